/*
 * Two-argument function that renders the error screen with a stored throwable and task. Its
 * arguments are the composer scope and a boxed integer, and it returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ErrorResumeCallback implements Function2 {
    public final byte classId;
    public final Throwable $error;
    public final Function0 $uCont;
    public final int $value;

    public ErrorResumeCallback(Throwable th, Function0 cancelableTask, int i, byte b) {
        this.classId = b;
        this.$error = th;
        this.$uCont = cancelableTask;
        this.$value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        // The stored value with its lowest bit forced on; for example, 6 becomes 7. It goes
        // through updateChangedFlags before reaching the render call.
        int i3 = this.$value | 1;
        Function0 cancelableTask = this.$uCont;
        Throwable th = this.$error;
        // Each of the three cases does the same work. The integer argument is only unboxed, so a
        // non-Integer second argument fails with ClassCastException.
        switch (i) {
            case 0:
                ComposerScope composerScope = (ComposerScope) obj;
                ((Integer) obj2).intValue();
                ErrorScreen.render(th, cancelableTask, composerScope, CoroutineUtilsKt.updateChangedFlags(i3));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                ErrorScreen.render(th, cancelableTask, (ComposerScope) obj, CoroutineUtilsKt.updateChangedFlags(i3));
                return unit;
            default:
                ((Integer) obj2).intValue();
                ErrorScreen.render(th, cancelableTask, (ComposerScope) obj, CoroutineUtilsKt.updateChangedFlags(i3));
                return unit;
        }
    }
}
