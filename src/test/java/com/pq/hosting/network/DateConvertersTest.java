package com.pq.hosting.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import org.junit.Test;

public class DateConvertersTest {
    /**
     * Each java.time type and Date is read and written through its converter.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(LocalDate.class, new LocalDateConverter())
            .registerTypeAdapter(LocalDateTime.class, new LocalDateTimeConverter())
            .registerTypeAdapter(LocalTime.class, new LocalTimeConverter())
            .registerTypeAdapter(Date.class, new CustomDateDeserializer())
            .create();

    @Test
    public void localDateReadsAndWritesIsoAndRejectsOtherForms() {
        assertEquals(LocalDate.of(2024, 1, 5), gson.fromJson("\"2024-01-05\"", LocalDate.class));
        assertEquals("\"2024-01-05\"", gson.toJson(LocalDate.of(2024, 1, 5)));
        // Only the ISO yyyy-MM-dd form is read. The dotted form throws DateTimeParseException
        // itself, not a Gson wrapper.
        assertThrows(DateTimeParseException.class, () -> gson.fromJson("\"05.01.2024\"", LocalDate.class));
    }

    @Test
    public void localDateTimeKeepsTheWallClockOfAnOffsetAndWritesUtc() {
        // The +03:00 offset is dropped, not applied, so 10:00 stays 10:00 and does not become
        // 07:00.
        assertEquals(LocalDateTime.of(2024, 1, 5, 10, 0), gson.fromJson("\"2024-01-05T10:00:00+03:00\"", LocalDateTime.class));
        // The local time is written as UTC with a Z. So 10:00+03:00 read and written back gives
        // 10:00Z, a different instant.
        assertEquals("\"2024-01-05T10:00:00Z\"", gson.toJson(LocalDateTime.of(2024, 1, 5, 10, 0)));
    }

    @Test
    public void localDateTimeWithoutOffsetIsRejected() {
        // An offset is required on input.
        assertThrows(DateTimeParseException.class, () -> gson.fromJson("\"2024-01-05T10:00:00\"", LocalDateTime.class));
    }

    @Test
    public void localTimeReadsFractionsAndWritesSeconds() {
        // The .5 becomes 500,000,000 nanoseconds.
        assertEquals(LocalTime.of(10, 15, 30, 500_000_000), gson.fromJson("\"10:15:30.5\"", LocalTime.class));
        // Seconds are always written, even when they are zero.
        assertEquals("\"10:15:00\"", gson.toJson(LocalTime.of(10, 15)));
        assertThrows(DateTimeParseException.class, () -> gson.fromJson("\"10h15\"", LocalTime.class));
    }

    @Test
    public void customDateReadsAZonedTimestamp() {
        Date date = gson.fromJson("\"2024-01-05 10:00:00 UTC\"", Date.class);
        // Checking the fields in a UTC calendar keeps the test independent of the machine's
        // default zone.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(date);
        assertEquals(2024, utc.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, utc.get(Calendar.MONTH));
        assertEquals(5, utc.get(Calendar.DAY_OF_MONTH));
        assertEquals(10, utc.get(Calendar.HOUR_OF_DAY));
    }

    @Test
    public void customDateGivesNullForJsonNullAndFailsOnOtherForms() {
        // A JSON null gives null rather than failing.
        assertNull(gson.fromJson("null", Date.class));
        // The ISO form with T and Z is not read here, and it fails as a JsonParseException.
        assertThrows(JsonParseException.class, () -> gson.fromJson("\"2024-01-05T10:00:00Z\"", Date.class));
    }
}
