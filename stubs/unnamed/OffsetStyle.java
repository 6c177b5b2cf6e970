// Stand-in for the date-time library's lazy initializers of its UTC offset formats: kind 2 the ISO form (+01:00, Z), 3 the basic ISO form (+0100, Z), 4 four digits (+0100, +0000).
package unnamed;

import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import kotlin.jvm.functions.Function0;

public final class OffsetStyle implements Function0<DateTimeFormatter> {
    public final byte kind;

    public OffsetStyle(byte kind) {
        this.kind = kind;
    }

    @Override
    public DateTimeFormatter invoke() {
        DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder().parseCaseInsensitive();
        switch (kind) {
            case 2:
                return builder.appendOffsetId().toFormatter();
            case 3:
                return builder.appendOffset("+HHmmss", "Z").toFormatter();
            default:
                return builder.appendOffset("+HHMM", "+0000").toFormatter();
        }
    }
}
