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

    /** copy(annotatedString, selection) with a mask: bit 1 keeps the text, bit 2 the selection, bit 4 the composition. */
    public static TextValue copy(TextValue value, AnnotatedText text, long selection, int mask) {
        TextValue copy = new TextValue((mask & 1) != 0 ? value.annotatedText.text : text.text, (mask & 2) != 0 ? value.selection : selection, 0);
        copy.composition = value.composition;
        return copy;
    }
}
