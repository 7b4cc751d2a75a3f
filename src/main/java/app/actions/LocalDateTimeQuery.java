/*
 * TemporalQuery that turns any accessor into a LocalDateTime; LocalDateTime.from throws
 * DateTimeException if the accessor lacks a date or a time.
 */
package app.actions;

import java.time.LocalDateTime;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class LocalDateTimeQuery implements TemporalQuery {

    @Override
    public final Object queryFrom(TemporalAccessor temporalAccessor) {
        return LocalDateTime.from(temporalAccessor);
    }
}
