// Stand-ins for Ktor's request data and Url internals (HttpRequestData, Headers, Url's lazy parts, URLProtocol, UrlSerializer) that RequestHolder and ProxyEndpoint use.
package unnamed

import java.net.URI
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Ktor's HttpMessage as request data gives it: the connection (execution job) it runs on. */
interface MessageSpec {
    fun getConnection(): Connection
}
/** The execution handle of a request. */
interface Connection
/** Ktor's executionContext of a request: the job that it runs under. */
class ConnectionImpl(@JvmField val job: kotlinx.coroutines.Job = kotlinx.coroutines.Job()) : Connection

/** Ktor's Headers of a request and the coroutine context that the request runs in. */
interface HeadersHolder {
    fun getContext(): CoroutineContext
}
class HeaderMap(@JvmField val values: Map<String, List<String>>, private val context: RequestContext) : HeadersHolder {
    operator fun get(name: String): String? = values.entries.firstOrNull { it.key.equals(name, true) }?.value?.firstOrNull()
    override fun getContext() = context
}
/** The coroutine context of one request. */
class RequestContext(context: CoroutineContext) : CoroutineContext by context

/** Ktor's OutgoingContent.ByteArrayContent: a request body of bytes (none when null). */
class BodyContent(@JvmField val bytes: ByteArray?)

/** Ktor's HttpMethod as request data names it (HttpMethod implements it). */
interface CharSequenceHolder

/** Ktor's request Attributes. */
class RequestAttributes : AttributeMap()

/** Ktor's URLProtocol: a scheme and its default port. */
class UrlProtocol(@JvmField val name: String, @JvmField val defaultPort: Int) {
    override fun toString() = name
    companion object {
        @JvmField val HTTP = UrlProtocol("http", 80)
        @JvmField val HTTPS = UrlProtocol("https", 443)
        @JvmField val DEFAULT = HTTP
        @JvmStatic fun byName(name: String): UrlProtocol = when (name.lowercase()) {
            "http" -> HTTP
            "https" -> HTTPS
            else -> UrlProtocol(name.lowercase(), 0)
        }
    }
}

/** Ktor's Parameters: values by name, in order. */
class ParameterSet(@JvmField val values: Map<String, List<String>>) {
    fun getAll(name: String) = values[name]
    companion object {
        @JvmStatic fun parse(query: String?): ParameterSet {
            val values = LinkedHashMap<String, MutableList<String>>()
            query?.split('&')?.filter { it.isNotEmpty() }?.forEach { part ->
                val name = java.net.URLDecoder.decode(part.substringBefore('='), "UTF-8")
                values.getOrPut(name) { ArrayList() }.add(java.net.URLDecoder.decode(part.substringAfter('=', ""), "UTF-8"))
            }
            return ParameterSet(values)
        }
    }
}

/** Ktor's Url(...) from a URL string, and URLBuilder.build() of the HTTP client's builder. */
object UrlParts {
    @JvmStatic fun parse(url: String): ProxyEndpoint {
        val uri = URI(url)
        val userInfo = uri.rawUserInfo
        return ProxyEndpoint(
            uri.scheme?.let { UrlProtocol.byName(it) }, uri.host ?: "", if (uri.port < 0) 0 else uri.port,
            ArrayList(uri.rawPath.orEmpty().split('/')), ParameterSet.parse(uri.rawQuery), uri.rawFragment ?: "",
            userInfo?.substringBefore(':'), userInfo?.substringAfter(':', "")?.takeIf { ':' in userInfo },
            uri.rawQuery == "", url,
        )
    }
    @JvmStatic fun toEndpoint(builder: UrlBuilder): ProxyEndpoint = parse(builder.build())
}

/** Ktor's lazy property of a Url part (by lazy). */
class OffsetFormatter(initializer: () -> Any?) : Lazy<Any?> by lazy(initializer)

/** Ktor's Url.segments: the raw path segments without the leading and trailing empty ones (kind 1). */
class SegmentsInitializer(private val segments: List<String>, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        if (segments.isEmpty()) return emptyList<String>()
        val start = if (segments.first().isEmpty() && segments.size > 1) 1 else 0
        val end = if (segments.last().isEmpty()) segments.size - 1 else segments.size
        return if (start >= end) emptyList() else segments.subList(start, end)
    }
}
/** Ktor's Url.encodedPath (kind 12): the raw path of the URL string; empty without segments. */
class PathInitializer(private val segments: List<String>, private val url: ProxyEndpoint, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = if (segments.isEmpty()) "" else URI(url.urlString).rawPath.orEmpty()
}
/** Ktor's encoded Url parts by kind: 0 query, 1 path and query, 2 user, 3 password, 4 fragment. */
class PartInitializer(private val url: ProxyEndpoint, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? {
        val uri = URI(url.urlString)
        return when (kind.toInt()) {
            0 -> uri.rawQuery ?: ""
            1 -> uri.rawPath.orEmpty() + (uri.rawQuery?.let { "?$it" } ?: "")
            2 -> if (url.user == null) null else uri.rawUserInfo?.substringBefore(':') ?: ""
            3 -> if (url.password == null) null else uri.rawUserInfo?.substringAfter(':', "") ?: ""
            else -> uri.rawFragment ?: ""
        }
    }
}

