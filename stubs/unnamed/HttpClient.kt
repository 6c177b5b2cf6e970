// Stand-in for the HTTP client (Ktor-style HttpClient, HttpRequestBuilder, HttpStatement, HttpResponse): each request goes over a socket through HttpURLConnection.
package unnamed

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The client: TLS socket factory (for a client certificate), timeouts, and whether redirects are followed. */
class HttpClient(
    @JvmField val socketFactory: SSLSocketFactory? = null,
    @JvmField val timeoutMillis: Int = 30_000,
    @JvmField val followRedirects: Boolean = true,
)

/**
 * Methods are compared by identity here, since this is not a data class: HttpMethod("GET") does
 * not equal Get, unlike Ktor, where HttpMethod compares by its value.
 */
class HttpMethod(@JvmField val value: String) : CharSequenceHolder {
    override fun toString() = value

    companion object {
        @JvmField val Get = HttpMethod("GET")
        @JvmField val Post = HttpMethod("POST")
        @JvmField val Put = HttpMethod("PUT")
        @JvmField val Patch = HttpMethod("PATCH")
        @JvmField val Delete = HttpMethod("DELETE")
    }
}

/** A URL being built: a base taken from a string, then query parameters appended (encoded). */
class UrlBuilder {
    @JvmField var base: String = ""
    @JvmField val parameters = ArrayList<Pair<String, String>>()

    fun takeFrom(url: String) {
        base = url
    }

    fun parameter(name: String, value: String) {
        parameters.add(name to value)
    }

    override fun toString() = build()

    fun build(): String {
        if (parameters.isEmpty()) return base
        val query = parameters.joinToString("&") { (n, v) -> URLEncoder.encode(n, "UTF-8") + "=" + URLEncoder.encode(v, "UTF-8") }
        return base + (if ('?' in base) "&" else "?") + query
    }
}

class RequestBuilder {
    @JvmField val url = UrlBuilder()
    @JvmField var method: HttpMethod = HttpMethod.Get
    @JvmField val headers = LinkedHashMap<String, MutableList<String>>()
    @JvmField var body: ByteArray? = null
    /** The connection (execution job) and the attributes of the request. */
    @JvmField var connection: Any? = null
    @JvmField val attributes = RequestAttributes()

    fun setMethod(method: HttpMethod) {
        this.method = method
    }

    /** The body and its Content-Type header. */
    fun setBody(text: String, contentType: String) {
        body = text.toByteArray(Charsets.UTF_8)
        headers[CONTENT_TYPE] = mutableListOf(contentType)
    }

    companion object {
        const val CONTENT_TYPE = "Content-Type"
    }
}

object UrlUtils {
    /** The builder's URL becomes url. */
    @JvmStatic fun buildUrl(builder: UrlBuilder, url: String) = builder.takeFrom(url)
}

object HeaderUtils {
    @JvmStatic fun addHeader(builder: RequestBuilder, name: String, value: String) {
        builder.headers.getOrPut(name) { mutableListOf() }.add(value)
    }
}

class HttpStatus(@JvmField val statusCode: Int) {
    fun isSuccessful() = statusCode in 200..299

    /**
     * Gives only the number, for example "404", where Ktor's HttpStatusCode prints the value and
     * its description, as in "404 Not Found".
     */
    override fun toString() = statusCode.toString()
}

/** The URL that a response finally came from (after redirects). */
class UrlText(@JvmField val value: String)

class ResponseUrl(private val url: UrlText) {
    fun getUrl() = url
}

/** The request as it was sent. */
class SentRequest(@JvmField val method: HttpMethod, private val url: ResponseUrl) {
    fun url() = url
}

/** A response: status, headers (names in lower case) and the whole body. */
class HttpResponse(
    private val status: HttpStatus,
    @JvmField val headers: Map<String, List<String>>,
    @JvmField val body: ByteArray,
    private val request: SentRequest,
) {
    fun status() = status

    fun request() = request

    fun header(name: String): String? = headers[name.lowercase()]?.firstOrNull()

    /**
     * Always decodes as UTF-8, where Ktor's bodyAsText uses the charset named in Content-Type and
     * falls back to UTF-8 only when there is none.
     */
    fun bodyAsText(): String = String(body, Charsets.UTF_8)
}

object ContentLengths {
    /** The declared Content-Length, or null. */
    @JvmStatic fun lengthOf(response: HttpResponse): Long? = response.header("Content-Length")?.toLongOrNull()
}

object NetworkReads {
    @JvmStatic fun read(response: HttpResponse): ByteArray = response.body
}

/** A request ready to be sent by a client (Ktor's HttpStatement). */
class PreparedRequest(private val builder: RequestBuilder, private val client: HttpClient) {

    suspend fun execute(): HttpResponse = withContext(Dispatchers.IO) { executeBlocking() }

    fun executeBlocking(): HttpResponse {
        var url = builder.url.build()
        var method = builder.method
        var body = builder.body
        var redirects = 0
        while (true) {
            val connection = URL(url).openConnection() as HttpURLConnection
            try {
                if (connection is HttpsURLConnection && client.socketFactory != null) {
                    connection.sslSocketFactory = client.socketFactory
                }
                connection.instanceFollowRedirects = false
                connection.connectTimeout = client.timeoutMillis
                connection.readTimeout = client.timeoutMillis
                connection.requestMethod = method.value
                for ((name, values) in builder.headers) values.forEach { connection.addRequestProperty(name, it) }
                if (body != null) {
                    connection.doOutput = true
                    connection.setFixedLengthStreamingMode(body.size)
                    connection.outputStream.use { it.write(body) }
                }
                val code = connection.responseCode
                val location = connection.getHeaderField("Location")
                // Follows a redirect for any method, while Ktor's HttpRedirect by default follows
                // only GET and HEAD. After 20 redirects the 3xx response is returned as it is,
                // while Ktor throws SendCountExceedException once 20 sends are exceeded.
                if (client.followRedirects && code in 300..399 && location != null && redirects++ < 20) {
                    url = URL(URL(url), location).toString()
                    if (code != 307 && code != 308) {
                        method = HttpMethod.Get
                        body = null
                    }
                    continue
                }
                val stream = if (code >= 400) connection.errorStream else connection.inputStream
                val bytes = stream?.use { it.readBytes() } ?: ByteArray(0)
                val headers = LinkedHashMap<String, List<String>>()
                connection.headerFields.forEach { (name, values) -> if (name != null) headers[name.lowercase()] = values }
                return HttpResponse(HttpStatus(code), headers, bytes, SentRequest(method, ResponseUrl(UrlText(url))))
            } finally {
                connection.disconnect()
            }
        }
    }
}
