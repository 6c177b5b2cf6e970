// Stand-in for the UI toolkit's emoji-compat support values.
package unnamed;

public final class EmojiSupports {
    public static final FixedEmojiSupport DISABLED = new FixedEmojiSupport(false);
}
