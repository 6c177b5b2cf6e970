// Stand-in for the UI toolkit's text field label slot wrapper (kind 11): composes the label it wraps.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final Function2 label;
    public final byte kind;

    public LabelLambda(Function2 label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, 0);
    }
}
