// Stand-in for the date-time library's TimeZone.currentSystemDefault(): the device's time zone.
package unnamed;

import java.time.ZoneId;

public final class SystemTimeZone {
    public static ZoneId current() {
        return ZoneId.systemDefault();
    }
}
