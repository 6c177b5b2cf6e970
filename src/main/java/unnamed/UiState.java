package unnamed;

/** What a list screen's view model shows: its data (the screen's own state type) and the bottom padding (dp) that its content keeps clear. */
public final class UiState {
    public final Object data;
    public final float bottomPadding;

    public UiState(Object data, float bottomPadding) {
        this.data = data;
        this.bottomPadding = bottomPadding;
    }

    public float contentPadding() {
        return bottomPadding;
    }
}
