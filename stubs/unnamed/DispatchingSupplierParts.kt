// Stand-ins for the library internals that DispatchingSupplier (a merged Function0 class) reaches: the UI toolkit's
// node and modifier bookkeeping, sheet and store state, kotlinx.serialization's JSON reading and polymorphic
// descriptor, androidx.sqlite's driver check, and a class-path resource scan; plus the action that kind 25 hands on.
package unnamed

import java.io.File
import java.io.InputStream

/** A state whose readiness flags decide whether it may be closed (kind 1). */
class ReadyFlags(@JvmField var ready: Boolean, @JvmField var closed: Boolean) {
    fun isReady() = ready
    fun isClosed() = closed
}
class ReadyStateHolder(@JvmField val flags: ReadyFlags)

/** A value that is awaited when it is a Deferred (kind 2). */
class AwaitHolder(@JvmField val value: Any?)
fun interface Deferred {
    fun await(): Any?
}

/** kotlinx.serialization's conversion of a JSON literal string (kind 3): the string as a JSON primitive. */
object TextConverter {
    @JvmStatic fun convert(text: String): Any = JsonText(text)
}
class JsonText(@JvmField val content: String) {
    override fun toString() = content
}

/** A layout node's measure bookkeeping (kind 4): the first commit's LayoutState. */
class LayoutNodeRef(@JvmField val layout: LayoutState)

/** A lazily computed flag and the cleanup to run when it is false (kind 5). */
class LookupEntry(@JvmField val lazyValue: Lazy<Any?>, @JvmField val cleanup: Any?)
fun interface Disposable {
    fun dispose()
}

/** A holder of a running job (kind 6). */
class TaskHolder(@JvmField val task: kotlinx.coroutines.Job?)
object Jobs {
    @JvmStatic fun cancel(job: kotlinx.coroutines.Job) = job.cancel(null)
}

/** A wrapper of the empty marker with two sizes (kind 7). */
class EmptyWrapper(@JvmField val marker: EmptyMarker, @JvmField val start: Int, @JvmField val end: Int)

/** A view that an input connection is made for (kind 8). */
class ViewHolder(@JvmField val view: android.view.View)

/** The toolkit's store of managed values, as a holder keeps it (kind 9). */
class ValuesStore {
    @JvmField var installed = false
    @JvmField var composing = false
    fun enterComposition() {}
}
class StoreRef(@JvmField val store: Any?)
class StoreHolder(@JvmField val holder: StoreRef)

/** A modal sheet's state as a flow of its value (kind 11). */
interface ObservableState {
    fun getValue(): Any?
}
class SheetFlowState(@JvmField val flow: Any?)
class SheetHolder(@JvmField val sheetState: SheetFlowState)

/** The toolkit's modifier node change tracker (kind 12): nodes added and removed with their entries. */
class ListBuffer {
    @JvmField var elements: Array<Any?> = arrayOfNulls(16)
    @JvmField var size = 0
    fun add(element: Any?) {
        if (size == elements.size) elements = elements.copyOf(size * 2)
        elements[size++] = element
    }
    fun get(index: Int): Any? = elements[index]
    fun clear() {
        elements.fill(null, 0, size)
        size = 0
    }
}
class TrackerEntry(@JvmField val flags: Int)
abstract class Invalidatable {
    @JvmField var changed = false
    abstract fun invalidate()
}
class NodeHolderRef(@JvmField val state: Invalidatable)
class TrackedNode(@JvmField val holder: NodeHolderRef)
class ChangeTracker {
    @JvmField var dirty = false
    @JvmField var addedNodes: ListBuffer? = null
    @JvmField var addedEntries: ListBuffer? = null
    @JvmField var removedNodes: ListBuffer? = null
    @JvmField var removedEntries: ListBuffer? = null

    companion object {
        /** Marks a changed node for the entry's kind of change; it is invalidated when the pass ends. */
        @JvmStatic fun register(node: Invalidatable, entry: TrackerEntry) {
            node.changed = false
        }
    }
}

/** A source in a chain with its context (kind 13), a readable source (kind 14), a lazy holder (kind 15). */
class ChainedSource(@JvmField val context: Any?)
fun interface ReadableSource {
    fun read(): Any?
}
class LazyRef(@JvmField val lazy: Lazy<Any?>)
class LazyHolder(@JvmField val holder: LazyRef)
open class ResolvedValue() {
    /** The resolved type of a key and the value kept with it (an index's entries). */
    @JvmField var type: Any? = null
    @JvmField var value: Any? = null
    constructor(type: Any?, value: Any?) : this() { this.type = type; this.value = value }
}

/** kotlinx.serialization's JsonArray of one element (kind 16) and its wrapper (kind 21). */
class ReadOnlyList(@JvmField val items: List<*>) : List<Any?> by (items as List<Any?>)
class Wrapped(@JvmField val list: ReadOnlyList)

