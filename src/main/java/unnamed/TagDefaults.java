package unnamed;

/**
 * The tag filter that filters nothing.
 */
public final class TagDefaults extends TagSet {
    public static final TagDefaults DEFAULT = new TagDefaults();

    private TagDefaults() {
    }

    @Override
    public String toString() {
        return "None";
    }
}
