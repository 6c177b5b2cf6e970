/*
 * Supplies one shared coroutine dispatcher whose work runs on a CoroutineScheduler sized from the
 * kotlinx scheduling defaults. dispatch and dispatchYield both submit the runnable as non-blocking
 * work and ignore the context; they differ only in the tail-dispatch flag. The instance refuses to
 * close.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.Executor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public final class DefaultDispatcher extends ExecutorCoroutineDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public CoroutineScheduler executor;

    static {
        int corePoolSize = TasksKt.CORE_POOL_SIZE;
        int maxPoolSize = TasksKt.MAX_POOL_SIZE;
        long idleWorkerKeepAliveNs = TasksKt.IDLE_WORKER_KEEP_ALIVE_NS;
        String schedulerName = TasksKt.DEFAULT_SCHEDULER_NAME;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // executor is set right after construction, inside the static block, before INSTANCE is
        // published.
        defaultDispatcher.executor = new CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext resourceHandle, Runnable runnable) {
        executor.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext resourceHandle, Runnable runnable) {
        executor.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i, String name) {
        LimitedDispatcherKt.checkParallelism(i);
        // A limit at or above the core pool size adds no restriction, so this dispatcher is
        // returned; with a core size of 8, requests of 8 or 12 return this and 4 gets a limited
        // view from the superclass.
        if (i >= TasksKt.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i, name);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
