// Stand-in for the date-time library's format builder (DateTimeFormatBuilder.WithDateTime): a format made of Unicode pattern pieces.
package unnamed;

import java.time.format.DateTimeFormatterBuilder;

public final class DateFormatBuilder {
    public final DateTimeFormatterBuilder builder = new DateTimeFormatterBuilder();

    /** Appends a Unicode date-time pattern such as "yy/MM/dd, HH:mm" ('quoted' text is literal). */
    public void byUnicodePattern(String pattern) {
        builder.appendPattern(pattern);
    }
}
