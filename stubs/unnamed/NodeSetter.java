// Stand-in for the UI toolkit's node setters (ComposeUiNode.SetMeasurePolicy, SetModifier...): writes one value onto a layout node.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NodeSetter implements Function2 {
    public final int kind;

    public NodeSetter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node, Object value) {
        ComposeNode target = (ComposeNode) node;
        switch (kind) {
            case 0:
                target.measurePolicy = (IntrinsicMeasurePolicy) value;
                break;
            case 1:
                target.locals = (LocalsMap) value;
                break;
            case 2:
                target.keyHash = ((Number) value).intValue();
                break;
            default:
                // Any kind other than 0, 1 or 2 sets the modifier.
                target.setModifier((Modifier3) value);
        }
        return Unit.INSTANCE;
    }
}
