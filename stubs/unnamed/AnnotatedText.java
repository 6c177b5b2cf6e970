// Stand-in for the UI toolkit's AnnotatedString: a text with styled ranges (annotations).
package unnamed;

import java.util.List;

public class AnnotatedText implements CharSequence {
    public final String text;
    public final List annotations;

    public AnnotatedText(String text) {
        this(text, java.util.Collections.emptyList());
    }

    public AnnotatedText(String text, List annotations) {
        this.text = text;
        this.annotations = annotations;
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    /**
     * Returns plain text without annotations, unlike AnnotatedString, which keeps the styles
     * inside the range.
     */
    @Override
    public CharSequence subSequence(int start, int end) {
        return text.subSequence(start, end);
    }

    @Override
    public String toString() {
        return text;
    }
}
