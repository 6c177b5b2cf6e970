/*
 * Gives empty bodies for the change, pointer-event, frame and layout callbacks, so subclasses
 * override only the ones they need.
 */
package unnamed;

public abstract class NoOpListener extends BaseListener implements LayoutListener, ChangeListener, TagItem {
    @Override
    public void onChange(ContentDrawContext event) {
    }

    @Override
    public void onEvent(PointerEventData event) {
    }

    public void onFrame(SemanticsReceiver event) {
    }

    public void onLayout(MagnifierTarget constraints, SelectionState policy, TextLayoutState state, boolean flag) {
    }
}
