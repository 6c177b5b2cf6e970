// Stand-in for the image loader's (Coil's) ImageLoader.Builder and what the app's loader configuration sets on it.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.util.LruCache
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/** Coil's ImageLoader.Builder: components, memory and disk cache factories, extras and request defaults; build() freezes them. */
class LoaderBuilder(@JvmField val context: Context) {
    @JvmField var components = ComponentSet(emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
    @JvmField var primaryFactory: Lazy<*>? = null
    @JvmField var secondaryFactory: Lazy<*>? = null
    @JvmField val extras: Any = ExtrasBuilder()
    @JvmField var defaults: Any = RequestDefaults(null)

    fun build(): ImageLoaderSpec = ImageLoaderSpec(components, primaryFactory, secondaryFactory, (extras as ExtrasBuilder).values.toMap(), defaults as RequestDefaults)
}

/** Coil's ImageLoader as configured (the app asks it for no image yet). */
class ImageLoaderSpec(
    @JvmField val components: ComponentSet, @JvmField val memoryCache: Lazy<*>?, @JvmField val diskCache: Lazy<*>?,
    @JvmField val extras: Map<ExtraKey, Any?>, @JvmField val defaults: RequestDefaults,
) : ImageLoader

/** Coil's ComponentRegistry: interceptors, mappers, keyers, fetcher factories and decoder factories. */
class ComponentSet(
    @JvmField val interceptors: List<*>, @JvmField val mappers: List<*>, @JvmField val keyers: List<*>,
    @JvmField val fetcherFactories: List<*>, @JvmField val decoderFactories: List<*>,
)

/** A fetcher factory registered for a data type. */
class TypedEntry(@JvmField val factory: Any, @JvmField val type: KClass<*>, @JvmField val kind: Byte)

/** Coil's network fetcher factory: fetches image URLs with the HTTP client that it makes on first use. */
class WrappedFactory(@JvmField val client: Function0<*>) {
    @JvmField val httpClient = lazy { client() }
}

/** The network fetcher's client: kind 16 makes one from the options, kind 21 the one of the inner lambda. */
class SelectorWrapper(@JvmField val inner: Any, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = if (kind.toInt() == 16) {
        val options = inner as BuilderOptions
        HttpClient(null, options.timeoutMillis, options.followRedirects)
    } else (inner as Function0<*>).invoke()
}

/** Coil's Uri: the data type of an image request that the network fetcher takes. */
class RequestModel(@JvmField val value: String)

/** The loader's caches: kind 0 the memory cache (its size a share of the app's memory), kind 1 the disk cache's folder. */
class ContextLambda(@JvmField val context: Context, @JvmField val kind: Byte) : Function0<Any> {
    override fun invoke(): Any = if (kind.toInt() == 0) {
        val memoryClass = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).memoryClass
        LruCache<Any, Any>((memoryClass * 1024L * 1024L * 0.25).toInt().coerceAtLeast(1))
    } else File(context.cacheDir, "image_cache")
}

/** Coil's Extras.Key: a key of the loader's extras, with its default. */
class ExtraKey(@JvmField val default: Any?)

/** Coil's Extras.Builder. */
class ExtrasBuilder {
    @JvmField val values: MutableMap<ExtraKey, Any?> = LinkedHashMap()
}

/** The memory cache's extras keys: its size as a share of the app's memory. */
object FractionKeys {
    @JvmField val BASE_KEY = ExtraKey(null)
    @JvmField val FRACTION_KEY = ExtraKey(0.2)
}

/** The request extras keys: whether images cross-fade in, and for how long (ms). */
object RequestKeys {
    @JvmField val FLAG_KEY = ExtraKey(true)
    @JvmField val VALUE_KEY = ExtraKey(null)
}

object ValueKeys {
    @JvmField val BASE_KEY = ExtraKey(null)
}

/** Coil's ImageRequest.Defaults: the context that fetching and decoding run in. */
class RequestDefaults(@JvmField val coroutineContext: CoroutineContext?) {
    companion object {
        @JvmStatic
        fun copy(defaults: RequestDefaults, coroutineContext: CoroutineContext?, unused: Any?, mask: Int) =
            RequestDefaults(if (mask and 2 != 0) defaults.coroutineContext else coroutineContext)
    }
}
