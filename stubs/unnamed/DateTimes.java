// Stand-in for the date-time library's conversions between a local date-time and an instant in a time zone.
package unnamed;

import java.time.LocalDateTime;
import java.time.ZoneId;

public final class DateTimes {
    public static InstantValue toInstant(LocalDateTimeValue dateTime, ZoneId zone) {
        return new InstantValue(dateTime.value.atZone(zone).toInstant());
    }

    public static LocalDateTimeValue toLocalDateTime(InstantValue instant, ZoneId zone) {
        return new LocalDateTimeValue(LocalDateTime.ofInstant(instant.value, zone));
    }
}
