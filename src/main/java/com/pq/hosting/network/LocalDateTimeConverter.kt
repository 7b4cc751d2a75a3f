/*
 * A Gson adapter that writes LocalDateTime as ISO zoned text pinned to UTC and reads zoned text
 * back as a plain local date-time.
 */
package com.pq.hosting.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

class LocalDateTimeConverter : JsonSerializer<LocalDateTime>,
    JsonDeserializer<LocalDateTime> {
    companion object {
        val formatter: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LocalDateTime {
        // The offset in the text is parsed and then dropped, so "…T10:15:30+02:00" yields 10:15:30
        // with no shift to UTC.
        return LocalDateTimeConverter.formatter.parse(json.asString, LocalDateTime::from)
    }

    override fun serialize(src: LocalDateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonPrimitive {
        // The local value is taken as UTC, so 10:15:30 is written as "…T10:15:30Z", and a null src
        // leaves a null offset that format rejects.
        val offsetDateTime: OffsetDateTime? = src?.atOffset(ZoneOffset.UTC)
        val string = LocalDateTimeConverter.formatter.format(offsetDateTime)
        return JsonPrimitive(string)
    }
}
