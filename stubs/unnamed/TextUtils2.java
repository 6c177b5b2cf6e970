// Stand-in for a merged helper class of the libraries; normalize and needsGroupPrefix are the HTML library's selector helpers.
package unnamed;

import java.util.Locale;

public final class TextUtils2 {
    /** A name trimmed and in lower case. */
    public static String normalize(String name) {
        return name.trim().toLowerCase(Locale.ROOT);
    }

    /** Whether a pattern starting with this character would be read back as something other than a pattern. */
    public static boolean needsGroupPrefix(char ch) {
        return ch == '"' || ch == '\'' || Character.isWhitespace(ch);
    }

    /** Kotlin's CharSequence.isBlank: empty or only whitespace. */
    /** Whether the text holds the character (StringsKt.contains). */
    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static boolean isBlank(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** Kotlin's CharSequence.indexOf(string, startIndex, ignoreCase) with a defaults mask (bit 1: from 0, bit 2: case-sensitive). */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** Kotlin's trim: without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's CharSequence.indexOfAny(chars, startIndex, ignoreCase): the first index at or after startIndex of any of the chars, or -1. */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            for (char c : chars) {
                if (c == text.charAt(i) || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(text.charAt(i))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
