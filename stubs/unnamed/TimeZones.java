// Stand-in for the date-time library's TimeZone companion: its UTC zone (a time zone is java.time's ZoneId).
package unnamed;

import java.time.ZoneId;
import java.time.ZoneOffset;

public final class TimeZones {
    public static final ZoneId UTC = ZoneOffset.UTC;
}
