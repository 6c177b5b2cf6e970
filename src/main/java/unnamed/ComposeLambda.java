/*
 * Function object that captures every argument of ToolbarHelper.composeToolbar except the composer
 * and flags, and replays that call. invoke casts its first argument to ComposerScope, ignores the
 * second, and calls composeToolbar with the captured values, that composer and a flags value
 * derived from changed. The result is always Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final Function1 onAction;
    public final boolean enabled;
    public final Function0 task;
    public final ToolbarItem item;
    public final Function2 content;
    public final Modifier3 modifier;
    /**
     * Flag bits saved from the original call. They are OR'd with 1 and passed through
     * updateChangedFlags before each replay.
     */
    public final int changed;
    public final BooleanUtils source;
    /**
     * Selects the switch branch in invoke; both branches make the same call.
     */
    public final byte kind;

    public ComposeLambda(
        BooleanUtils source,
        ToolbarItem item,
        boolean enabled,
        Function0 task,
        Function2 function2,
        Function1 function1,
        Modifier3 modifier,
        int i,
        byte currentKind
    ) {
        this.kind = currentKind;
        this.source = source;
        this.item = item;
        this.enabled = enabled;
        this.task = task;
        this.content = function2;
        this.onAction = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        int i;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // A first argument that is not a ComposerScope causes a ClassCastException here.
        ComposerScope composer = (ComposerScope) v1;
        switch (b) {
            case 0:
                // Bit 0 is set before conversion. Example: changed = 6 becomes 7, and
                // updateChangedFlags(7) is passed as the last argument.
                i = CoroutineUtilsKt.updateChangedFlags(this.changed | 1);
                ToolbarHelper.composeToolbar(
                    this.source,
                    this.item,
                    this.enabled,
                    this.task,
                    this.content,
                    this.onAction,
                    this.modifier,
                    composer,
                    i
                );
                return unit;
            default:
                // Same call as case 0, so any kind other than 0 behaves identically.
                i = CoroutineUtilsKt.updateChangedFlags(this.changed | 1);
                ToolbarHelper.composeToolbar(
                    this.source,
                    this.item,
                    this.enabled,
                    this.task,
                    this.content,
                    this.onAction,
                    this.modifier,
                    composer,
                    i
                );
                return unit;
        }
    }
}
