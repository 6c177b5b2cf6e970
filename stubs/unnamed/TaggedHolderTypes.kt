// Stand-ins for the library internals that TaggedHolder (a merged holder class) reaches: Coil's memory cache and keyers,
// the UI toolkit's lazy prefetch, pointer input and layout tree, kotlin-metadata's tables, kotlin-reflect's class
// lookups, androidx.savedstate's bundle delegates and ProfileInstaller's callbacks.
package unnamed

import android.os.Bundle
import kotlin.coroutines.Continuation

/** kotlin.reflect.KProperty as a delegate's property parameter. */
typealias PropertyRef = kotlin.reflect.KProperty<*>

/** A pair of values (keyers and bundle entries). */
typealias ValuePair = Pair<Any?, Any?>

/** kotlinx.coroutines' FlowCollector and the continuation of a flow's collect. */
typealias Collector = kotlinx.coroutines.flow.FlowCollector<Any?>
typealias Continuation2 = Continuation<Any?>

/** A flow collected with an explicit continuation (the compiled form of Flow.collect). */
interface UpstreamFlow {
    fun collect(collector: Collector, continuation: Continuation2): Any?
}

/** Holders of a callback (an activity result or lifecycle callback holder). */
interface CallbackHolder
class CallbackHolderImpl : CallbackHolder
interface CallbackHolderSource {
    fun getCallbackHolder(): CallbackHolder
}

/** The parents of a node in a graph walk (the supertypes of a class). */
interface ParentProvider {
    fun collectParents(type: Any?): Iterable<*>
}

/** ProfileInstaller's DiagnosticsCallback: install results and diagnostics. */
interface InstallCallback {
    fun onResult(code: Int, data: java.io.Serializable?)
}

interface DiagnosticSink {
    fun onProfileCompressed()
}

/** A source of bytes that can be skipped. */
interface ByteSource

/** kotlin-metadata's type table message: strings, qualified names, a field mask, a header and entries. */
class ProtoRecord(
    @JvmField val strings: Any, @JvmField val qualifiedNames: Any, @JvmField val fieldMask: Int,
    @JvmField val header: Any?, @JvmField val entries: List<ProtoEntry>,
)

class ProtoEntry(@JvmField val value: Any?)

/** The entries converted against a name table (kind 3). */
class TaggedList(@JvmField val kind: Byte) {
    @JvmField val items = ArrayList<Any?>()
}

/** The strings and qualified names of metadata, by index. */
class NameTable(@JvmField val strings: Any, @JvmField val qualifiedNames: Any)

/** kotlin-metadata's conversion of a table's header and entries against its names; also the base of an action run by execute(). */
abstract class CoroutineIntrinsics {
    abstract fun execute()

    companion object {
        @JvmStatic fun convertHeader(header: Any?, ck: NameTable, strict: Boolean, flags: Int): Any? = header
        @JvmStatic fun convertEntry(entry: ProtoEntry, names: NameTable, strict: Boolean, flags: Int): Any? = entry.value
        /** A package's metadata with its names, for reading (MetadataSource). */
        @JvmStatic fun createDeserializer(proto: ProtoData, names: NameLookup, preOneFour: Boolean, flags: Int) = Deserializer(proto, names, preOneFour)
    }
}

/** androidx.savedstate's bundle property delegate: the default value of a key. */
class DefaultHolder(@JvmField val defaultValue: Any?)

/** The bundle of an object (a getter) and its replacement (a setter), as the delegates reach it. */
class BundleGetter {
    private val bundles = java.util.WeakHashMap<Any, Bundle>()
    fun get(thisRef: Any?): Any = synchronized(bundles) { bundles.getOrPut(thisRef!!) { Bundle() } }
    internal fun set(thisRef: Any?, bundle: Bundle) = synchronized(bundles) { bundles[thisRef!!] = bundle }

    companion object {
        @JvmField val INSTANCE = BundleGetter()
    }
}

class BundleSetter {
    fun invoke(thisRef: Any?, bundle: Bundle) = BundleGetter.INSTANCE.set(thisRef, bundle)

    companion object {
        @JvmField val INSTANCE = BundleSetter()
    }
}

