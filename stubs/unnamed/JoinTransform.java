// Stand-in for a UI toolkit lambda class (kinds by a byte): kind 0 gives the placeholder text of one line when text sizes are measured by lines.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class JoinTransform implements Function1 {
    public final byte kind;

    public JoinTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return TextLayoutUtil.marker;
    }
}
