package unnamed;

/**
 * A tag as the list queries read it: its text (value). Tag is the app's one kind.
 */
public abstract class Argument {
    public final String value;

    protected Argument(String value) {
        this.value = value;
    }
}
