package unnamed;

/** A request to scroll a list to the item at index (null: none pending). */
public final class ScrollRequest {
    public static final ScrollRequest NONE = new ScrollRequest(null);
    public final Integer index;

    public ScrollRequest(Integer index) {
        this.index = index;
    }
}
