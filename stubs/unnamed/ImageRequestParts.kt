// Stand-ins for the image loader's (Coil's) request side as TypedHolder uses it: the request, its options and extras,
// the hardware-bitmap policies and the lookup of an extra's value (request, then its defaults, then the key's default).
package unnamed

import android.content.Context
import android.graphics.Bitmap

/** Coil's Extras: values by key. */
class ExtrasMap(@JvmField val values: Map<ExtraKey, Any?>)

/** Coil's ImageRequest.Defaults as a request carries them. */
class ImageRequestDefaults(@JvmField val extras: ExtrasMap)

/** Coil's ImageRequest: what is loaded, how it is cached and scaled, and its extras. */
class ImageRequest(
    @JvmField val context: Context, @JvmField val scale: Any?, @JvmField val precision: Any?, @JvmField val storage: Any?,
    @JvmField val memoryCachePolicy: Any?, @JvmField val diskCachePolicy: Any?, @JvmField val networkCachePolicy: Any?,
    @JvmField val extras: ExtrasMap, @JvmField val defaults: ImageRequestDefaults,
) {
    /** What is loaded (a URL, file, ...), the disk cache key and how the size is resolved. */
    @JvmField var data: Any? = null
    @JvmField var diskCacheKey: String? = null
    @JvmField var sizeResolver: SizeResolver? = null
}

/** Coil's Size of a request. */
class ImageSize(@JvmField val width: Int, @JvmField val height: Int)

/** Coil's Options: what a fetcher and decoder are given. */
class ImageOptions(
    @JvmField val context: Context, @JvmField val size: ImageSize, @JvmField val scale: Any?, @JvmField val precision: Any?,
    @JvmField val storage: Any?, @JvmField val memoryCachePolicy: Any?, @JvmField val diskCachePolicy: Any?,
    @JvmField val networkCachePolicy: Any?, @JvmField val extras: ExtrasMap,
) {
    /** The file system that file keyers read metadata from. */
    @JvmField var fileSystem = FileSystemRef()
}

/** The image extras' keys: whether hardware bitmaps are allowed, the bitmap config, low-memory decoding. */
object ImageExtras {
    @JvmField val allowHardware = ExtraKey(true)
    @JvmField val bitmapConfig = ExtraKey(Bitmap.Config.ARGB_8888)
    @JvmField val lowMemory = ExtraKey(false)
}

object RequestExtras {
    @JvmField val transformations = ExtraKey(emptyList<Any>())
}

object ExtrasLookup {
    @JvmStatic
    fun requestValue(request: ImageRequest, key: ExtraKey): Any? = when {
        key in request.extras.values -> request.extras.values[key]
        key in request.defaults.extras.values -> request.defaults.extras.values[key]
        else -> key.default
    }

    @JvmStatic
    fun optionsValue(options: ImageOptions, key: ExtraKey): Any? =
        if (key in options.extras.values) options.extras.values[key] else key.default
}

object BitmapConfigs {
    /** The configs that transformations can draw into. */
    @JvmField val supported = setOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
}

object MapUtils {
    @JvmStatic
    fun toImmutableMap(map: Map<*, *>): Map<ExtraKey, Any?> = java.util.Collections.unmodifiableMap(LinkedHashMap(map)) as Map<ExtraKey, Any?>
}

/** Coil's HardwareBitmapService: whether hardware bitmaps may be used for a size, and right now. */
interface HardwarePolicy {
    fun allowsHardware(size: ImageSize): Boolean
    fun allowsHardwareNow(): Boolean
}

/** A policy with a fixed answer. */
class FixedHardwarePolicy(@JvmField val allowed: Boolean) : HardwarePolicy {
    override fun allowsHardware(size: ImageSize) = allowed
    override fun allowsHardwareNow() = allowed
}

/** The policy of API 26 and 27 (kind 9): hardware bitmaps only for images of at least 100 px on a side. */
class VariantPolicy(@JvmField val kind: Byte) : HardwarePolicy {
    override fun allowsHardware(size: ImageSize) = size.width >= 100 && size.height >= 100
    override fun allowsHardwareNow() = true
}

object HardwareBitmapSupport {
    /** Devices known to crash with hardware bitmaps; none are listed here. */
    @JvmField val isBlocked = false
}

/** Coil's lifecycle scope owner in a context chain. */
interface ScopeOwner {
    fun scope(): Scope
}

/** The scope that a ScopeOwner gives. */
interface Scope

/** The loader context a hardware-bitmap holder is made for. */
interface LoaderContext

/** A content type (MIME type) that can match another. */
class ContentType(@JvmField val mimeType: String) {
    fun matches(other: ContentType) = mimeType.equals(other.mimeType, ignoreCase = true) || other.mimeType == "*/*"
}

/** The lazy MIME type text of a content type (kind 17). */
class ContentTypeLambda(@JvmField val contentType: ContentType, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = contentType.mimeType.substringBefore(';').trim()
}
