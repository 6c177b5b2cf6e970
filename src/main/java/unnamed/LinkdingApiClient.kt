// The login: checks a Pinboard token or a Linkding instance URL + token against the service and keeps them on success.
package unnamed

import java.io.IOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLException

/** What a login sends: a Pinboard token alone, or a token for the Linkding instance at url (apiClient: client-certificate alias). */
sealed interface AuthCredentials

data class TokenAuth(val token: String) : AuthCredentials

data class ServerAuth(val token: String, val url: String, val apiClient: String?) : AuthCredentials

/** Statuses with which a service refuses a token. */
val unauthorizedCodes = listOf(401, 403)

/** An HTTP call answered with a status that is not a success (statusCode null: the answer was not usable). */
class HttpException(val statusCode: Int?, val url: String) : IOException("HTTP ${statusCode ?: "error"}: $url")

fun Throwable.isCertificateError(): Boolean =
    generateSequence(this) { it.cause }.any { it is SSLException || it is CertificateException }

fun Throwable.isServerError(): Boolean = when (this) {
    is HttpException -> statusCode != null && statusCode >= 500
    else -> this is ConnectException || this is SocketTimeoutException || this is UnknownHostException
}

class LinkdingApiClient(
    private val store: PreferencesStore,
    private val settings: Database,
    private val client: HttpClient,
) {

    suspend fun authenticate(credentials: AuthCredentials): Result<Unit> = runCatching {
        when (credentials) {
            is TokenAuth -> {
                val token = URLEncoder.encode(credentials.token, "UTF-8")
                get("${settings.pinboardApiBaseUrl.trimEnd('/')}/user/api_token/?format=json&auth_token=$token", null)
                store.setPinboardToken(credentials.token)
            }

            is ServerAuth -> {
                val url = credentials.url.trimEnd('/')
                get("$url/api/bookmarks/?limit=1", credentials.token)
                store.preferences.edit().putString(DatabaseImpl.LINKDING_INSTANCE_URL, url).apply()
                store.setLinkdingToken(credentials.token)
            }
        }
    }

    private suspend fun get(url: String, linkdingToken: String?) {
        val builder = RequestBuilder()
        UrlUtils.buildUrl(builder.url, url)
        linkdingToken?.let { HeaderUtils.addHeader(builder, "Authorization", "Token $it") }
        val response = PreparedRequest(builder, client).execute()
        if (!response.status().isSuccessful()) throw HttpException(response.status().statusCode, url)
    }
}
