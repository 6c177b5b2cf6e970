/*
 * Holds a two-argument function together with its two arguments and calls it later as a
 * no-argument function, returning Unit. Both branches of the kind switch make the same call, so
 * the kind byte does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DeferredAction implements Function0 {
    public final byte kind;
    public final Function2 action;
    public final MenuAction target;
    public final Object argument;

    /** An action on an argument alone (a confirmed post action: SuspendActionContinuation kind 1). */
    public DeferredAction(Function2 biTransform, Object obj, byte b) {
        // Leaves the target null, so the function receives null as its first argument when
        // invoked.
        this(biTransform, null, obj, b);
    }

    public DeferredAction(Function2 biTransform, MenuAction menuAction, Object obj, byte b) {
        this.kind = b;
        this.action = biTransform;
        this.target = menuAction;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj = this.argument;
        MenuAction menuAction = this.target;
        Function2 biTransform = this.action;
        switch (b) {
            case 0:
                biTransform.invoke(menuAction, obj);
                return unit;
            default:
                biTransform.invoke(menuAction, obj);
                return unit;
        }
    }
}
