// Stand-in for the UI toolkit's TextFieldSelectionState as the magnifier reads it: the cursor and selection handle states.
package unnamed;

public interface SelectionState {
    TextFieldHandleState handleOffset(boolean includePosition);

    TextFieldHandleState selectionOffset(boolean isStartHandle, boolean includePosition);
}