/** androidx.core's bundleOf. */
object BundleUtil {
    @JvmStatic fun bundleOf(pairs: Array<ValuePair>): Bundle = Bundle().apply {
        for ((key, value) in pairs) {
            when (value) {
                null -> putString(key as String, null)
                is Boolean -> putBoolean(key as String, value)
                is Int -> putInt(key as String, value)
                is Long -> putLong(key as String, value)
                is Float -> putFloat(key as String, value)
                is Double -> putDouble(key as String, value)
                is String -> putString(key as String, value)
                is java.io.Serializable -> putSerializable(key as String, value)
                is android.os.Parcelable -> putParcelable(key as String, value)
                else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.name} for key \"$key\"")
            }
        }
    }
}

/** An int array as a value (kind 22). */
object IntArrays {
    @JvmField val EMPTY = IntArray(0)
    @JvmStatic fun wrap(values: IntArray): Any = values
}

/** The UI toolkit's store of managed values entered into a composition once. */
class ManagedValuesStore {
    @JvmField var released = false
    @JvmField var entered = false
    fun enter() {}
}

object RuntimeErrors {
    @JvmStatic fun raise(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun report(message: String): Nothing = throw IllegalStateException(message)
}

/** The API 28 helper of a merged class, and its fallback (kind 13) before API 28. */
class Api28Helper : FontLoader {
    override fun loadDefault(weight: FontWeight, style: Int): android.graphics.Typeface =
        android.graphics.Typeface.create(android.graphics.Typeface.DEFAULT, weight.weight, style == 1)

    override fun loadResource(family: ResourceFontFamily, weight: FontWeight, style: Int): android.graphics.Typeface =
        android.graphics.Typeface.create(android.graphics.Typeface.create(family.name, android.graphics.Typeface.NORMAL), weight.weight, style == 1)
}

/** Before API 28 (kind 13): the named typeface in the nearest of the four styles (bold from weight 600). */
class MultiHolder(@JvmField val kind: Byte) : FontLoader {
    private fun styleOf(weight: FontWeight, style: Int) =
        (if (weight.weight >= 600) android.graphics.Typeface.BOLD else 0) or (if (style == 1) android.graphics.Typeface.ITALIC else 0)

    override fun loadDefault(weight: FontWeight, style: Int): android.graphics.Typeface =
        android.graphics.Typeface.defaultFromStyle(styleOf(weight, style))

    override fun loadResource(family: ResourceFontFamily, weight: FontWeight, style: Int): android.graphics.Typeface =
        android.graphics.Typeface.create(family.name, styleOf(weight, style))
}

/** The toolkit's LongSparseArray-like map of values by long key. */
class LongObjectMap(capacity: Int?) {
    private val map = HashMap<Long, Any?>(capacity ?: 16)
    fun get(key: Long): Any? = map[key]
    fun put(key: Long, value: Any?) {
        map[key] = value
    }
    fun remove(key: Long) {
        map.remove(key)
    }
}

/** The reentrant continuation of TaggedHolder.invokeWithContinuation is CollectContinuation (Java). */

/** The toolkit's snapshot frames as lazy prefetch reads its info outside observation; the stand-in has one global snapshot and no frames. */
open class CoreUtil {
    interface Frame {
        fun readObserver(): Any?
    }

