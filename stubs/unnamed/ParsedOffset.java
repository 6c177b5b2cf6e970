// Stand-in for the date-time library's UtcOffset: a fixed offset from UTC.
package unnamed;

import java.time.ZoneOffset;

public final class ParsedOffset {
    public final ZoneOffset zoneOffset;

    public ParsedOffset(ZoneOffset zoneOffset) {
        this.zoneOffset = zoneOffset;
    }
}
