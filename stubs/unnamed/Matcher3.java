// Stand-in for the HTML library's Regex: a compiled pattern, searched for in a text.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Matcher3 {
    public final Pattern pattern;

    public Matcher3(String regex) {
        this.pattern = Pattern.compile(regex);
    }

    public Result match(String input) {
        return new Result(pattern.matcher(input));
    }

    @Override
    public String toString() {
        return pattern.pattern();
    }

    public static final class Result {
        private final Matcher matcher;

        Result(Matcher matcher) {
            this.matcher = matcher;
        }

        public boolean found() {
            return matcher.find();
        }
    }
}
