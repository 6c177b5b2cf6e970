package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** kind 22: the restore half of the selection's list saver. kind 4: the floating button icon's transition spec (no transition). */
public final class SimpleAction implements Function1 {
    public final byte kind;

    public SimpleAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 22 ? new SelectionSet((List) value) : null;
    }
}
