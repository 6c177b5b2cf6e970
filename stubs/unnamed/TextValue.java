// Stand-in for the UI toolkit's TextFieldValue: a text field's text, selection and composition (ranges packed start-high, end-low; -1: no composition).
package unnamed;

import java.util.Collections;

public final class TextValue {
    public final AnnotatedText annotatedText;
    public final long selection;
    public long composition = -1L;

    /** mask is the Kotlin defaults mask; the composition always starts empty here. */
    public TextValue(String text, long selection, int mask) {
        this.annotatedText = new AnnotatedText(text, Collections.emptyList());
        this.selection = selection;
    }
}
