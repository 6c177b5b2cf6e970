package unnamed

/** A URL found in shared text, and the text quoted before it (null when none). */
data class CleanedUrl(val url: String, val text: String?)

/** The shared text holds no URL of a known scheme. */
class CleanUrlError : IllegalArgumentException("No valid URL found in the shared text")

/** The URL schemes that a shared URL may start with. */
object UrlSchemes {
    @JvmField
    val schemes: List<String> = listOf("http", "https")
}
