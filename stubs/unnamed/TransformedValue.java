// Stand-in for the UI toolkit's TransformedText: the shown text and the mapping of its offsets to the original's.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TransformedValue {
    public final AnnotatedText text;
    public final Function1 offsetMapping;

    public TransformedValue(AnnotatedText text, Function1 offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
