package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit

class CloseableScope(
    context: ScopeHost,
    siblingSource: IController,
    context2: SessionSource,
    @JvmField val mirror: BaseNotifier,
    @JvmField val driver: EventSink,
    @JvmField val functionCalls: Dumper
) : IRecord(context, context2),
    AutoCloseable {

    @JvmField
    val codeReferences: StateStream

    @JvmField
    val events: EventStream

    @JvmField
    val stateFlow: StateStream

    @JvmField
    val sharedFlow: MutableStateStream

    @JvmField
    val stateHolder: StateStream

    init {
        // A sealed registry goes through ScopeRegistry.register. Otherwise mirror is appended to
        // scopes under the registry lock.
        val executor = registry
        if (executor.sealed) {
            ScopeRegistry.register(mirror)
        } else {
            synchronized(executor.lock) { executor.scopes += mirror }
        }

        val selection = context2.selection
        codeReferences = StreamSharing.stateIn(
            Streams.flowOn(StreamAdapter(selection, 4), siblingSource),
            scope,
            StartPolicies.primary,
            null
        )
        events = EventStreams.create(0, 7, null)
        val task = ScopeTask(null, this, 1)
        val bufferSize = BufferDefaults.size
        val emptyContext = BlankContext.INSTANCE
        val overflow = OverflowMode.SUSPEND
        stateFlow = StreamSharing.stateIn(
            Streams.flowOn(TransformStream(task, codeReferences, emptyContext, -2, overflow), siblingSource),
            scope,
            StartPolicies.primary,
            null
        )
        // stateHolder is a read-only view, so updates must go through sharedFlow.
        sharedFlow = StreamOps.mutable(SessionState(31, false))
        stateHolder = StreamSharing.readOnly(sharedFlow)

        val first = onTransition()
        val firstAdapter = StreamAdapter(first, 2)
        val second = onTransition()
        val streams = ArrayLists.listOf(arrayOf<Stream>(firstAdapter, StreamAdapter(second, 3)))
        val merged = MergedStream(streams, emptyContext, -2, overflow)
        val update = UpdateTask(this, null, 0)
        StreamOps.launchIn(EachStream(merged, update, 5), scope)
        Launching.launch(scope, null, null, StartupTask(this, null, 0), 3)
    }

    fun dispatch(
        transform: Callback
    ) {
        // Does nothing until stateFlow holds a non-null EditorState; its initial value is null.
        if (stateFlow.current.getValue() as EditorState? == null) return
        val task = BackgroundTask(this, transform, null, 23)
        Launching.launch(scope, null, null, task, 3)
    }

    /**
     * mirror must be AutoCloseable or an ExecutorService. Anything else reaches
     * Failures.unreachable.
     */
    override fun close() {
        val closeable = mirror
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        // Shuts the executor down and waits for it, keeping the interrupt status.
        if ((closeable as Any) is ExecutorService) {
            val service = closeable as ExecutorService
            // The common pool is never shut down here.
            if (service !== ForkJoinPool.commonPool()) {
                var terminated = service.isTerminated
                if (!terminated) {
                    service.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits in one-day slices until terminated. The first interrupt
                            // escalates to shutdownNow, later ones are absorbed, and the interrupt
                            // status is restored afterwards.
                            terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                service.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                }
            }
            return
        }
        Failures.unreachable()
    }
}
