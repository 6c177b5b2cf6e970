// Stand-in for kotlin.text's CharSequence helpers as compiled Kotlin calls them (isBlank, indexOf, trim, endsWith, split).
package unnamed;

import kotlin.text.StringsKt;

public final class BlankChecks {
    private BlankChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf with its defaults mask (bit 2: from 0, bit 4: case-sensitive). */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean hasSuffix(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
