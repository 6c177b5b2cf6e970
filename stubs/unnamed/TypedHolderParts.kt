// Stand-ins for the library parts that TypedHolder (a merged class) works on: the UI toolkit's text change list and
// EditProcessor value, an XML namespace stack, a suspend entry store (key -> entries with attributes), kotlinx
// serialization's parametrized serializer cache, kotlin-metadata's boolean flag delegate and the date format lambdas.
package unnamed

import kotlin.reflect.KType

typealias NodeAttributes = AttributeStore
typealias EditorValue = EditorState

/** MutableVector (the UI toolkit's growable array): items, size, add, clear. */
class ItemVector(@JvmField var size: Int, items: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField var items: Array<Any?> = items as Array<Any?>

    fun add(item: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(16, size * 2))
        items[size++] = item
    }

    fun clear() {
        items.fill(null)
        size = 0
    }
}

/** ChangeTracker.Change: a changed range now and in the original text, and whether it replaced text. */
class TextChange(
    @JvmField var isReplacement: Boolean, @JvmField var start: Int, @JvmField var end: Int,
    @JvmField var originalStart: Int, @JvmField var originalEnd: Int,
)

object VectorErrors {
    @JvmStatic
    fun throwEmpty(message: String): Nothing = throw NoSuchElementException(message)
}

/** TextFieldValue as EditProcessor keeps it: text, selection and composition. */
class EditorState(@JvmField val text: AnnotatedText, @JvmField val selection: TextSpan, @JvmField val composition: Any?)

/** TextRange as a value: start and end (reversed when end < start). */
class TextSpan(@JvmField val start: Int, @JvmField val end: Int) {
    val min get() = minOf(start, end)
    val max get() = maxOf(start, end)
    val reversed get() = end < start
    override fun toString() = "TextRange($start, $end)"
}

object TextSpans {
    @JvmStatic
    fun of(start: Int, end: Int) = TextSpan(start, end)
}

/** A namespace prefix and the URI it had before a declaration replaced it (null when none). */
class NamespaceEntry(@JvmField val prefix: String, @JvmField val previous: String?)

/** The attributes of an element, one by one. */
class NodeAttributesIterator(private val attributes: AttributeStore) : Iterator<Any> {
    private var index = 0
    override fun hasNext() = index < attributes.size
    override fun next(): Any = NodeAttribute(attributes.keys[index], attributes.values[index++])
}

class NodeAttribute(@JvmField val key: String, @JvmField val value: String?)

/** A key of an entry store. */
interface EntryKey

/** An entry of a store, with its attributes by name. */
interface StoredEntry {
    val attributes: Map<String, String>
}

/** Where entries come from: load, add and update by key. */
interface EntrySource {
    suspend fun load(key: EntryKey): Any?
    suspend fun add(key: EntryKey, entry: StoredEntry)
    suspend fun update(key: EntryKey, attributes: Map<*, *>)
}

/** The entries loaded per key. */
class EntryCache {
    @JvmField val backing = HashMap<EntryKey, Any?>()
    fun put(key: EntryKey, value: Any?) {
        backing[key] = value
    }

    fun getValue(key: EntryKey): Any? = backing.getValue(key)
}

interface EntryStore {
    suspend fun entries(key: EntryKey): Any?
    suspend fun addEntry(key: EntryKey, entry: StoredEntry)
    suspend fun updateEntries(key: EntryKey, attributes: Map<*, *>)
}

interface EntryFinder {
    suspend fun findEntry(key: EntryKey, attributes: Map<*, *>): Any?
}

/** kotlinx.serialization's ParametrizedSerializerCache: serializers of a class by its type arguments. */
interface ParametrizedCache {
    fun get(key: kotlin.reflect.KClass<Any>, types: ArrayList<KType>): Result<ValueSerializer?>
}

class ParametrizedCacheEntry {
    @JvmField val serializers = java.util.concurrent.ConcurrentHashMap<List<TypeKeyWrapper>, Result<ValueSerializer?>>()
}

/** A KType as a cache key. */
data class TypeKeyWrapper(@JvmField val type: KType)

/** Makes the serializer of a class with type arguments. */
fun interface SerializerFactory {
    fun create(key: kotlin.reflect.KClass<Any>, types: List<KType>): Any?
}

/** kotlin-metadata's boolean flag delegate: reads an int property of the receiver. */
fun interface IntFieldAccessor {
    fun get(receiver: Any?): Any?
}

/** Flags.FlagField with the value that marks the flag set. */
class FlagField(@JvmField val offset: Int, @JvmField val bitWidth: Int, @JvmField val value: Int)

/** A settable boolean cell. */
class FlagCell(@JvmField var value: Boolean)

/** The date format lambdas: kind 8 gives the services' stored format ("yyyy-MM-dd'T'HH:mm:ss'Z'"). */
class DefaultFormatLambda(@JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(builder: Any?) {
        (builder as DateFormatBuilder).byUnicodePattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
    }
}

/**
 * A lambda with a bound value (merged class): kind 18 builds the format of the bound DateInfo; with an owner it writes
 * an edit command for EditProcessor's error message (the failed one marked).
 */
class BoundLambda(@JvmField val bound: Any?, @JvmField val owner: Any?, @JvmField val kind: Byte) : Function1<Any?, CharSequence> {
    constructor(bound: Any?, kind: Byte) : this(bound, null, kind)
    constructor(failed: EditCommand?, owner: TypedHolder) : this(failed, owner, 0.toByte())

    override fun invoke(arg: Any?): CharSequence = if (kind.toInt() == 18) {
        (bound as DateInfo).getDateString().also { (arg as DateFormatBuilder).byUnicodePattern(it) }
    } else {
        (if (arg === bound) " > " else "   ") + arg.toString()
    }
}
