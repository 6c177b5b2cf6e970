package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** kind 6: deletes the confirmed offline copy (first: the Context, second: the view model). kind 4: opens an item of the list (first: the view model). */
public final class PairCallback implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public PairCallback(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        if (kind == 6) {
            ((ScreenViewModel) second).deleteItem((Context) first, item);
        } else {
            ((ScreenViewModel) first).openItem(item);
        }
        return Unit.INSTANCE;
    }
}
