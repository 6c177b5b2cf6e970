// Stand-ins for small library internals that the app's files name (each type says what it stands in for).
package unnamed

/** What a Creator makes for a host (no members are called). */
interface Target

/** A factory of a Target for a host. */
fun interface Creator { fun create(host: Host): Target }

/** The Target that adapts a host: it keeps the host. */
class HostAdapter(@JvmField val host: Host) : Target

/** A Target with a sink to switch off and a listener to tell when it is. */
class SubTarget(@JvmField val sink: Any?, @JvmField val listener: Any?) : Target

/** A Target that dispatches a change of its active flag. */
interface Executor2 : Target { fun dispatch(active: Boolean) }

/** A sink that can be switched on and off. */
interface ActiveSink { fun setActive(active: Boolean) }

/** A listener of a change of an active flag. */
interface ActiveListener { fun onChanged(active: Boolean) }

/** okio's Sink: a destination that bytes are written to, with its timeout. */
interface Sink {
    fun write(byteCount: Long, source: Buffer)
    fun flush()
    fun close()
    fun getChannelType(): ChannelType
}

/** okio's Buffer as a sink takes it (ByteQueue is the buffer). */
class Buffer : ByteQueue()

/** okio's Timeout as a sink gives it: NONE has no limit and no deadline. */
class ChannelType : Timeout() {
    companion object {
        @JvmField val NONE = ChannelType()
    }
}

/** The receiving side of a command channel: a flagged command, a direct event, an action code. */
interface CommandReceiver {
    fun sendWithFlag(command: CommandData)
    fun sendDirect(event: CommandData)
    fun sendCode(action: Int)
}

/** A command's payload (no members are called). */
interface CommandData

/** A command wrapped for sending. */
class CommandEnvelope(@JvmField val command: Any)

/** A command with its flag. */
class FlaggedCommand(@JvmField val command: CommandData, @JvmField val flag: Boolean)

/** An event sent as it is. */
class DirectCommand(@JvmField val event: CommandData)

/** An action code with its flag. */
class CodeCommand(@JvmField val code: Int, @JvmField val flag: Boolean)

/** A holder that hands out one source through its keyed and its observable side. */
abstract class SourceHolder {
    abstract fun keyedSource(): KeyedSource
    abstract fun observable(): ObservableSource
}

/** A source read by key (no members are called). */
interface KeyedSource

/** A source that can be observed (no members are called). */
interface ObservableSource

/** A source with both sides. */
class SourceImpl : KeyedSource, ObservableSource

/** A reference to a value, weak or strong (no members are called). */
interface Reference

/** A value that a reference or a transform holds (no members are called). */
interface Value

/** Options of a request (no members are called). */
interface Options

/** kotlin's Reflection as compiled callers reach it: the class reference of a Java class. */
object Reflection {
    fun descriptorOf(type: Class<*>): TypeDescriptor = ClassType(type)
}

/** The type whose class reference keys the Gone state (no members are called). */
interface GoneKey

/** kotlin's natural order as a Function2: compares two Comparables, null first. */
object DefaultOrdering : (Any?, Any?) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(a: Any?, b: Any?): Int = compareValues(a as Comparable<Any>?, b as Comparable<Any>?)
}

/** kotlin.comparisons' compareValues as compiled callers reach it. */
object Comparisons {
    @JvmStatic fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}

/** An item ordered by its flag. */
class FlagItem(@JvmField val flag: Boolean)

/** An entry ordered by its rank. */
class RankedEntry(@JvmField val rank: Int)

/** kotlin's IntProgression: its first and last value. */
open class IntStepRange(@JvmField val first: Int, @JvmField val last: Int)

/** kotlin's IntRange: a progression with step 1. */
class ClosedIntRange(first: Int, last: Int) : IntStepRange(first, last)

/** The UI toolkit's LayoutNodeLayoutDelegate: the node's layout phase and its measure pass. */
class NodeLayoutDelegate {
    @JvmField val measurePass = MeasurePassState()
    /** The node's layout phase. */
    @JvmField var layoutState = LayoutPhase.Idle
    init { measurePass.delegate = this }
}

/** The UI toolkit's MeasurePassDelegate as a z-order sort reads it: the z-index the node was placed with. */
class MeasurePassState : MeasurePassDelegate() { @JvmField var zIndex = 0f }

/** An item ordered by its key. */
class SortKeyHolder(@JvmField val key: Comparable<*>?)

/** A record ordered by its key. */
class SortKeyRecord(@JvmField val key: Comparable<*>?)

/** An item ordered by its key. */
class SortKeyItem(@JvmField val key: Comparable<*>?)

/** An argument ordered by its key or its priority. */
class RankedArgument(@JvmField val key: Comparable<*>?, @JvmField val priority: Int)

/** kotlinx-datetime's field accessor of a format: the field's name. */
open class FieldAccessor(@JvmField val name: String?)

