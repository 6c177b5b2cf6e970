/*
 * Holds three lazily built offset formatters and parses offset text with a formatter the caller
 * chooses.
 */
package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class OffsetFormats {

    public static final kotlin.Lazy shortOffsetFormat;
    public static final kotlin.Lazy mediumOffsetFormat;

    public static final kotlin.Lazy longOffsetFormat;

    static {
        // Each Lazy runs its OffsetStyle initializer, kinds 2, 3 and 4, only on first access.
        kotlin.Lazy offsetFormatter = kotlin.LazyKt.lazy(new OffsetStyle((byte) 2));
        shortOffsetFormat = offsetFormatter;
        kotlin.Lazy offsetFormatter2 = kotlin.LazyKt.lazy(new OffsetStyle((byte) 3));
        mediumOffsetFormat = offsetFormatter2;
        kotlin.Lazy offsetFormatter3 = kotlin.LazyKt.lazy(new OffsetStyle((byte) 4));
        longOffsetFormat = offsetFormatter3;
    }

    /**
     * Queries the parsed result as a ZoneOffset and wraps it in a ParsedOffset; any
     * DateTimeException from parsing is rethrown as an IllegalInputException that carries it as
     * the cause.
     */
    public static final ParsedOffset parseOffset(String str, DateTimeFormatter dateTimeFormatter) {
        try {
            return new ParsedOffset((ZoneOffset) dateTimeFormatter.parse(str, new ZoneOffsetQuery()));
        } catch (DateTimeException e) {
            throw new IllegalInputException(e);
        }
    }

}
