// Stand-in for the UI toolkit's text editor node as emoji-compat sees it: whether its text gets emoji compat.
package unnamed;

public class EditorNode {
    public FixedEmojiSupport emojiSupport = EmojiSupports.DISABLED;
}
