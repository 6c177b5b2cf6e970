// Stand-ins for the library values that ValueFactory's kinds (merged default-value lambdas) build; each type says what it stands in for.
package unnamed

/** kotlinx.serialization's IntSerializer: an Int, which is its own descriptor. */
object IntElementSerializer : PrimitiveSerializer("kotlin.Int") {
    @JvmField val DESCRIPTOR: Descriptor = this
    override fun deserialize(decoder: ValueDecoder): Any = decoder.decodeLong().toInt()
    override fun serialize(encoder: ValueEncoder, value: Any?) = encoder.encodeLong((value as Int).toLong())
}

/** An empty configuration value (no members are called). */
object EmptyConfig

/** Default options value (no members are called). */
object DefaultOptions

/** A preset value (no members are called); DEFAULT is the one in force. */
class Presets private constructor() {
    companion object {
        @JvmField val DEFAULT = Presets()
    }
}

/** A wrapper of a state holder, and the provider that hands it out. */
class StateWrapper(@JvmField val holder: StateHolder)
class StateProvider(@JvmField val wrapper: StateWrapper)

/** The UI toolkit's AndroidPathMeasure: the platform PathMeasure behind it. */
class PathMeasureWrapper(@JvmField val measure: android.graphics.PathMeasure)

/** An action of a kind with its handler; NoOpHandler handles nothing. */
class TaggedAction(@JvmField val handler: Any?, @JvmField val kind: Byte)
object NoOpHandler

/** The UI toolkit's visibility toggle over an animated float host (0: hidden). */
class VisibilityToggler(@JvmField val host: Host)

/** The entry lists that kinds 21 and 22 sort (their contents are not shown by any file: none). */
object EntryLists {
    @JvmField val primary: Lazy<List<Any?>> = lazy { emptyList<Any?>() }
    @JvmField val secondary: Lazy<List<Any?>> = lazy { emptyList<Any?>() }
}

/** Orders entries by their keys' natural order. */
class KindComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun compare(a: Any?, b: Any?): Int = compareValues((a as Entry).key as Comparable<Any>?, (b as Entry).key as Comparable<Any>?)
}

/** kotlin.collections' sortedWith as compiled callers reach it. */
object Lists {
    @JvmStatic fun sortedWith(list: List<Any?>, comparator: Comparator<Any?>): List<Any?> = list.sortedWith(comparator)
}

/** The model class that a binding is for (no members are called). */
class TargetModel

/** A binding: a lazy holder of its value and the class it is for. */
class Binding(@JvmField val holder: LazyHolder, @JvmField val type: Any?)

/** A store of values by key. */
class MapStore(@JvmField val map: MutableMap<Any?, Any?>)

/** A mutable int. */
class IntBox(@JvmField var value: Int)