    companion object {
        @JvmStatic fun currentFrame(): Frame? = null
        @JvmStatic fun enterNonObservable(previous: Frame?): Frame? = previous
        @JvmStatic fun restoreFrame(previous: Frame?, current: Frame?, observer: Any?) {}
        @JvmStatic fun toPath(path: String): java.io.File = java.io.File(path)
    }
}

/** The toolkit's lazy layout prefetch. */
interface PrefetchListener
interface PrefetchHandle
class PrefetchInfo(@JvmField val constraints: Long)
class PrefetchOwner(@JvmField val executor: PrefetchExecutor?, @JvmField val batch: Any?)
class PrefetchExecutor(@JvmField val scheduler: PrefetchScheduler)
class PrefetchState(@JvmField val infoLazy: Lazy<Any?>, @JvmField val owner: PrefetchOwner, @JvmField val highPriority: Boolean)
class PrefetchTask(@JvmField val kind: Byte, @JvmField val index: Int, @JvmField val listener: PrefetchListener, @JvmField val info: PrefetchInfo)
class ScheduledPrefetch(@JvmField val executor: PrefetchExecutor, @JvmField val index: Int, @JvmField val batch: Any?, @JvmField val task: PrefetchTask) : PrefetchHandle, Runnable {
    @JvmField var constraints: ConstraintsBox? = null
    override fun run() {}
}
class ConstraintsBox(@JvmField val value: Long)
open class PrefetchScheduler {
    @JvmField val scheduled = ArrayList<ScheduledPrefetch>()
    open fun schedule(handle: ScheduledPrefetch) {
        scheduled.add(handle)
    }
}
/** The Android prefetch scheduler: entries queued by priority (1 high, 0 low), run from one handler post. */
class QueueingScheduler(@JvmField val handler: android.os.Handler) : PrefetchScheduler(), Runnable {
    @JvmField val queue = ArrayList<PrefetchEntry>()
    @JvmField var posted = false
    override fun run() {
        posted = false
        queue.sortByDescending { it.priority }
        val entries = ArrayList(queue)
        queue.clear()
        for (entry in entries) entry.handle.run()
    }
}
class PrefetchEntry(@JvmField val priority: Int, @JvmField val handle: ScheduledPrefetch)
class EmptyPrefetch private constructor() : PrefetchHandle {
    companion object {
        @JvmField val INSTANCE = EmptyPrefetch()
    }
}
object Tracing {
    @JvmStatic fun traceValue(name: String, value: Int) {}
}

/** The layout tree that releaseAll clears. */
class LayoutTreeRoot {
    @JvmField val children = ArrayList<Any?>()
    fun children(): List<Any?> = children
}
class LayoutTree(@JvmField val root: LayoutTreeRoot) {
    @JvmField var owner: Any? = null
    @JvmField var measureDirty = false
    @JvmField var layoutDirty = false
}
class LayoutHost(@JvmField val tree: LayoutTree)
object LayoutChecks {
    @JvmStatic fun childNotExpected(): Nothing = throw IllegalStateException("Detached layout node has children")
}

/** kotlin-reflect's class graph: a class's type node with its supertypes, and a type's constructor declaration. */
interface SupertypesNode {
    fun supertypes(): Collection<*>
}
interface ClassTypeNode : ClassNode {
    fun getTypeNode(): SupertypesNode
}
fun ClassNode.getTypeNode(): SupertypesNode = (this as ClassTypeNode).getTypeNode()
interface DeclarationNode {
    fun original(): Any?
}
interface ConstructorNode {
    fun declaration(): DeclarationNode?
}
interface TypeWithConstructor : ReturnType {
    fun constructorNode(): ConstructorNode
}
fun ReturnType.constructorNode(): ConstructorNode = (this as TypeWithConstructor).constructorNode()

/** Maps a class to its counterpart (null when it has none). */
fun interface ClassRemapper {
    fun map(node: ClassNode): ClassNode?
}

/** kotlin-reflect's reflected Java class: its name parts. */
class JavaClassRef(@JvmField val clazz: Class<*>) {
    fun packageName(): PackageName? = clazz.`package`?.name?.let { PackageName(it) }
    fun simpleName(): ReceiverParameter = ReceiverParameter.identifier(clazz.simpleName)
}
class PackageName(private val name: String) {
    fun text() = name
}
interface ClassMemberScope {
    fun lookupClassifier(name: ReceiverParameter, origin: LookupOrigin): Any?
}
interface ScopedClassNode : ClassNode {
    fun memberScope(): ClassMemberScope?
}
fun ClassNode.memberScope(): ClassMemberScope? = (this as ScopedClassNode).memberScope()
enum class LookupOrigin : LookupContext { FROM_JAVA_LOADER }
interface PackageIndex {
    fun find(packageName: String): List<*>
}
class PackageScopeRef(@JvmField val resolver: ClassResolver)
interface ClassResolver {
    fun resolve(name: ReceiverParameter, javaClass: JavaClassRef): ClassNode?
}
class PackageFragment(@JvmField val scope: PackageScopeRef, @JvmField val bindings: Lazy<Map<*, *>>) {
    companion object {
        @JvmField val PROPERTIES = arrayOf<PropertyRef>(PackageFragment::bindings)
    }
}
object LazyValues {
    @JvmStatic fun getValue(lazy: Lazy<*>, property: PropertyRef): Any? = lazy.value
}

/** Pointer input: the previous down sample per pointer id, and the batch of new samples. */
class PointerSample(
    @JvmField val id: Long, @JvmField val uptime: Long, @JvmField val position: Long, @JvmField val screenPosition: Long,
    @JvmField val down: Boolean, @JvmField val pressure: Float, @JvmField val pointerType: Int, @JvmField val historical: List<*>,
    @JvmField val scrollDelta: Long, @JvmField val originalPosition: Long, @JvmField val hoverActive: Boolean, @JvmField val classification: Int,
)
class PreviousPointer(@JvmField val uptime: Long, @JvmField val screenPosition: Long, @JvmField val down: Boolean)
class DataBatch(@JvmField val entries: ArrayList<PointerSample>)
fun interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}
class PointerBatchResult(@JvmField val changes: LongObjectMap, @JvmField val batch: DataBatch)