/** An event handler given the one signal (kind 17). */
fun interface EventHandler {
    fun handle(signal: Any?)
}
object Signal {
    @JvmField val INSTANCE: Any = this
}

/** kotlinx.serialization's JSON lexer: what is left to parse (kind 18), and a token (kind 23). */
fun interface JsonLexer {
    fun remaining(): String
}
class Token(@JvmField val text: String)
object TextBuilders {
    @JvmStatic fun close(builder: StringBuilder, text: String, end: Char): String = builder.append(text).append(end).toString()
}

/** A sink that can be cleared (kind 19). */
fun interface ClearableSink {
    fun clear()
}

/** A raw JSON source (kind 20): a parsed result (kind 0) or an input stream read with the default options. */
class DefaultRawSource(@JvmField val kind: Int, @JvmField val value: Any?)
open class ParsedResult
object OptionsDefaults {
    @JvmField val DEFAULT = Any()
}
class Strategy private constructor() {
    companion object {
        @JvmField val INSTANCE = Strategy()
    }
}
object IndexedHolderFactory {
    @JvmField val INSTANCE = Any()
}
object StreamDefaults {
    const val DEFAULT_SIZE = 16 * 1024
}
class ByteStream(@JvmField val stream: InputStream)
class ParsedStreamImpl(@JvmField val input: ByteStream, @JvmField val strategy: Strategy)

/** androidx.sqlite's driver check (kind 22): the database a driver is configured for, and the connection it opens. */
interface DatabaseConfig {
    fun getDatabaseName(): String?
    fun open(): DatabaseHandle
}
class DatabaseConfigRef(@JvmField val payload: Any?)
class DatabaseRequest(@JvmField val name: String, @JvmField val holder: DatabaseConfigRef)
interface DatabaseHandle
class SqlDriver(@JvmField val database: DatabaseHandle)
object DriverErrors {
    @JvmStatic fun fail(a: String, b: String?, c: String, d: String, e: String): Nothing = throw IllegalStateException(a + b + c + d + e)
}

/** kotlinx.serialization's PolymorphicSerializer (kind 24): its class and its lazily built descriptor. */
class PolymorphicHolder(@JvmField val type: TypeDescriptor)
class PolymorphicSerializer(@JvmField val descriptor: Descriptor, @JvmField val baseClass: TypeDescriptor)
object PolymorphicDescriptors {
    @JvmStatic fun create(holder: PolymorphicHolder): Descriptor = object : Descriptor {
        override fun getSerialName() = "kotlinx.serialization.Polymorphic"
        override fun getElementsCount() = 0
        override fun getElementName(index: Int): String = throw IndexOutOfBoundsException(index.toString())
        override fun getElementIndex(name: String) = -3
        override fun getKind(): Any = "OPEN"
    }
}

/** What kind 25 registers with: an owner of actions that takes the one action of Registrations. */
fun interface Registry {
    fun register(item: Any?)

    companion object {
        /** Rect.contains(Offset): left and top inclusive, right and bottom exclusive. */
        @JvmStatic fun containsPoint(rect: Rect, x: Float, y: Float) = x >= rect.left && x < rect.right && y >= rect.top && y < rect.bottom
    }
}
object Registrations {
    @JvmField val INSTANCE: Any = this
}

/** A lazily resolved value (kind 26), a progress (kind 27), an on-positioned dispatcher (kind 28). */
class LazyFlags(@JvmField val value: Lazy<Any?>) {
    companion object {
        @JvmStatic fun resolve(flags: LazyFlags): Any? = flags.value.value
    }
}
fun interface ProgressHolder {
    fun getProgress(): Float
}
abstract class OnPositionedDispatcher {
    @JvmField var callback: Any? = null
    abstract fun dispatch()
}

/** A class-path resource scan (the default kind): directories and jars that hold resources. */
class LoaderHolder(@JvmField val classLoader: ClassLoader, @JvmField val source: ResourceSource) {
    companion object {
        @JvmField val JAR_ROOT = ResourceLocation("")
    }
}
interface ResourceSource
class ResourceLocation(@JvmField val path: String) {
    companion object {
        @JvmField val ROOT = ""
    }
}
object Locations {
    @JvmStatic fun fromFile(file: File) = ResourceLocation(file.path)
}
class ResourceEntry(@JvmField val source: Any?, @JvmField val location: ResourceLocation)
class JarSource(@JvmField val location: ResourceLocation, @JvmField val source: ResourceSource, @JvmField val expiry: Any?)
object JarSources {
    @JvmStatic fun create(location: ResourceLocation, source: ResourceSource, expiry: Any?) = JarSource(location, source, expiry)
}
