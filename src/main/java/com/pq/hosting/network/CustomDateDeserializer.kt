/*
 * A Gson deserializer that parses date text in the "yyyy-MM-dd HH:mm:ss z" pattern, zone name
 * included, and returns null for a null element.
 */
package com.pq.hosting.network

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CustomDateDeserializer : JsonDeserializer<Date> {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.getDefault())

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Date? {
        val dateString = json?.asString
        return try {
            dateString?.let { dateFormat.parse(it) }
        } catch (e: ParseException) {
            // Text that does not match the pattern surfaces to Gson as a JsonParseException that
            // carries the bad string.
            throw JsonParseException("Error parsing date: $dateString", e)
        }
    }
}
