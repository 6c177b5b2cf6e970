// Stand-in for the UI toolkit's ScrollState: the scroll offset in px within 0..maxValue, and the viewport and content sizes.
package unnamed;

public final class ScrollPosition {
    public final ParcelableMutableIntState value;
    public final ParcelableMutableIntState viewportSize = new ParcelableMutableIntState(0);
    public final ParcelableMutableIntState contentSize = new ParcelableMutableIntState(0);
    public final MutableState stateFlag = new SnapshotState(Boolean.FALSE);
    public int maxValue = Integer.MAX_VALUE;

    public ScrollPosition(int initial) {
        value = new ParcelableMutableIntState(initial);
    }

    /** The greatest offset; the offset is brought within it. */
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value.getIntValue() > maxValue) {
            value.setIntValue(maxValue);
        }
    }

    /** Scrolls by delta px within 0..maxValue and returns what was consumed. */
    public float scrollBy(float delta) {
        int previous = value.getIntValue();
        int next = Math.max(0, Math.min(maxValue, Math.round(previous + delta)));
        value.setIntValue(next);
        return next - previous;
    }
}