/** kotlinx-datetime's FieldSpec: a format field with its accessor, name, default value and sign options. */
abstract class FieldSpec {
    abstract fun getSource(): FieldAccessor
    abstract fun getName(): String
    abstract fun getDefaultValue(): Any?
    abstract fun getExtra(): FieldOptions?
}

/** A cache of values by key (SharedHolder's). */
class Cache : LinkedHashMap<Any?, Any?>()

/** The defaults of a kind that SharedHolder keeps (no members are called). */
class HolderDefaults(@JvmField val kind: Byte)

/** kotlinx.serialization's ClassSerialDescriptorBuilder as buildSerialDescriptor hands it to its block. */
class DescriptorElements(serialName: String) : DescriptorBuilder(serialName)

/** kotlinx.serialization's SerialDescriptor of a type parameter. */
interface ElementDescriptor : Descriptor

/** kotlinx.serialization's KSerializer of a sealed subclass. */
interface SerializerRef : ValueSerializer

/** kotlinx.serialization's String descriptor. */
object StringDescriptors {
    @JvmField val descriptor: Descriptor = StringSerializer.INSTANCE
}

/** kotlinx.serialization's serial kinds that a built descriptor carries: valueKind is SerialKind.CONTEXTUAL. */
object KindTable {
    @JvmField val valueKind: Any = "CONTEXTUAL"
}

/** kotlinx.serialization's StructureKind. */
enum class StructureKinds { CLASS, OBJECT }

/** kotlinx.serialization's SerialDescriptorImpl: a name, a kind, type parameters and the elements a builder declared. */
class BuiltDescriptor(
    private val serialName: String,
    private val kind: Any,
    private val elementsCount: Int,
    @JvmField val typeParameters: List<*>,
    @JvmField val builder: DescriptorBuilder,
) : Descriptor {
    override fun getSerialName() = serialName
    override fun getElementsCount() = elementsCount
    override fun getElementName(index: Int): String = builder.elementNames[index]
    override fun getElementIndex(name: String) = builder.elementNames.indexOf(name).let { if (it < 0) -3 else it }
    override fun getKind() = kind
    override fun toString() = builder.elementNames.joinToString(", ", "$serialName(", ")")
}

/** kotlinx.serialization's CompositeEncoder as a collection serializer writes: begin, one element after another, end. */
interface ElementWriter {
    fun begin(descriptor: Descriptor): ElementWriter
    fun writeElement(descriptor: Descriptor, index: Int, serializer: ElementType, value: Any?)
    fun end(descriptor: Descriptor)
}

/** kotlinx.serialization's CompositeDecoder as a collection serializer reads: one element. */
interface Reader {
    fun readValue(descriptor: Descriptor, index: Int, serializer: ElementType, previous: Any?): Any?
}

/** kotlinx.serialization's KSerializer of a collection's elements. */
interface ElementType : ValueSerializer

/** kotlinx.serialization's collection builder that a collection serializer reads into (no members are called). */
interface OpExpr

/** kotlinx.serialization's AbstractCollectionSerializer: a collection's size, descriptor and elements. */
abstract class AbstractCollectionSerializer : ValueSerializer {
    abstract fun size(collection: Any?): Int
    abstract fun descriptor(): Descriptor
    abstract fun iterate(collection: Any?): Iterator<*>
    override fun getDescriptor() = descriptor()
}

/** kotlinx.serialization's primitive serializer that a primitive-array serializer is built on: its serial name. */
open class CodecSource(@JvmField val serialName: String)

/** kotlinx.serialization's built-in primitive serializers by element type: DEFAULT is Byte's. */
object ByteCodecs {
    @JvmField val DEFAULT = CodecSource("kotlin.Byte")
}

/** kotlinx.serialization's PrimitiveArrayBuilder: an array being read, grown as it fills. */
abstract class Builder {
    companion object {
        /** Makes room for one more byte. */
        @JvmStatic fun ensureSpace(builder: ArrayBuilder) {
            if (builder.position == builder.buffer.size) builder.buffer = builder.buffer.copyOf(maxOf(10, builder.buffer.size * 2))
        }
    }
}

/** kotlinx.serialization's ByteArrayBuilder: the bytes read so far. */
class ArrayBuilder : Builder() {
    @JvmField var buffer = ByteArray(0)
    @JvmField var position = 0
}

/** The encoder side of a primitive-array serializer: an element's index, then its byte. */
interface ByteWriter {
    fun writeField(descriptor: Descriptor, index: Int)
    fun writeByte(value: Byte)
}

/** The decoder side of a primitive-array serializer: the byte of an element. */
interface ValueReader {
    fun readByte(descriptor: Descriptor, index: Int): Byte
}

