@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Saving a shared link: when its editor opens, and the URL cleaner's answer as a Result.
package unnamed

/** When the editor of a shared link opens: before the link is saved, or after. */
sealed class EditAfterSharing

object BeforeSaving : EditAfterSharing()

object AfterSaving : EditAfterSharing()

/** The URL found in a shared text, or why none was (cleanUrl hands back the value itself or a Result.Failure). */
operator fun UrlCleaner.invoke(text: String): Result<CleanedUrl> = when (val raw = cleanUrl(text)) {
    is Result.Failure -> Result.failure(raw.exception)
    else -> Result.success(raw as CleanedUrl)
}
