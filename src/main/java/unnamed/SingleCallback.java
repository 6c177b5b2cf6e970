package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** kind 19: back while items are selected clears the selection. kind 17: refreshes the screen's view model. */
public final class SingleCallback implements Function0 {
    public final Object target;
    public final byte kind;

    public SingleCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 19) {
            ((SelectionSet) target).clear();
        } else {
            ((ScreenViewModel) target).refresh();
        }
        return Unit.INSTANCE;
    }
}
