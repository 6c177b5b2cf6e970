// Stand-in for the HTML library's Normalizer: names lower-cased in the root locale.
package unnamed;

import java.util.Locale;

public final class CaseUtil {
    public static String normalizeCase(String str) {
        return str.toLowerCase(Locale.ROOT);
    }
}