/** kotlinx.serialization's PrimitiveArraySerializer: an array of a primitive, its descriptor named after the element ("kotlin.ByteArray"). */
abstract class ArrayCodec(@JvmField val source: CodecSource) {
    @JvmField val descriptor: Descriptor = object : Descriptor {
        override fun getSerialName() = source.serialName + "Array"
        override fun getElementsCount() = 1
        override fun getElementName(index: Int) = index.toString()
        override fun getElementIndex(name: String) = name.toIntOrNull() ?: -3
        override fun getKind(): Any = "LIST"
    }
    abstract fun newBuilder(): Builder
    abstract fun writeValues(writer: ByteWriter, array: Any?, size: Int)
    abstract fun readInto(reader: ValueReader, index: Int, builder: Any?)
    abstract fun sizeOf(array: Any?): Int
}

/** A keyed value of an index's source table: the key to resolve and the value kept with it. */
class Entry(@JvmField val key: Any?, @JvmField val value: Any?)

/** androidx.collection's IntObjectMap as an index builder scans it: keys, values and the control bytes of its table (one byte a slot, 8 to a long; a byte below 0x80 marks a full slot). */
class KeyTable(@JvmField val size: Int, @JvmField val indices: IntArray, @JvmField val values: Array<Any?>, @JvmField val controls: LongArray) {
    /** Whether no full slot holds the key. */
    fun isSlotFree(key: Int): Boolean {
        for (slot in indices.indices) {
            val control = (controls[slot shr 3] ushr ((slot and 7) shl 3)) and 0xff
            if (control < 0x80 && indices[slot] == key) return false
        }
        return true
    }
}

/** The source of an index: its table and the extra key that is listed when present. */
class SourceData(@JvmField val table: KeyTable, @JvmField val extraKey: Int)

/** Resolves a key to the type it names. */
fun interface KeyResolver { fun resolve(key: Any?): Any? }

/** What an index is built with: its key resolver. */
class BuildContext(@JvmField val resolver: KeyResolver)

/** A type that a key resolves to (no members are called). */
interface TypeRef

/** androidx.collection's MutableIntList: ints in order, grown on demand. */
class KeyList(capacity: Int) {
    @JvmField var data = IntArray(capacity)
    @JvmField var size = 0
    fun ensureCapacity(capacity: Int) {
        if (data.size < capacity) data = data.copyOf(maxOf(capacity, data.size * 3 / 2))
    }
    fun add(value: Int) {
        ensureCapacity(size + 1)
        data[size++] = value
    }
}

/** androidx.collection's MutableIntObjectMap: values by int key. */
class ValueMap(capacity: Int) : HashMap<Int, Any?>(capacity)

/** The options of an index: DEFAULT has none set. */
class IndexOptions private constructor() {
    companion object {
        @JvmField val DEFAULT = IndexOptions()
    }
}

/** An index: the sorted keys, the resolved value of each, the extra key and the options. */
class Index(@JvmField val keys: KeyList, @JvmField val values: ValueMap, @JvmField val extraKey: Int, @JvmField val options: IndexOptions)

/** Builds an index in a context. */
fun interface IndexBuilder { fun buildIndex(context: BuildContext): Index? }

/** kotlin.collections' IntArray.copyInto as compiled callers reach it. */
object ArrayOps {
    /** Copies source[start until end] into destination at destinationOffset. */
    @JvmStatic fun prefixSum(destinationOffset: Int, start: Int, end: Int, source: IntArray, destination: IntArray) {
        System.arraycopy(source, start, destination, destinationOffset, end - start)
    }
}

/** A merged factory lambda of kind `kind` that ReusableHolder builds its shared config from (no members are called). */
class ConfigBuilder(@JvmField val kind: Byte)

/** A merged factory lambda of kind `kind` that CommonHolder builds its default config from (no members are called). */
class ConfigProvider(@JvmField val kind: Byte)

/** A shared config of kind `kind` built from a factory (no members are called). */
class AuxConfig(@JvmField val factory: Any?, @JvmField val kind: Byte)

/** A shared config of kind `kind` built from a provider (no members are called). */
class SharedConfig(@JvmField val provider: Any?, @JvmField val kind: Byte)

/** A merged function lambda of kind `kind` that StateHolder builds (no members are called). */
class ByteKindFunction(@JvmField val kind: Byte)

/** A merged action lambda of kind `kind` that StateHolder builds (no members are called). */
class ByteKindAction(@JvmField val kind: Byte)

/** A pair of an action and a function, of kind `kind` (no members are called). */
class FunctionPair(@JvmField val action: ByteKindAction, @JvmField val function: ByteKindFunction, @JvmField val kind: Byte)

/** The enum that SwitchMapHolder's switch map covers: 13 constants, in ordinal order; no file names them. */
enum class SwitchKind { K0, K1, K2, K3, K4, K5, K6, K7, K8, K9, K10, K11, K12 }
