package unnamed;

import java.time.DateTimeException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class OffsetFormats {

    public static final OffsetFormatter shortOffsetFormat;
    public static final OffsetFormatter mediumOffsetFormat;

    public static final OffsetFormatter longOffsetFormat;

    static {
        // The three shared formatters differ only in the style byte passed to OffsetStyle: 2, 3
        // and 4.
        OffsetFormatter offsetFormatter = new OffsetFormatter(new OffsetStyle((byte) 2));
        shortOffsetFormat = offsetFormatter;
        OffsetFormatter offsetFormatter2 = new OffsetFormatter(new OffsetStyle((byte) 3));
        mediumOffsetFormat = offsetFormatter2;
        OffsetFormatter offsetFormatter3 = new OffsetFormatter(new OffsetStyle((byte) 4));
        longOffsetFormat = offsetFormatter3;
    }

    /**
     * Any DateTimeException from parsing, including a parse failure, reaches the caller as
     * IllegalInputException.
     */
    public static final ParsedOffset parseOffset(String str, DateTimeFormatter dateTimeFormatter) {
        try {
            return new ParsedOffset((ZoneOffset) dateTimeFormatter.parse(str, new ZoneOffsetQuery()));
        } catch (DateTimeException e) {
            throw new IllegalInputException(e);
        }
    }

}
