// Stand-in for UI toolkit internals of DispatchLambda's kinds: the 4-argument function, AnimatedContent's keys, the platform typeface loader and its pending results, Room's bound query arguments, padding with defaults, the default shape.
package unnamed

/** Compose's 4-argument function type (Function4). */
interface QuadFunction : Function4<Any?, Any?, Any?, Any?, Any?>

/** A font family as the typeface cache keys it (FontFamily extends it). */
abstract class FontFamilyKey : FontFamilySpec()

/** The font synthesis of a typeface request, as its raw value. */
class FontVariation(@JvmField val value: Int)

/** The keys of AnimatedContent's contents: a class's KClass. */
class TypeKeyRegistry {
    fun keyFor(type: Class<*>): kotlin.reflect.KClass<*> = type.kotlin
}

object PreviewKeys {
    @JvmField val REGISTRY = TypeKeyRegistry()
}

/** The font resolver's state: its platform loader and the chain of pending loads. */
class FontHolder(@JvmField val loader: LoaderRef) {
    @JvmField var pending: PendingResult? = null
}

interface LoaderRef

/** A typeface load that may still change, ahead of the ones before it: its result and that result's typeface (value). */
class PendingResult(@JvmField val result: TypefaceResult, @JvmField val next: PendingResult?) {
    @JvmField val value: Any? = result.value
}

/** Room's RoomSQLiteQuery: the arguments bound to a query (payload). */
class RoomQuery(@JvmField val payload: BindArgs)

/** The bound arguments by position (1-based): types 1 long, 2 double, 3 text, 4 blob, 5 null. */
class BindArgs(size: Int) {
    @JvmField val types = IntArray(size + 1)
    @JvmField val longs = LongArray(size + 1)
    @JvmField val doubles = DoubleArray(size + 1)
    @JvmField val texts = arrayOfNulls<String>(size + 1)
    @JvmField val blobs = arrayOfNulls<ByteArray>(size + 1)
}

object FormPaddings {
    /** Modifier.padding(start, top, end, bottom) with a defaults mask (bit 1 start ... bit 8 bottom: 0 dp). */
    @JvmStatic
    fun withPadding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier3 = LayoutModifiers.paddingEach(
        modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom,
    )
}

object ThemeDefaults {
    /** kotlin's typeOf: the type of a class (the return type of its annotation constructor). */
    @JvmStatic fun typeOf(kClass: kotlin.reflect.KClass<*>): kotlin.reflect.KType = kotlin.jvm.internal.Reflection.typeOf(kClass.java)

    /** RectangleShape. */
    @JvmField val DEFAULT_TINT: ShapeSpec = object : ShapeSpec {}
}
