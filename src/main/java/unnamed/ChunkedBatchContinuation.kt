/*
 * Reads records in pages of up to 10000 from a starting offset, then converts and saves each page
 * as bookmarks until a page comes back empty.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun saveInChunks(
    repository: PostRepository,
    scope: CoroutineScope,
    start: Int,
) {
    var offset = start
    try {
        // A start of zero or less skips the loop entirely.
        while (offset > 0) {
            scope.coroutineContext.ensureActive()
            val batch = repository.config.batchLoad(offset, 10000)
            if (batch.isEmpty()) return
            repository.saveBookmarks(repository.postConverter.convert(batch))
            offset += batch.size
        }
    } catch (e: CancellationException) {
        // Rethrown so cancellation still reaches the caller instead of being swallowed by the
        // generic handler below.
        throw e
    } catch (e: Throwable) {
        // Other failures end the loop and are only logged.
        PostConverter.log(arrayOf())
    }
}