/** The toolkit's PointerInputChange. */
class PointerChange(
    @JvmField val id: Long, @JvmField val uptimeMillis: Long, @JvmField val position: Long, @JvmField val pressed: Boolean,
    @JvmField val pressure: Float, @JvmField val previousUptimeMillis: Long, @JvmField val previousPosition: Long,
    @JvmField val previousPressed: Boolean, @JvmField val isInitiallyConsumed: Boolean, @JvmField val type: Int,
    @JvmField val historical: List<*>, @JvmField val scrollDelta: Long, @JvmField val originalEventPosition: Long,
    @JvmField val hoverActive: Boolean, @JvmField val classification: Int,
) {
    private var consumed = isInitiallyConsumed

    fun consume() {
        consumed = true
    }

    fun isConsumed(): Boolean = consumed

    val uptime: Long get() = uptimeMillis
}

/** Coil's image loader as its memory cache lookups reach it: the memory cache and the keyers of its components. */
abstract class ImageLoaderCore(@JvmField val components: LoaderComponents) {
    abstract fun memoryCache(): MemoryCacheCore?
}
class LoaderComponents(@JvmField val keyers: List<ValuePair>)

/** Coil's RealMemoryCache: a strong LRU cache and a weak cache under one lock. */
class MemoryCacheCore(@JvmField val strongCache: StrongCache, @JvmField val weakCache: WeakCache) {
    @JvmField val lock = Any()
}
class StrongCache(@JvmField val lru: LruMap)
class StrongEntry(@JvmField val image: CachedImage, @JvmField val extras: Map<String, Any?>, @JvmField val size: Int)
class WeakEntry(@JvmField val imageRef: java.lang.ref.WeakReference<CachedImage>, @JvmField val extras: Map<String, Any?>)
class WeakCache {
    @JvmField val entries = LinkedHashMap<Any?, Any?>()
    /** Keeps a weak reference to the image under the key (the newest first); size is not kept. */
    fun put(key: Any?, image: CachedImage, extras: Map<String, Any?>, size: Long) {
        @Suppress("UNCHECKED_CAST") val list = entries.getOrPut(key) { ArrayList<Any?>() } as ArrayList<Any?>
        list.removeAll { (it as WeakEntry).imageRef.get() === image }
        list.add(0, WeakEntry(java.lang.ref.WeakReference(image), extras))
    }
    fun pruneIfNeeded() {
        val keys = entries.keys.iterator()
        while (keys.hasNext()) {
            val list = entries[keys.next()] as ArrayList<*>
            list.removeAll { (it as WeakEntry).imageRef.get() == null }
            if (list.isEmpty()) keys.remove()
        }
    }
}

/** An LRU map with sizes: entries in access order, their total size. */
open class LruMap(@JvmField val maxSize: Long) {
    @JvmField val entries = LinkedHashMap<Any?, Any?>(0, 0.75f, true)
    @JvmField var currentSize = 0L
    fun getSize() = currentSize
    open fun sizeOf(key: Any?, value: Any?): Long = (value as? StrongEntry)?.size?.toLong() ?: 1L
    open fun entryRemoved(key: Any?, oldValue: Any?, newValue: Any?) {}

    /** androidx.collection's LruCache as the typeface cache uses it: its lock, its store of entries and their count. */
    @JvmField val lock = Any()
    @JvmField val store: LruMap = this
    @JvmField var size = 0

    fun get(key: Any?): Any? = synchronized(lock) { entries[key] }

