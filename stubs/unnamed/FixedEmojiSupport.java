// Stand-in for the UI toolkit's emoji-compat support flag of a text editor: emoji compat on or off.
package unnamed;

public final class FixedEmojiSupport {
    public final boolean enabled;

    public FixedEmojiSupport(boolean enabled) {
        this.enabled = enabled;
    }
}
