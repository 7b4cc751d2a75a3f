/*
 * A Gson adapter for LocalTime as ISO local time text, with hours and minutes plus optional
 * seconds and fraction. Reading goes through LocalTime.parse and writing goes through the shared
 * ISO_LOCAL_TIME formatter.
 */
package com.pq.hosting.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalTime
import java.time.format.DateTimeFormatter

class LocalTimeConverter : JsonSerializer<LocalTime>,
    JsonDeserializer<LocalTime> {
    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_TIME
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalTime {
        // Accepts "10:15", "10:15:30" and fractions such as "10:15:30.5", while other text throws
        // DateTimeParseException and an element that is not a primitive throws
        // IllegalStateException.
        return LocalTime.parse(json.asJsonPrimitive.asString)
    }

    override fun serialize(src: LocalTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        // Writes ISO time with its seconds, e.g. "10:15:00"; a null src makes
        // format throw.
        return JsonPrimitive(LocalTimeConverter.formatter.format(src))
    }
}
