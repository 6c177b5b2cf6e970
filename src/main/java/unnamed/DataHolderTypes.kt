// The app's types that DataHolder's settings, sync and offline-copy branches use, and the short names it gives them.
package unnamed

typealias km = AppConfig
typealias fm = BookmarkSource
typealias ce = UserAgent

/** A bookmark to keep an offline copy of, in an app mode. */
class OfflineCopyRequest(@JvmField val post: Post, @JvmField val appMode: BookmarkSource)

/** A page made readable offline: its HTML, and whether images had to be left out. */
class ReadableCopy(@JvmField val html: String, @JvmField val truncated: Boolean)

/** An image inlined into an offline copy. */
class InlineImage(@JvmField val mimeType: String, @JvmField val bytes: ByteArray)

/** An offline copy could not be made: the page has no readable content. */
open class UnreadableError(message: String) : Exception(message)
class NoReadableContentException(message: String) : UnreadableError(message)

/** The user agent's text, as DataHolder reads it (aux). */
val UserAgent.aux: String get() = value
