package unnamed

/** A link to preview: its URL and what the share gave with it. */
data class LinkPreviewRequest(
    @JvmField val url: String,
    @JvmField val title: String? = null,
    @JvmField val description: String? = null,
)

/** What a bookmark of the link starts with: its final URL, a title and a description. */
data class LinkPreview(
    @JvmField val url: String,
    @JvmField val title: String,
    @JvmField val description: String?,
)

/** The User-Agent that the link previews are fetched with. */
class UserAgent(@JvmField val value: String = "Mozilla/5.0 (Linux; Android) AppleWebKit/537.36 (KHTML, like Gecko) Mobile")
