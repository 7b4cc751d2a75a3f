/*
 * A Gson adapter that writes and reads LocalDate as ISO local date text in yyyy-MM-dd form, so
 * both directions agree because LocalDate.parse defaults to the same format.
 */
package com.pq.hosting.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateConverter : JsonSerializer<LocalDate>,
    JsonDeserializer<LocalDate> {
    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_LOCAL_DATE
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDate {
        // An element that is not a primitive throws IllegalStateException, and malformed text
        // throws DateTimeParseException.
        return LocalDate.parse(json.asJsonPrimitive.asString)
    }

    override fun serialize(src: LocalDate?, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        // A null src makes format throw rather than write JSON null.
        return JsonPrimitive(LocalDateConverter.formatter.format(src))
    }
}
