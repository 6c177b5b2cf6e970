// Stand-in for the UI toolkit's merged semantics blocks; kind 18 is Surface's: its node is a traversal group.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsAction implements Function1 {
    public final byte kind;

    public SemanticsAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertyReceiver) receiver).set("IsTraversalGroup", Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