    fun put(key: Any?, value: Any?): Any? {
        val evicted = ArrayList<Map.Entry<Any?, Any?>>()
        val previous = synchronized(lock) {
            val old = entries.put(key, value)
            if (old == null) size++
            val it = entries.entries.iterator()
            while (size > maxSize && it.hasNext()) {
                val eldest = it.next()
                evicted.add(java.util.AbstractMap.SimpleEntry(eldest.key, eldest.value))
                it.remove()
                size--
            }
            old
        }
        for (e in evicted) entryRemoved(e.key, e.value, null)
        return previous
    }
}

/** Coil's Image: its size in pixels and whether it may be shared. */
interface CachedImage {
    fun widthPx(): Int
    fun heightPx(): Int
    fun isShareable(): Boolean
}
class BitmapImage(@JvmField val bitmap: android.graphics.Bitmap, private val shareable: Boolean) : CachedImage {
    override fun widthPx() = bitmap.width
    override fun heightPx() = bitmap.height
    override fun isShareable() = shareable
}

/** Coil's MemoryCache.Value (a hit) and Key. */
class CacheHit(@JvmField val image: CachedImage, @JvmField val extras: Map<String, Any?>)
class MemoryKey(@JvmField val key: String, @JvmField val extras: Map<String, Any?>) : CacheKey {
    override fun equals(other: Any?) = other is MemoryKey && key == other.key && extras == other.extras
    override fun hashCode() = key.hashCode() * 31 + extras.hashCode()
}

/** Coil's CachePolicy: whether a cache may be read. */
enum class CacheMode(@JvmField val readAllowed: Boolean) { ENABLED(true), READ_ONLY(true), WRITE_ONLY(false), DISABLED(false) }

/** Coil's Precision and Scale. */
enum class SizeMatch { EXACT, INEXACT }
enum class FitMode { FILL, FIT }

/** Coil's Size and Dimension. */
open class Extent
class FixedExtent(@JvmField val px: Int) : Extent() {
    override fun toString() = px.toString()
}
class TargetSize(@JvmField val width: Extent, @JvmField val height: Extent) {
    override fun toString() = "Size(width=$width, height=$height)"

    companion object {
        @JvmField val ORIGINAL = TargetSize(Extent(), Extent())
    }
}

/** Coil's ImageRequest as its memory cache reads it. */
class LoadRequest(
    @JvmField val memoryPolicy: CacheMode, @JvmField val precision: SizeMatch,
    @JvmField val memoryKeyExtras: Map<String, Any?>, @JvmField val extras: Map<Any, Any?>,
)

/** Coil's extras: a request's or options' value of a key, else the key's default. */
class ExtraKeyRef(@JvmField val default: Any?)
object ExtraKeys {
    @JvmField val maxSize = ExtraKeyRef(TargetSize.ORIGINAL)
    @JvmField val transformations = ExtraKeyRef(emptyList<Any>())
    @JvmField val addLastModified = ExtraKeyRef(true)
}
object Extras {
    @JvmStatic fun fromRequest(request: LoadRequest, key: ExtraKeyRef): Any? = request.extras[key] ?: key.default
    @JvmStatic fun fromOptions(options: ImageOptions, key: ExtraKeyRef): Any? = key.default
}

/** Coil's Keyer kinds: 0 resource URIs (by night mode), 1 file URIs (with the last-modified time), else the URI. */
class MemoryKeyer(@JvmField val kind: Int)
fun interface TypeToken {
    fun isInstance(value: Any?): Boolean
}

/** Coil's Uri: text, scheme and path. */
class ParsedUri(@JvmField val text: String) {
    @JvmField val scheme: String? = java.net.URI(text).scheme
    @JvmField val path: String? = java.net.URI(text).path
    override fun toString() = text
}
object UriUtil {
    @JvmStatic fun pathSegments(uri: ParsedUri): List<String> = uri.path?.split('/')?.filter { it.isNotEmpty() } ?: emptyList()
    @JvmStatic fun filePath(uri: ParsedUri): String? = uri.path
}
object BitmapDefaults {
    @JvmField val configs = android.graphics.Bitmap.Config.values()
}
object PathDefaults {
    @JvmField val separator: String = java.io.File.separator
}
/** okio's FileSystem metadata as Coil's file keyer reads it. */
class FileMetadata(@JvmField val lastModifiedMillis: Long?)
class FileSystemRef {
    fun metadata(path: java.io.File) = FileMetadata(if (path.exists()) path.lastModified() else null)
}
/** Coil's EventListener of a request. */
interface EventListenerRef
