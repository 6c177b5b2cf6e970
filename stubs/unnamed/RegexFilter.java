// Stand-in for a text filter of the UI toolkit that removes every match of a pattern.
package unnamed;

import java.util.regex.Pattern;

public final class RegexFilter {
    public final Pattern pattern;

    public RegexFilter(Pattern pattern) {
        this.pattern = pattern;
    }
}
