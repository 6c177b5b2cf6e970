/*
 * Function2 called with a ComposerScope and an Integer. It forwards the six values captured at
 * construction, plus the scope and a resolved code, to CssEscaper.apply, then returns Unit. The
 * iteration order, action, modifier, handler, cancel flag and options therefore stay fixed for
 * every call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BoundInvoker implements Function2 {
    public final boolean cancelled;
    public final Options options;
    public final Handler handler;
    public final Function1 dispatcher;
    public final Modifier3 scope;
    public final boolean sorted;

    public BoundInvoker(boolean sorted, Function1 action, Modifier3 modifier3, Handler handler, boolean cancelled, Options options, int flags) {
        this.sorted = sorted;
        this.dispatcher = action;
        this.scope = modifier3;
        this.handler = handler;
        this.cancelled = cancelled;
        this.options = options;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        ComposerScope composerScope = (ComposerScope) composerArg;
        ((Integer) flagsArg).getClass();
        // The code passed on is resolved from the constant 3073 on every call, not taken from the
        // invocation arguments.
        int code = CoroutineUtilsKt.resolveCode(3073);
        CssEscaper.apply(this.sorted, this.dispatcher, this.scope, this.handler, this.cancelled, this.options, composerScope, code);
        return Unit.INSTANCE;
    }
}
