package unnamed

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The list jobs from the start, logged in to the Pinboard stand-in: the bookmark list, tags, notes and popular, search and filters. */
@RunWith(RobolectricTestRunner::class)
class ListJobsTest {
    private fun ServiceFixture.post(n: Int, tags: String, shared: String = "yes", toread: String = "no") {
        server.posts["https://example.com/$n"] = mapOf(
            "href" to "https://example.com/$n", "description" to "Post $n", "extended" to "", "hash" to "h$n",
            "time" to "2024-01-0${n}T10:00:00Z", "shared" to shared, "toread" to toread, "tags" to tags,
        )
    }

    @Test
    fun listShowsTheBookmarksOfEachCategory() {
        ServiceFixture().use { f ->
            f.post(1, "kotlin android"); f.post(2, "", shared = "no"); f.post(3, "kotlin", toread = "yes")
            f.online(true)
            val screen = ScreenDriver()
            println(screen.waitFor("Post 1"))
            screen.tap("Unread")
            Thread.sleep(500)
            println(screen.waitFor("Post 3"))
        }
    }
}