/** Ktor's UrlSerializer: a Url as its string. */
class EndpointSerializer : PrimitiveSerializer("Url") {
    override fun deserialize(decoder: ValueDecoder): Any = UrlParts.parse(decoder.decodeString())
    override fun serialize(encoder: ValueEncoder, value: Any?) = encoder.encodeString(value.toString())
}
/** Ktor's Url.Companion. */
class EndpointCompanion {
    fun serializer(): ValueSerializer = EndpointSerializer()
}

/** Ktor's HttpClientCall.request and HttpRequest.url of the stand-in client's response. */
fun HttpCall.aUx(): SentRequest = AUx().request()
fun SentRequest.getUrl(): UrlText = url().getUrl()

/** Ktor's TypeInfo. */

/** Ktor's ContentNegotiation config: the converters by content type and the types it never converts. */
class NegotiationConfig {
    @JvmField val registrations = ArrayList<ConverterRegistration>()
    @JvmField val ignoredTypes: MutableSet<Any?> = LinkedHashSet()
}
/** A converter registered for a content type (type "*" or subtype "*" match any). */
class ConverterRegistration(@JvmField val contentType: ym0, @JvmField val converter: BodyConverter) {
    fun matches(type: ym0) = (contentType.aUx == "*" || contentType.aUx.equals(type.aUx, true)) &&
        (contentType.AUx == "*" || contentType.AUx.equals(type.AUx, true))
}
/** Ktor's ContentConverter.deserialize: the body as the type asked for, or null if this converter can't. */
fun interface BodyConverter {
    suspend fun deserialize(charset: java.nio.charset.Charset, info: AttributeOptions?, body: x40?): Any?

    /** ContentConverter.serialize: the value as a body of the content type, or null if this converter writes none. */
    suspend fun serialize(contentType: ym0, charset: java.nio.charset.Charset, value: Any): Any? = null
}

/** Ktor's ContentType.charset(): the charset parameter, if any and known. */
object an0 {
    @JvmStatic fun aux(type: ym0): java.nio.charset.Charset? = type.Aux.firstOrNull { it.startsWith("charset=", true) }
        ?.substringAfter('=')?.trim('"')?.let { runCatching { java.nio.charset.Charset.forName(it) }.getOrNull() }
}
/** Ktor's Charsets.UTF_8. */
object cb0 {
    @JvmField val aux: java.nio.charset.Charset = Charsets.UTF_8
}

/** Ktor's convertResponse: the first registered converter for the content type that gives a value, unless the type is ignored. */
object qm0 {
    @JvmStatic fun Aux(
        ignoredTypes: Set<*>, registrations: List<*>, url: Any?, info: AttributeOptions?, body: x40?, contentType: ym0,
        charset: java.nio.charset.Charset, continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val convert: suspend () -> Any? = {
            if (info != null && info.type in ignoredTypes) null
            else registrations.map { it as ConverterRegistration }.filter { it.matches(contentType) }
                .firstNotNullOfOrNull { it.converter.deserialize(charset, info, body) }
        }
        return convert.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Ktor's serialization converter parts that PageFetcher uses: a body of bytes, its bytes and text per charset, the
 * extensions (a flow) that get each body, and the decoding of a raw text body with a serializer. */
class RequestBody(@JvmField val bytes: ByteArray)
class CharsetEntry(@JvmField val charset: java.nio.charset.Charset) {
    @JvmField val bytes = java.io.ByteArrayOutputStream()
    @JvmField val text = CharsetText(charset)
}
class CharsetText(@JvmField val charset: java.nio.charset.Charset) {
    @JvmField val text = StringBuilder()
}
typealias Cursor = kotlinx.coroutines.flow.Flow<Any?>
/** What gets a body: each value that the cursor emits, with the body's bytes in a charset. */
fun interface ReadSink {
    suspend fun accept(value: Any?, bytes: ByteArray, charset: java.nio.charset.Charset)
}
class BodyReadStep(
    private val body: RequestBody, private val entry: CharsetEntry, private val fetcher: PageFetcher,
    private val sink: ReadSink, private val charset: java.nio.charset.Charset,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value, entry.bytes.toByteArray(), charset)
}
/** A body to read as a type: the raw text. */
class ReadRequest<T : Any>(@JvmField val type: kotlin.reflect.KClass<T>, @JvmField val text: String)
class RawBody
class DecodeOptions(@JvmField val serializer: ValueSerializer)
object KnownCharsets {
    @JvmField val DEFAULT: java.nio.charset.Charset = Charsets.UTF_8
}
object BodyIo {
    @JvmStatic fun fill(body: RequestBody, out: java.io.ByteArrayOutputStream) { out.reset(); out.write(body.bytes) }
    @JvmStatic fun fill(body: RequestBody, out: CharsetText) { out.text.setLength(0); out.text.append(String(body.bytes, out.charset)) }
    @JvmStatic fun decode(format: Json, options: DecodeOptions, request: ReadRequest<*>): Any? = format.decodeFromString(options.serializer, request.text)
}
