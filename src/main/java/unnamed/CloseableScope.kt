/*
 * Builds an editor view model whose state is a chain of flows. The data source's state is adapted
 * and shared as codeReferences. Each reference is mapped through ScopeTask with transformLatest
 * into stateFlow. Edit state lives separately in sharedFlow and is exposed read-only as
 * stateHolder. The constructor registers mirror, starts a collector over two merged transition
 * streams, and launches StartupTask in scope. dispatch hands a Post transform to a BackgroundTask
 * only once stateFlow holds a post, and close releases mirror.
 */
package unnamed

import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CloseableScope(
    context: CoroutineContext,
    siblingSource: CoroutineContext,
    context2: ViewModelDataSource,
    @JvmField val mirror: AutoCloseable,
    @JvmField val driver: EventSink,
    @JvmField val functionCalls: PostsApi
) : CoroutineViewModel(context, context2),
    AutoCloseable {

    @JvmField
    val codeReferences: StateFlow<Post?>

    @JvmField
    val events: MutableSharedFlow<Function1<Post, Post>>

    @JvmField
    val stateFlow: StateFlow<Post?>

    @JvmField
    val sharedFlow: MutableStateFlow<PostEditState>

    @JvmField
    val stateHolder: StateFlow<PostEditState>

    init {
        val executor = registry
        // When the registry is sealed, mirror goes through ScopeRegistry.register. Otherwise it is
        // appended to the registry's scopes under its lock, so concurrent additions to that list
        // are serialized.
        if (executor.sealed) {
            ScopeRegistry.register(mirror)
        } else {
            synchronized(executor.lock) { executor.scopes += mirror }
        }

        val selection = context2.state
        // Runs upstream on siblingSource and starts eagerly with null as the initial value, so
        // codeReferences reads null until the adapted source emits.
        codeReferences = StreamAdapter(selection, 4).flowOn(siblingSource).stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        ) as StateFlow<Post?>
        // No replay and 7 extra buffer slots; with MutableSharedFlow's default overflow, emitters
        // suspend once the buffer is full.
        events = MutableSharedFlow(0, 7)
        val task = ScopeTask(null, this, 1)
        val emptyContext = EmptyCoroutineContext
        val overflow = BufferOverflow.SUSPEND
        // transformLatest cancels the work for a previous reference when a newer one arrives, so
        // stateFlow reflects only the latest codeReferences value; it also starts at null.
        stateFlow = codeReferences.transformLatest(task).flowOn(siblingSource).stateIn(
            scope,
            SharingStarted.Eagerly,
            null
        )
        sharedFlow = MutableStateFlow(PostEditState())
        stateHolder = sharedFlow.asStateFlow()

        // onTransition is called twice to get two separate merged flows, each wrapped in a
        // different adapter before merging; every emission of the merged result runs UpdateTask
        // inside scope.
        val first = onTransition()
        val firstAdapter = StreamAdapter(first, 2)
        val second = onTransition()
        val merged = merge(firstAdapter, StreamAdapter(second, 3))
        val update = UpdateTask(this, null, 0)
        merged.onEach(update).launchIn(scope)
        scope.launch(emptyContext, block = StartupTask(this, null, 0))
    }

    /** The editor's transitions: each edited bookmark (stateFlow) and each app state (of the data source). */
    fun onTransition(): Flow<Any?> = merge(stateFlow, dataSource.state)

    fun dispatch(
        transform: Function1<Post, Post>
    ) {
        // Edits are dropped while no post is loaded, so a transform is never launched against a
        // null post.
        if (stateFlow.value == null) return
        val task = BackgroundTask(this, transform, null, 23)
        scope.launch(block = task)
    }

    override fun close() {
        val closeable = mirror
        if (closeable is AutoCloseable) {
            closeable.close()
            return
        }
        // Shuts the executor down and waits for it, keeping the interrupt status.
        if ((closeable as Any) is ExecutorService) {
            val service = closeable as ExecutorService
            // The common pool is left running; only other executors are shut down.
            if (service !== ForkJoinPool.commonPool()) {
                var terminated = service.isTerminated
                if (!terminated) {
                    service.shutdown()
                    var interrupted = false
                    // Waits in day-long slices until terminated. The first interrupt escalates to
                    // shutdownNow, and later interrupts are absorbed. The thread's interrupt flag
                    // is restored once waiting ends.
                    while (!terminated) {
                        try {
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
        Failures.fail()
    }
}
