// Stand-in for the date-time library's NumberSpanParserOperation: the number fields read from one run of digits.
package unnamed;

import java.util.List;

public final class ParserChoices {
    public final List options;

    public ParserChoices(List options) {
        this.options = options;
    }
}
