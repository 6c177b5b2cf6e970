// Stand-in for the UI toolkit's EditorInfo filler: sets up an EditorInfo as the text field's input connection would.
package unnamed;

import android.view.inputmethod.EditorInfo;

public interface EditorInfoConfigurer {
    void configure(EditorInfo info);
}
