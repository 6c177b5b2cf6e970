// Stand-ins for small library internals that the app's files name (each class says what it stands in for).
package unnamed

import kotlin.coroutines.intrinsics.intercepted

/** The image loader's memory-cache holder: its entries by key under one lock. */
class CacheHolder {
    @JvmField val lock = Any()
    @JvmField val items: MutableMap<Any?, Any?> = LinkedHashMap()
}

/** kotlin.collections' setOf(vararg) as compiled Java calls it. */
object SetUtils {
    @JvmStatic fun setOf(items: Array<Any?>): Set<Any?> = items.toSet()
}

/** kotlin's Reflection holder as Ktor's type infos reach it: its factory of class types. */
object Reflections {
    @JvmField val factory = ClassTypes()
}

/** kotlin's ReflectionFactory as Ktor calls it: the class type of a Java class. */
class ClassTypes {
    fun typeOf(type: Class<*>): TypeDescriptor = ClassType(type)
}

/** Ktor's type-info helpers: the class of a type and its Kotlin type. */
object ReflectionSupport {
    fun getTypeDescriptor(type: Class<*>): TypeDescriptor = ClassType(type)
    @JvmStatic fun typeOf(type: Class<*>): KotlinClassRef = KotlinClassRef(kotlin.jvm.internal.Reflection.typeOf(type))
}

/** Ktor's kotlinType of a TypeInfo: the Kotlin type of a class. */
class KotlinClassRef(@JvmField val type: kotlin.reflect.KType)

/** Ktor's TypeInfo of an attribute key: the class, whether it is nullable, and its Kotlin type (null if unknown). */
class AttributeOptions(@JvmField val type: TypeDescriptor, @JvmField val nullable: Boolean, @JvmField val kotlinType: KotlinClassRef?)

/** Ktor's AttributeKey with its type info. */
class AttributeKey(name: String, @JvmField val options: AttributeOptions) : AttrKey(name)

/** Ktor's ResponseAdapter: turns a response body into the type a call asks for (no members are called). */
interface ResponseAdapter

/** kotlin's ReflectionFactory as the type infos reach it. */
object TypeFactories {
    @JvmField val factory = kotlin.jvm.internal.ReflectionFactory()
}

/** kotlin's KTypeParameter base of a type parameter that Ktor's type infos make for a class. */
abstract class TypeParameterBase(@JvmField val container: TypeDescriptor) : kotlin.reflect.KTypeParameter {
    override val isReified: Boolean get() = false
}

/** A list element that an ItemList may rebuild as selected (flag bit 2). */
class ListItem(@JvmField val value: Any?, @JvmField val flags: Int, @JvmField val selected: Boolean) {
    fun isValid() = value != null
    companion object {
        @JvmStatic fun toBuilder(item: ListItem) = ItemBuilder(item.value, item.flags, item.selected)
    }
}
class ItemBuilder(@JvmField var value: Any?, @JvmField var flags: Int, @JvmField var selected: Boolean) {
    fun build() = ListItem(value, flags, selected)
}
/** The items of an ItemList, its flags (bit 1: select past limit) and the limit. */
class ItemSpec(@JvmField val items: List<Any?>, @JvmField val flags: Int, @JvmField val limit: Int)

class SourceConfig(@JvmField val key: Any?, @JvmField val queryConfig: QueryConfig)
class QueryConfig(@JvmField val repository: RecordRepository)
/** A record that list queries start from, found by its key. */
interface SourceRecord {
    val key: Any?
}
/** A repository that lists the items of a record in an order, ascending or descending. */
interface RecordRepository {
    fun queryAscending(record: SourceRecord, order: SortOrder): Iterable<Any?>?
    fun queryDescending(record: SourceRecord, order: SortOrder): Iterable<Any?>?
}

/** A task's owner: the worker it drives, its queue, its request and its cancel token. */
class TaskOwner(@JvmField val worker: TaskWorker, @JvmField val queue: JobQueue, @JvmField val request: TaskRequest, @JvmField val cancel: CancelToken)
interface TaskWorker {
    fun setPaused(paused: Boolean)
    fun setActive(active: Boolean)
    fun flush()
    fun reset()
}
class TaskRequest(@JvmField val id: Int)
/** A job queue: active or not, the callback that runs its next job, and its pool of request ids. */
class JobQueue(@JvmField val pool: Pool) {
    @Volatile @JvmField var active = true
    @JvmField var callback: Callback? = null
    fun isActive() = active
}
class Pool(@JvmField val handler: PoolHandler)
class PoolHandler(@JvmField val holder: RequestIds)
/** The request ids in use. */
class RequestIds {
    @JvmField val inUse: MutableSet<Int> = java.util.Collections.synchronizedSet(HashSet())
    fun release(id: Int) { inUse.remove(id) }
}
/** A cancel token: signalled once, then its listeners have run. */
class CancelToken {
    @Volatile @JvmField var signalled = false
    @JvmField val listeners: MutableList<Runnable> = java.util.concurrent.CopyOnWriteArrayList()
    companion object {
        @JvmStatic fun signal(token: CancelToken) {
            if (!token.signalled) { token.signalled = true; token.listeners.forEach { it.run() } }
        }
    }
}
/** A callback that runs the next job. */
interface Runner : Callback {
    fun execute()
}
/** Releases a task owner: its worker is reset and its request id freed. */
object Cleanup {
    @JvmStatic fun release(owner: TaskOwner) {
        owner.worker.reset()
        owner.queue.pool.handler.holder.release(owner.request.id)
    }
}

