// Stand-in for the date-time library's DateTimeFormat of a LocalDateTime: writes and reads a date and time in one format.
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public final class DateFormatSpec {
    public final DateTimeFormatter formatter;

    public DateFormatSpec(DateTimeFormatter formatter) {
        this.formatter = formatter;
    }

    public String format(LocalDateTimeValue dateTime) {
        return formatter.format(dateTime.value);
    }

    /** The date and time in the text; a text not in this format throws IllegalInputException. */
    public LocalDateTimeValue parse(CharSequence text) {
        try {
            return new LocalDateTimeValue(LocalDateTime.parse(text, formatter));
        } catch (java.time.DateTimeException e) {
            throw new IllegalInputException(e);
        }
    }
}
