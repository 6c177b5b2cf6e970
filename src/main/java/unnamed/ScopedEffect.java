/*
 * Effect that runs a suspend block in a coroutine launched from a stored context and dispatcher.
 * The context's Job is also wired to the scope's cancellation callback registry.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public final class ScopedEffect implements Effect {
    public final CoroutineContext stateHolder;
    public final Function2 block;
    public final EffectDispatcher dispatcher;

    public ScopedEffect(final CoroutineContext stateHolder, final EffectDispatcher dispatcher, final Function2 block) {
        this.stateHolder = stateHolder;
        this.dispatcher = dispatcher;
        this.block = block;
    }

    @Override
    public final Object execute(final EffectScope effectScope) {
        final PostQueryFactory instance_TEN = PostQueryFactory.INSTANCE_TEN;
        final CoroutineContext stateHolder = this.stateHolder;
        final kotlinx.coroutines.Job job = stateHolder.get(kotlinx.coroutines.Job.Key);
        final CancelCallback cancelCallback = new CancelCallback(job, (byte)12);
        final CallbackRegistry observer = effectScope.callback;
        if (observer != null) {
            observer.register(cancelCallback, Runnable::run);
        }
        final TaskScope scope = AppBarHelper.collect(stateHolder);
        final SuspendTask suspendTask = new SuspendTask(this.block, effectScope, null, (byte)22);
        return CertScopeProvider.launch(scope, null, this.dispatcher, suspendTask, 1);
    }
}