/** Coil's strong memory cache LRU: entries in access order within maxSize; an entry that leaves goes to the weak cache. */
class LruMemoryCache(@JvmField val owner: TimestampedCache, @JvmField val maxSize: Long) {
    @JvmField val map = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    @JvmField var size = 0L
    fun currentSize() = size
    fun sizeOf(key: Any?, value: Any?): Long = (value as StrongEntry).size.toLong()
    fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {
        val entry = oldValue as StrongEntry
        (owner.fallback as WeakCache).put(key, entry.image, entry.extras, entry.size.toLong())
    }
    fun trimToSize(max: Long) {
        while (size > max && map.isNotEmpty()) {
            val eldest = map.entries.iterator().next()
            map.remove(eldest.key)
            size -= sizeOf(eldest.key, eldest.value)
            entryRemoved(eldest.key, eldest.value, null)
        }
    }
}

/** Coil's SizeResolver: the size an image is loaded at. */
interface SizeResolver {
    suspend fun size(): Any?
}
/** Coil's MemoryCache.Key (MemoryKey implements it). */
interface CacheKey
/** Coil's ImageLoader (ImageLoaderSpec implements it). */
interface ImageLoader
/** Coil's Dimension.Pixels and Size. */
class PixelDimension(@JvmField val px: Int) : Extent() {
    override fun toString() = px.toString()
}
class SizeResult(@JvmField val width: Extent, @JvmField val height: Extent) {
    override fun toString() = "Size(width=$width, height=$height)"
}
/** Coil's Dimension.Undefined: no size along an axis. */
object UndefinedDimension : Extent() {
    override fun toString() = "Undefined"
}

/** kotlinx.coroutines' CancellableContinuationImpl as a view size resolver waits with it. */
class CancellableWaiter(mode: Int, delegate: kotlin.coroutines.Continuation<Any?>) : kotlin.coroutines.Continuation<Any?> {
    private val holder = CoroutineStateHolder(mode, delegate)
    override val context get() = holder.context
    override fun resumeWith(result: Result<Any?>) = holder.resumeWith(result)
    fun prepare() = holder.initCancellability()
    fun onCancel(handler: Function1<Any?, Unit>) {
        context[kotlinx.coroutines.Job]?.invokeOnCompletion { cause -> if (cause != null) handler(cause) }
    }
    fun result(): Any? = holder.getResult()
}

/** Coil's pre-draw listener of a view size resolver: resumes the waiter once the view has a size. */
class PreDrawCallback(
    @JvmField val resolver: RealViewSizeResolver, @JvmField val observer: android.view.ViewTreeObserver,
    @JvmField val waiter: CancellableWaiter,
) : android.view.ViewTreeObserver.OnPreDrawListener {
    private var resumed = false
    override fun onPreDraw(): Boolean {
        val size = resolver.resolveSize() ?: return true
        CancelCallback(resolver, observer, this, 3).invoke(null)
        if (!resumed) { resumed = true; waiter.resumeWith(Result.success(size)) }
        return true
    }
}

/** kotlin's continuation intrinsics as compiled Java calls them. */
object Continuations {
    @JvmStatic fun intercepted(continuation: kotlin.coroutines.Continuation<Any?>) =
        continuation.intercepted()
}

/** Coil's EqualityDelegate: how a request's model is compared (no members are called). */
interface ModelEqualityDelegate

/** A task that runs once when executed. */
interface Executable {
    fun execute()
}
/** The target of a timed action: the host that holds its handle, and an override that replaces the action (none here). */
abstract class ActionTarget(private val host: TargetHost) {
    open fun getOverride(): Any? = null
    fun getHost() = host
}
class TargetHost(@JvmField val handle: TargetHandle)
/** A handle of what a timed request acts on. */
interface TargetHandle
/** A target whose content may come from a cache (cached: the request is not fresh). */
class CachedTarget(host: TargetHost, @JvmField val cached: Boolean) : ActionTarget(host)
class DirectTarget(host: TargetHost) : ActionTarget(host)
/** A request to act on a handle over durationMillis; fresh when its content was not cached. */
class TimedRequest(@JvmField val start: Any?, @JvmField val end: Any?, @JvmField val handle: TargetHandle, @JvmField val durationMillis: Short, @JvmField val fresh: Boolean)
/** The timed requests waiting to run, in order. */
object RequestQueue {
    @JvmField val pending = java.util.concurrent.ConcurrentLinkedQueue<TimedRequest>()
    @JvmStatic fun enqueue(request: TimedRequest) { pending.add(request) }
}

/** Defines a class from its class-file bytes under a name, in a loader of its own. */
object ClassFileLoader {
    @JvmStatic fun load(stream: java.io.InputStream, name: String): Class<*> = DefiningLoader().define(name, stream.readBytes())
    private class DefiningLoader : ClassLoader(ClassFileLoader::class.java.classLoader) {
        fun define(name: String, bytes: ByteArray): Class<*> = defineClass(name, bytes, 0, bytes.size)
    }
}

/** The owner of typed event handlers: the scope their coroutines run in and the suspend handler (event, value) of each type. */
class OwnerHolder(@JvmField val launchScope: kotlinx.coroutines.CoroutineScope) {
    @JvmField val handlers = java.util.concurrent.ConcurrentHashMap<TypeDescriptor, suspend (Event, Any?) -> Unit>()
}
/** A lazily made value (kotlin.Lazy) that a launch task reads on each run. */
class LazyScope(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)
/** The event types a launch task hands its events to: the primary and the secondary pair. */
class DescriptorHolder(@JvmField val primaryDescriptors: DescriptorPair, @JvmField val secondaryDescriptors: DescriptorPair)
class DescriptorPair(private val descriptor: TypeDescriptor, private val secondaryDescriptor: TypeDescriptor) {
    fun getDescriptor() = descriptor
    fun getSecondaryDescriptor() = secondaryDescriptor
}
