package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.Executor;

public final class DefaultDispatcher extends BaseDispatcher {
    public static final DefaultDispatcher INSTANCE;
    public TaskScheduler executor;

    static {
        int corePoolSize = CoroutineDefaults.corePoolSize;
        int maxPoolSize = CoroutineDefaults.maxPoolSize;
        long idleWorkerKeepAliveNs = CoroutineDefaults.idleWorkerKeepAliveNs;
        String schedulerName = CoroutineDefaults.schedulerName;
        DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
        // A single scheduler is built once during class initialization and shared by every
        // dispatch.
        defaultDispatcher.executor = new TaskScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName);
        INSTANCE = defaultDispatcher;
    }

    @Override
    public final void dispatch(CoroutineContext resourceHandle, Runnable runnable) {
        TaskScheduler.dispatchTask(executor, runnable, 2);
    }

    @Override
    public final void dispatchYield(CoroutineContext resourceHandle, Runnable runnable) {
        // Uses a different task mode than dispatch.
        TaskScheduler.dispatchTask(executor, runnable, 6);
    }

    @Override
    public final Dispatcher limitedParallelism(int i) {
        ResourceUtils.checkParallelism(i);
        // A request for at least corePoolSize threads imposes no real limit, so the shared
        // dispatcher itself is returned.
        if (i >= CoroutineDefaults.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final Executor getExecutor() {
        return executor;
    }

    @Override
    public final void close() {
        // This dispatcher is a shared singleton, so closing it is always refused.
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
