// Stand-in for a library defaults singleton (an "XxxDefaults" object) that Defaults2 keeps a shortcut to; nothing reads it, so it has only its instance.
package unnamed;

public final class StyleDefaults {
    public static final StyleDefaults INSTANCE = new StyleDefaults();

    private StyleDefaults() {
    }
}
