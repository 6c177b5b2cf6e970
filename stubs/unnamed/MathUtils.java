// Stand-in for small stdlib and library helpers that the code calls through one name (parsing a version, clamping).
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MathUtils {
    /** androidx.window's Version.parse: "major.minor.patch[-description]", or null when the text is not one. */
    public static ApiVersion parseApiVersion(String text) {
        Matcher m = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
        if (!m.matches()) {
            return null;
        }
        String description = m.group(4) != null ? m.group(4) : "";
        return new ApiVersion(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), description);
    }
}
