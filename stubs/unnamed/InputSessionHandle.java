// Stand-in for the UI toolkit's TextInputSession: tells the input method the field's new selection and composition.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class InputSessionHandle {
    public final View view;

    public InputSessionHandle(View view) {
        this.view = view;
    }

    public void update(TextValue oldValue, TextValue newValue) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        long s = newValue.selection;
        long c = newValue.composition;
        imm.updateSelection(view, (int) (s >> 32), (int) s, c == -1L ? -1 : (int) (c >> 32), c == -1L ? -1 : (int) c);
    }
}
