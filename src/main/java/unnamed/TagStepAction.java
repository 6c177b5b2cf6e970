/*
 * Acts as a two-argument function that casts its first argument to a ComposerScope and runs
 * SharedFunctions.stepContent with the stored step item and both stored actions, then returns
 * Unit. The int constructor parameter is ignored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TagStepAction implements Function2 {

    public final byte mode;
    public final StepItem helper;
    public final Function1 first;
    public final Function1 second;

    public TagStepAction(final StepItem helper, final Function1 first, final Function1 second, final int unused, final byte mode) {
        this.mode = mode;
        this.helper = helper;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final Object result = kotlin.Unit.INSTANCE;
        final Function1 action = this.second;
        final Function1 action2 = this.first;
        final StepItem step = this.helper;
        final ComposerScope composerScope = (ComposerScope)o;
        ((Integer)o2).intValue();
        // Both branches pass the same arguments to stepContent, with first ahead of second and
        // change flags built from 1.
        switch (mode) {
            case 0: {
                SharedFunctions.stepContent(step, action2, action, composerScope, CoroutineUtilsKt.changedFlags(1));
                return result;
            }
            default: {
                SharedFunctions.stepContent(step, action2, action, composerScope, CoroutineUtilsKt.changedFlags(1));
                return result;
            }
        }
    }
}
