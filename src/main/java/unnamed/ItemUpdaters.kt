package unnamed

import kotlin.coroutines.Continuation

/** A page of Linkding's list from the device, made by itemUpdater; its argument tells whether the server's bookmarks are in. */
typealias ItemUpdater = suspend (Boolean) -> Result<*>

/** PostOperationCoroutine's form of itemUpdater (the tags as it is given them; no completion is used). */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun ItemUpdater(
    repository: BookmarkRepository2, sortType: SortType, searchTerm: String?, tags: List<Argument>?, matchAll: Boolean,
    exactMatch: Boolean, untaggedOnly: Boolean, visibility: Column, readLaterOnly: Boolean, archivedOnly: Boolean,
    countLimit: Int, pageLimit: Short, pageOffset: Int, completion: Continuation<*>?,
): ItemUpdater = itemUpdater(
    repository, sortType, searchTerm.orEmpty(), (tags ?: emptyList<Argument>()) as List<String>, matchAll, exactMatch,
    untaggedOnly, visibility, readLaterOnly, archivedOnly, countLimit, pageLimit, pageOffset,
)

/** Runs the page load with the caller's continuation (a suspend lambda is a Function2 of its argument and continuation). */
@Suppress("UNCHECKED_CAST")
fun ItemUpdater.load(upToDate: Boolean, continuation: Continuation<*>): Any? =
    (this as Function2<Boolean, Continuation<*>, Any?>).invoke(upToDate, continuation)

/** The list reloads from the server only while online. */
fun NetworkMonitor.isEnabled(): Boolean = isOnline()
