package app.actions

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pq.hosting.network.CustomDateDeserializer
import com.pq.hosting.network.LocalDateConverter
import com.pq.hosting.network.LocalDateTimeConverter
import com.pq.hosting.network.LocalTimeConverter
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.util.Date

/** The app's one Gson, with the API's date and time converters registered. */
object GsonHolder {
    @JvmField
    val gson: Lazy<Gson> = lazy {
        GsonBuilder()
            .registerTypeAdapter(LocalDate::class.java, LocalDateConverter())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeConverter())
            .registerTypeAdapter(Date::class.java, CustomDateDeserializer())
            .registerTypeAdapter(LocalTime::class.java, LocalTimeConverter())
            .create()
    }
}
