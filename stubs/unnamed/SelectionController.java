// Stand-in for the UI toolkit's text field selection state (TextFieldSelectionState): the suspend loop that LoopContinuation re-enters, and what its gesture and context-menu code reads and sets.
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SelectionController implements Session {
    public final MutableState contentOffsetState = new SnapshotState(null);
    public TextLayoutInfo layoutInfo;
    public TextValueHolder textState;
    public boolean enabled = true;
    public boolean interactive = true;
    public boolean obscured;
    public ClipboardState clipboardState = new ClipboardState();
    public ToolbarController toolbar;

    public abstract Object loop(Continuation continuation);

    public abstract CursorBounds cursorBounds();

    public abstract void setTouchMode(boolean touchMode);

    /** The text layout's coordinates while it is attached, else null. */
    public abstract LayoutHandle visibleLayout();

    public abstract void updateHandleDrag(HandleKind handle, long position);

    public abstract void setHandleVisible(boolean visible);

    public abstract void setToolbarMode(ToolbarMode mode);

    public abstract void updateSelection(long selection);

    public abstract boolean isEditable();

    /** The position of a dragged handle (an OffsetValue). */
    public final MutableState dragPosition = new SnapshotState(null);

    /** Where the start (or end) handle is. */
    public abstract long handlePosition(boolean isStartHandle);

    /** The coordinates of the text's container: its visible layout. */
    public LayoutHandle containerCoordinates() {
        return visibleLayout();
    }

    public void updateDraggingHandle(HandleKind handle, long position) {
        updateHandleDrag(handle, position);
    }

    /** Whether the toolbar shows, the handle state (null: none) and whether the selection mode is on. */
    public boolean toolbarVisible;
    public Object handleState;
    public boolean selectionMode;

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(Object state) {
        handleState = state;
    }

    public void enterSelectionMode(boolean showToolbar) {
        selectionMode = true;
        toolbarVisible = showToolbar;
    }
}
