/*
 * Adds two bookmarks through PostRepository2, taken from the app's component. It then lists them
 * by visibility and tag, reads one by URL and deletes it, each step through the same repository.
 */
package unnamed

import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Review mode (no API): bookmarks saved on the device are listed by the filters, found by URL and deleted. */
@RunWith(RobolectricTestRunner::class)
class ReviewModeTest {
    @Test
    fun savedBookmarksAreListedFoundAndDeleted() = runBlocking {
        // PostRepository2 as the DI root builds it.
        val component = (RuntimeEnvironment.getApplication() as ComponentManager).generatedComponent() as AppComponent
        val repository = component.featureFlagsHolder.get() as PostRepository2
        fun post(url: String, tags: String, private: Boolean) =
            Post(url, "T", "", "", "", "", "", "", private, false, BookmarkDao.tags(tags), null, null, null, null, null, null)
        repository.add(post("https://a.com", "kotlin", false)).getOrThrow()
        repository.add(post("https://b.com", "java", true)).getOrThrow()
        // single requires exactly one emission, so getAllPosts here gives one result and no later
        // update.
        fun urls(tags: String?, visibility: Column) = runBlocking {
            repository.getAllPosts(DateUpdatedAscOrder.INSTANCE, "", BookmarkDao.tags(tags), true, false, false, visibility,
                false, false, 100, 100, 0, false).single().getOrThrow().posts.map { it.url }
        }

        // Sorted, because only the set of URLs is checked, not their order.
        assertEquals(listOf("https://a.com", "https://b.com"), urls(null, BackgroundContext).sorted())
        assertEquals(listOf("https://b.com"), urls(null, PrivateVisibility))
        assertEquals(listOf("https://a.com"), urls("kotlin", BackgroundContext))
        assertEquals(true, repository.getPost("", "https://b.com").getOrThrow().isPrivate)
        // The Post passed in matches the saved one only by URL, yet it is removed.
        repository.delete(post("https://b.com", "", true)).getOrThrow()
        assertEquals(listOf("https://a.com"), urls(null, BackgroundContext))
    }
}
