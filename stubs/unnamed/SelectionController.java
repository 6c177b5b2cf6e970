// Stand-in for the UI toolkit's text field selection state (TextFieldSelectionState): the suspend loop that LoopContinuation re-enters, and what its gesture and context-menu code reads and sets, and the menu's cut, copy and paste on the clipboard.
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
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
    /** The clipboard (LocalClipboard, over Android's ClipboardManager); null: none. */
    public ClipboardManager clipboard;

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

    /** The selected text goes to the clipboard and out of the text. */
    public void cut() {
        TextSnapshotValue value = textState.current();
        if (TextRange.isCollapsed(value.selection)) {
            return;
        }
        setClip(value);
        textState.replaceSelectedText("");
    }

    /** The selected text goes to the clipboard; cancelSelection: the selection then collapses to its end. */
    public void copy(boolean cancelSelection) {
        TextSnapshotValue value = textState.current();
        if (TextRange.isCollapsed(value.selection)) {
            return;
        }
        setClip(value);
        if (cancelSelection) {
            textState.collapseSelectionToMax();
        }
    }

    /** The clipboard's text replaces the selection; without a text on the clipboard nothing changes. */
    public void paste() {
        ClipData clip = clipboard == null ? null : clipboard.getPrimaryClip();
        CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
        if (text == null) {
            return;
        }
        textState.replaceSelectedText(text.toString());
    }

    private void setClip(TextSnapshotValue value) {
        if (clipboard != null) {
            String selected = value.text.subSequence(TextRange.getStart(value.selection), TextRange.getEnd(value.selection)).toString();
            clipboard.setPrimaryClip(ClipData.newPlainText("plain text", selected));
        }
    }
}
