// Stand-in for the date-time library's LocalDateTime: a date and time without zone (java.time's underneath); build makes a format from a builder block.
package unnamed;

import java.time.LocalDateTime;
import kotlin.jvm.functions.Function1;

public final class LocalDateTimeValue {
    public final LocalDateTime value;

    public LocalDateTimeValue(LocalDateTime value) {
        this.value = value;
    }

    /** The format that the block describes on a DateFormatBuilder. */
    public static DateFormatSpec build(Function1 block) {
        DateFormatBuilder builder = new DateFormatBuilder();
        block.invoke(builder);
        return new DateFormatSpec(builder.builder.toFormatter());
    }
}
