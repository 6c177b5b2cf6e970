/*
 * Builds link previews for a request. getPreview goes to the network only when the
 * AUTO_FILL_DESCRIPTION or FOLLOW_REDIRECTS preference is on; otherwise it builds the preview from
 * the request alone with createPreview. fetchPreview sends a GET with the user agent and rejects
 * oversized bodies. It parses the body on the IO dispatcher, then takes the title and description
 * from og meta tags. getPreview reports any non-cancellation failure and falls back to
 * createPreview.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LinkPreviewLoader(
    val client: HttpClient,
    val settings: Database,
    val userAgent: UserAgent,
) {

    suspend fun fetchPreview(request: LinkPreviewRequest): LinkPreview {
        val url = request.url
        val builder = RequestBuilder()
        UrlUtils.buildUrl(builder.url, url)
        HeaderUtils.addHeader(builder, "User-Agent", userAgent.value)
        builder.setMethod(HttpMethod.Get)
        val response = PreparedRequest(builder, client).execute()
        // An unsuccessful status aborts with its status code, while the two size checks below
        // throw with a null code.
        if (!response.status().isSuccessful()) {
            val statusCode = response.status().statusCode
            throw HttpException(statusCode, url)
        }
        // The declared length lets an oversized body be refused before reading; the read bytes are
        // checked again because the header may be absent.
        val contentLength = ContentLengths.lengthOf(response)
        if (contentLength != null && contentLength > MAX_DOWNLOAD_SIZE) {
            throw HttpException(null, url)
        }
        val bytes = NetworkReads.read(response)
        if (bytes.size > MAX_DOWNLOAD_SIZE) {
            throw HttpException(null, url)
        }
        // This is the URL of the request that produced the response, which can differ from
        // request.url.
        val finalUrl = response.request().url().getUrl().value
        val document = run {
            withContext(Dispatchers.IO) {
                Parser.loadFromBytes(bytes, finalUrl)
            }
        }
        // If settings is not a DatabaseImpl this cast throws, and getPreview turns that into the
        // fallback preview.
        val appSettings = settings as DatabaseImpl
        val effectiveUrl =
            if (appSettings.store.preferences.getBoolean("FOLLOW_REDIRECTS", true)) finalUrl else url
        // The title comes from og:title, else the trimmed text of the first matching element, else
        // an empty string, which the blank check below replaces.
        var title: String? =
            document.findMetaContent("og:title")
                ?: run {
                    // Fallback: text of the first element matching the document's evaluator.
                    val root = document.root()
                    val evaluator = DocumentNode.TITLE_EVALUATOR
                    val stream = root.descendants(ElementNode::class.java)
                    val titleElement =
                        stream.filter { element: ElementNode ->
                            evaluator.matches(root, element)
                        }
                            .findFirst()
                            .orElse(null)
                    if (titleElement != null) titleElement.text().trim() else ""
                }
        // The fetched title is dropped unless AUTO_FILL_DESCRIPTION is on, so that preference
        // gates both fetched fields.
        if (!appSettings.store.preferences.getBoolean("AUTO_FILL_DESCRIPTION", false)) {
            title = null
        }
        // For example, a blank fetched title and a request title of "  " both fall through to
        // effectiveUrl.
        if (title == null || title.isBlank()) {
            title = request.title?.takeIf { !it.isBlank() } ?: effectiveUrl
        }
        // A non-null request description always wins, and og:description is used only when
        // auto-fill is on.
        val description =
            request.description
                ?: document.findMetaContent("og:description")
                    .takeIf {
                        appSettings.store.preferences
                            .getBoolean("AUTO_FILL_DESCRIPTION", false)
                    }
        // Titles longer than 255 characters are cut to the first 255; shorter ones pass unchanged.
        val truncatedTitle = title.take(MAX_TITLE_LENGTH)
        return LinkPreview(effectiveUrl, truncatedTitle, description)
    }

    suspend fun getPreview(request: LinkPreviewRequest): LinkPreview {
        val result =
            try {
                val appSettings = settings as DatabaseImpl
                // With both preferences off, no request is made.
                if (
                    !appSettings.store.preferences.getBoolean("AUTO_FILL_DESCRIPTION", false) &&
                        !appSettings.store.preferences.getBoolean("FOLLOW_REDIRECTS", true)
                ) {
                    Result.success(createPreview(request))
                } else {
                    Result.success(fetchPreview(request))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }
        result.onFailure { PostConverter.reportError() }
        // Any failure falls back to a preview built from the request alone.
        return result.getOrElse { createPreview(request) }
    }

    companion object {

        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes.
         */
        const val MAX_DOWNLOAD_SIZE: Int = 2 * 1024 * 1024
        const val MAX_TITLE_LENGTH: Int = 255

        /**
         * Only the first meta element with a matching property is read; missing or blank content
         * yields null, so callers fall through to their next source.
         */
        fun DocumentNode.findMetaContent(property: String): String? {
            val elementReferences = select("meta[property=$property]")
            val element = elementReferences.firstOrNull()
            if (element != null) {
                val content = element.attr("content")
                if (content != null && !content.isBlank()) {
                    return content
                }
            }
            return null
        }

        /**
         * A blank or null title is replaced by the URL, then capped at MAX_TITLE_LENGTH.
         */
        fun createPreview(request: LinkPreviewRequest): LinkPreview {
            val url = request.url
            val title = request.title?.takeIf { !it.isBlank() } ?: request.url
            return LinkPreview(url = url, title = title.take(MAX_TITLE_LENGTH), description = request.description)
        }

    }
}
