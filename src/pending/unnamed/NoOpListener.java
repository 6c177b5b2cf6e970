package unnamed;

/**
 * Every callback is empty, so subclasses override only the ones they need.
 */
public abstract class NoOpListener extends BaseListener implements LayoutListener, ChangeListener, TagItem {
    @Override
    public void onChange(ChangeEvent event) {
    }

    @Override
    public void onEvent(NodeEvent event) {
    }

    public void onFrame(FrameEvent event) {
    }

    public void onLayout(LayoutConstraints constraints, MeasurePolicy policy, TextLayoutState state, boolean flag) {
    }
}
