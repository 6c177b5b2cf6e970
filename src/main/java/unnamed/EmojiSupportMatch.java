/*
 * Wraps an int code for emoji-support matching, with value-based equality. The static describe
 * turns 0, 1 and 2 into named labels and any other code into an Invalid label, and toString uses
 * it.
 */
package unnamed;

public final class EmojiSupportMatch {

    public final int value;

    public EmojiSupportMatch(int value) {
        this.value = value;
    }

    public static String describe(int value) {
        // Codes other than 0, 1 and 2 are not rejected; for example, 5 is shown through the
        // Invalid(value=...) form.
        return value == 0 ? "EmojiSupportMatch.Default"
                : value == 1 ? "EmojiSupportMatch.None"
                : value == 2 ? "EmojiSupportMatch.All"
                : MiscUtil.concatIntString(value, "Invalid(value=", ")");
    }

    /**
     * Two instances are equal exactly when their codes match, and the hash is taken from the same
     * code.
     */
    @Override public final boolean equals(Object o) { return o instanceof EmojiSupportMatch && value == ((EmojiSupportMatch) o).value; }

    @Override public final int hashCode() { return Integer.hashCode(value); }

    @Override public final String toString() { return describe(value); }
}
