/*
 * Drives the app's bookmark list screens end to end under Robolectric. Each test seeds
 * ServiceFixture's server maps and starts the app through start, then taps and types through
 * ScreenDriver. It checks both the screen texts and what reached the server or the preferences.
 * Seeding and preference edits come before start, so the first load sees them, while post can also
 * add bookmarks mid-test before a refresh. showsOnly and the repeat loops poll because the screen
 * updates asynchronously. The last test skips the screen and feeds actions straight to
 * QueryTransform's reducer.
 */
package unnamed

import android.content.Intent
import android.os.Looper
import com.fibelatti.pinboard.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Instant

/** The list jobs from the start, logged in to the Pinboard stand-in: the bookmark list, tags, notes and popular, search and filters. */
@RunWith(RobolectricTestRunner::class)
class ListJobsTest {
    /** Bookmark n on the stand-in, added n minutes after 2024-01-01 10:00. */
    private fun ServiceFixture.post(n: Int, title: String, tags: String, shared: String = "yes", toread: String = "no", extended: String = "") {
        // Keyed by URL, so posting the same n again replaces the bookmark. The hash is h plus n
        // and the time grows one minute per n: n = 2 gives 10:02:00Z, which the list shows as
        // 24/01/01, 10:02.
        server.posts["https://example.com/$n"] = mapOf(
            "href" to "https://example.com/$n", "description" to title, "extended" to extended, "hash" to "h$n",
            "time" to Instant.parse("2024-01-01T10:00:00Z").plusSeconds(60L * n).toString(), "shared" to shared, "toread" to toread, "tags" to tags,
        )
    }

    /** The app started logged in to the stand-in, on the list of all bookmarks. */
    private fun ServiceFixture.start(vararg shown: String): ScreenDriver {
        // online(true) runs before the ScreenDriver is created, so the app starts with it already
        // set.
        online(true)
        // Returns the driver only once every shown text is on screen, so callers can tap at once.
        return ScreenDriver().also { it.waitFor(*shown) }
    }

    /** Waits until the screen shows every one of shown and none of hidden (a list replacing another). */
    private fun ScreenDriver.showsOnly(shown: List<String>, hidden: List<String>) {
        // Up to 250 passes with 20 ms pauses, about five seconds plus the time each waitFor takes.
        // waitFor returns the screen's texts and keeps the shown ones required, and the loop
        // returns as soon as none of the hidden ones is among them.
        repeat(250) { if (waitFor(*shown.toTypedArray()).none { it in hidden }) return; Thread.sleep(20) }
        // Reached only when a hidden text outlived every pass; the message lists the current texts
        // to show what did not get replaced.
        throw AssertionError("$hidden still shown in ${texts()}")
    }

    @Test
    fun listShowsTheBookmarksOfEachCategoryAndPagesInMore() {
        ServiceFixture().use { f ->
            f.post(1, "Post 1", "", shared = "no")
            // Post 1 is the only private bookmark and Post 2 the only unread one, which the
            // category loop below relies on.
            f.post(2, "Post 2", "t", toread = "yes")
            // Posts 3 to 101 make 101 bookmarks, more than the first page holds, so Post 1, the
            // oldest, appears only after Load more.
            for (n in 3..101) f.post(n, "Post $n", "t")
            val screen = f.start("Post 101")
            // The first page shows Post 2's URL, its tag t and its time 10:02, while Post 1 is not
            // yet loaded.
            screen.showsOnly(listOf("All", "https://example.com/2", "t", "24/01/01, 10:02", "Load more"), listOf("Post 1"))
            screen.tap("Load more")
            screen.waitFor("Post 1")
            // Reaches the app's PostRepository through its generated component to prove the
            // bookmark loaded by Load more was stored, not just shown.
            val repository = ((RuntimeEnvironment.getApplication() as App).generatedComponent() as AppComponent).appDatabaseHolder.get() as PostRepository
            assertNotNull(runBlocking { repository.postService.findBookmark("https://example.com/1") })

            // Each triple is a category, a bookmark it must show and one it must hide. Private and
            // Untagged pick Post 1 (shared no, no tags), Unread and Public pick Post 2, and Recent
            // keeps Post 101 but drops Post 1.
            for ((category, shown, hidden) in listOf(Triple("Private", "Post 1", "Post 2"), Triple("Unread", "Post 2", "Post 1"),
                Triple("Untagged", "Post 1", "Post 2"), Triple("Public", "Post 2", "Post 1"), Triple("Recent", "Post 101", "Post 1"))) {
                screen.tap(category)
                screen.showsOnly(listOf(shown), listOf(hidden))
            }
            // Added on the server after the list has loaded; the test expects Post 102 to show
            // once Refresh is tapped.
            f.post(102, "Post 102", "t")
            screen.tap("All")
            screen.waitFor("Post 101")
            screen.tap("Refresh")
            screen.waitFor("Post 102")
        }
    }

    @Test
    fun listSortsAndShowsABookmarksQuickActions() {
        ServiceFixture().use { f ->
            f.post(1, "Beta", "kotlin"); f.post(2, "Alpha", "", extended = "About alpha")
            val screen = f.start("Beta")
            // The bottom bar's Sort (SortBookmarks) opens the sort orders.
            screen.tap("Sort")
            screen.tap("By title alphabetical")
            // Keeps only the two titles, in screen order, so no other text counts.
            fun order() = screen.waitFor("Alpha", "Beta").filter { it == "Alpha" || it == "Beta" }
            // Polls until Alpha comes before Beta; once the order holds, the remaining passes run
            // without sleeping.
            repeat(250) { if (order() != listOf("Alpha", "Beta")) Thread.sleep(20) }
            assertEquals(listOf("Alpha", "Beta"), order())

            // A bookmark's quick actions: its title and tags, then the actions; its tags copied, pasted on another one.
            screen.tapLast("Quick actions")
            // After sorting, the last Quick actions is Beta's, whose tag kotlin appears in the
            // sheet. The later plain tap picks the first one, Alpha's, so the copied tag lands on
            // Alpha, post 2, as the server check confirms.
            screen.waitFor("Dismiss bottom sheet", "kotlin", "Read later", "Copy tags")
            screen.tap("Copy tags")
            screen.tap("Quick actions")
            screen.tap("Paste tags")
            screen.toast("Bookmark updated")
            // Alpha had no tags, so kotlin here can only come from the paste.
            assertEquals("kotlin", f.server.posts["https://example.com/2"]!!["tags"])
            // The description's sheet.
            assertFalse("About alpha" in screen.texts())
            // The description stays off screen until its sheet is opened from Alpha's quick
            // actions.
            screen.tap("Quick actions")
            screen.tap("Show the description")
            screen.waitFor("About alpha")
            screen.tap("Dismiss bottom sheet")
            // Dismissing the sheet leaves the list showing Alpha but not the description.
            screen.showsOnly(listOf("Alpha"), listOf("About alpha"))
        }
    }

    @Test
    fun openingABookmarkFollowsTheSettings() {
        ServiceFixture().use { f ->
            f.post(1, "Unread one", "", toread = "yes")
            // Both settings are written before start, so the first tap already opens the URL
            // outside the app and marks the bookmark read.
            f.preferences.edit().putString("PREFERRED_DETAILS_VIEW", "EXTERNAL_BROWSER").putBoolean("MARK_AS_READ_ON_OPEN", true).apply()
            val screen = f.start("Unread one")
            screen.tap("Unread one")
            var opened: Intent? = null
            // Each pass idles the main looper so posted work runs, then takes the next started
            // activity; the passes stop doing work once one is found.
            repeat(250) { if (opened == null) { shadowOf(Looper.getMainLooper()).idle(); opened = shadowOf(screen.activity).nextStartedActivity; Thread.sleep(20) } }
            assertEquals("https://example.com/1", opened?.dataString)
            // Marking as read reaches the server: toread flips from yes to no.
            assertEquals("no", f.server.posts["https://example.com/1"]!!["toread"])
        }
    }

    @Test
    fun linkdingListHasTheArchivedCategory() {
        ServiceFixture().use { f ->
            runBlocking {
                for (title in listOf("Kept", "Archived one")) {
                    // Created through the Linkding client, so both bookmarks exist on the server
                    // before either is archived.
                    f.linkding().createBookmark(LinkdingBookmarkEntity("", "https://$title.com", title, "", null, null, null, null, false, false, true, "t", "", "", null))
                }
            }
            // Marks the last stored bookmark archived directly in the server's map; the test
            // expects it to be Archived one.
            f.server.bookmarks.values.last()["is_archived"] = true
            // With the Pinboard token removed, the list comes from the Linkding bookmarks, where
            // the archived one stays hidden until Archived is chosen.
            f.preferences.edit().remove("PINBOARD_AUTH_TOKEN").apply()
            val screen = f.start("Kept")
            screen.showsOnly(listOf("Kept"), listOf("Archived one"))
            screen.tap("Archived")
            screen.showsOnly(listOf("Archived one"), listOf("Kept"))
        }
    }

    @Test
    fun tagsShowTheirCountsOpenTheirBookmarksAndRenameOnTheServer() {
        ServiceFixture().use { f ->
            f.post(1, "Post 1", "kotlin android"); f.post(2, "Post 2", "kotlin"); f.post(3, "Post 3", "java")
            // Tag counts come from the three posts: kotlin on posts 1 and 2, android on 1, java on
            // 3.
            val screen = f.start("Post 1")
            screen.tap("Tags")
            val tags = listOf("android (1)", "java (1)", "kotlin (2)")
            // Tags appear alphabetically with their counts; filtering to the three labels keeps
            // their screen order.
            assertEquals(tags, screen.waitFor(*tags.toTypedArray()).filter { it in tags })
            screen.tap("Most used first")
            // After Most used first, kotlin (2) leads the three.
            assertEquals("kotlin (2)", screen.texts().first { it in tags })

            screen.tap("kotlin (2)")
            // The tag's list holds exactly the two bookmarks tagged kotlin.
            screen.showsOnly(listOf("Post 1", "Post 2"), listOf("Post 3"))

            screen.tap("Tags")
            screen.tap("Rename")
            screen.type("Rename: kotlin", "kt")
            screen.tap("Save")
            screen.waitFor("kt (2)")
            // The rename rewrites the tags on the server: kotlin becomes kt in posts 1 and 2,
            // while java stays.
            assertEquals(listOf("kt android", "kt", "java"), f.server.posts.values.map { it["tags"] })
            screen.tap("All")
            // Back on All, the rows show the renamed tag next to android.
            screen.waitFor("kt", "android")
        }
    }

    @Test
    fun notesOpenWithTheirTextAndAPopularBookmarkIsSaved() {
        ServiceFixture().use { f ->
            f.post(1, "Post 1", "")
            // Seeded before start; created_at and updated_at differ, so the detail proves it shows
            // the update time.
            f.server.notes["n1"] = mapOf("id" to "n1", "title" to "Note one", "text" to "The note's text", "created_at" to "2024-01-01 10:00:00", "updated_at" to "2024-01-02 10:00:00")
            // The popular entry carries the tag hot, which the saved bookmark must keep.
            f.server.popular += mapOf("u" to "https://popular.com", "d" to "Popular one", "n" to "", "t" to listOf("hot"))
            val screen = f.start("Post 1")
            screen.tap("Notes")
            screen.tap("Note one")
            screen.waitFor("The note's text", "Updated at 2024-01-02 10:00:00")

            screen.tap("Popular")
            screen.waitFor("Popular one")
            // Pulled, the popular bookmarks load again.
            f.server.popular += mapOf("u" to "https://popular.com/2", "d" to "Popular two", "n" to "", "t" to listOf<String>())
            // Popular two exists only after this Refresh, so its appearance proves the list
            // reloaded.
            screen.tap("Refresh")
            screen.waitFor("Popular two")
            // Saving from the sheet stores the entry with its tag hot, as the server check below
            // shows.
            screen.tap("Quick actions")
            screen.tap("Save")
            screen.toast("Bookmark saved")
            assertEquals("hot", f.server.posts["https://popular.com"]!!["tags"])
            // Saved from the list, it opens in the editor (the message told once); back, a popular bookmark's details: the menu's Save.
            assertFalse("Bookmark saved" in screen.waitFor("hot ×"))
            // The editor shows the hot chip but not the toast a second time. Going back returns to
            // Popular, where Popular two opens its details.
            screen.tap("Navigate back")
            screen.tap("Popular two")
            // The last Save on screen is the details menu's; the loop then idles the main looper
            // until the server holds Popular two.
            screen.tapLast("Save")
            repeat(250) { if (f.server.posts["https://popular.com/2"] == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
            assertNotNull(f.server.posts["https://popular.com/2"])
        }
    }

    @Test
    fun searchNarrowsTheListAndIsSavedAsAFilter() {
        ServiceFixture().use { f ->
            f.post(1, "Kotlin flows", "kotlin"); f.post(2, "Kotlin tips", "kotlin android"); f.post(3, "Java streams", "java")
            // Only Kotlin tips has both the word Kotlin and the tag android, hence 1 result below.
            val screen = f.start("Kotlin flows")
            screen.tap("Search")
            // Typing andr only filters the tag suggestions; tapping android selects it.
            screen.type("Search", "Kotlin")
            screen.type("Filter tags", "andr")
            screen.tap("android")
            screen.waitFor("Selected tags (1/3)", "android", "×", "1 result")
            screen.tap("Share search")
            // The started activity carries the shared Intent in its EXTRA_INTENT, read with the
            // typed getParcelableExtra.
            val shared = shadowOf(screen.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            // The shared text joins the search words and the selected tag: Kotlin, then android.
            assertEquals("Kotlin android", shared.getStringExtra(Intent.EXTRA_TEXT))
            screen.tap("Save as a filter")
            screen.toast("Filter saved")
            screen.tapLast("Search")
            // Running the search keeps Kotlin tips and drops Kotlin flows, which lacks the android
            // tag, and Java streams.
            screen.showsOnly(listOf("Kotlin android", "Kotlin tips"), listOf("Kotlin flows", "Java streams"))
            // Shared from the list, a search of text and tags offers the account's Pinboard links of either.
            screen.tap("Share search")
            // The Tags choice shares a Pinboard link built from the account name user and the tag
            // android.
            screen.tap("Tags")
            assertEquals("https://pinboard.in/u:user/t:android/",
                shadowOf(screen.activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT))

            screen.tap("Saved filters")
            // The saved filter lists its words, its tag and its Match all and Partial match
            // options; tapping it reapplies the search.
            screen.waitFor("Keywords", "Kotlin", "android", "Match all", "Partial match")
            screen.tap("Keywords")
            screen.showsOnly(listOf("Kotlin tips"), listOf("Kotlin flows"))
            screen.tap("Saved filters")
            screen.tap("Delete")
            // The second Delete confirms. Afterwards the SAVED_FILTERS preference holds an empty
            // JSON array.
            screen.tapLast("Delete")
            screen.showsOnly(listOf("Saved filters"), listOf("Keywords"))
            assertEquals("[]", f.preferences.getString("SAVED_FILTERS", null))

            screen.tap("Navigate back")
            screen.tap("Search")
            screen.tap("Clear search")
            // Clear search brings back every bookmark and closes the search, so Filter tags
            // disappears.
            screen.showsOnly(listOf("Kotlin flows", "Java streams"), listOf("Filter tags"))
            screen.tap("Search")
            // Two tags typed in one field are both added, giving Selected tags (2/3).
            screen.type("Filter tags", "java android")
            screen.tap("Add")
            screen.tap("Advanced search")
            screen.tap("☑ Match all")
            // With Match all off, either tag matches: Kotlin tips has android and Java streams has
            // java, hence 2 results, while Kotlin flows has neither.
            screen.waitFor("☐ Match all", "Selected tags (2/3)", "2 results")
            screen.tapLast("Search")
            screen.showsOnly(listOf("Kotlin tips", "Java streams"), listOf("Kotlin flows"))
        }
    }

    @Test
    fun searchThatMatchesNothingShowsTheEmptyState() {
        ServiceFixture().use { f ->
            f.post(1, "Post 1", "")
            val screen = f.start("Post 1")
            screen.tap("Search")
            screen.type("Search", "nothing like it")
            // Nothing matches, so the count is 0 and the list shows its empty state instead of
            // Post 1.
            screen.waitFor("0 results")
            screen.tapLast("Search")
            screen.showsOnly(listOf("No bookmarks"), listOf("Post 1"))
        }
    }

    @Test
    fun aTagRemovedFromTheSearchIsSuggestedAgain() = runBlocking {
        val kotlin = Tag("kotlin"); val java = Tag("java")
        var state: Content = TagEditorState(SearchParameters(), 0, emptyList<Tag>(), emptyList<Tag>(), true, PostListContent(null, null, false, null, SearchParameters(), null, false, true))
        // A fresh QueryTransform reduces each action in turn. Loading sets the suggestions, adding
        // kotlin selects it, and removing it must return it to the suggestions.
        for (action in listOf(TagsLoadedAction(listOf(kotlin, java)), AddTagAction(kotlin), RemoveTagAction(kotlin))) state = QueryTransform(null as DataHolder?).reduce(action, state) as Content
        // kotlin comes back ahead of java, in the loaded order, rather than appended after it.
        assertEquals(listOf(kotlin, java), (state as TagEditorState).suggestions)
    }
}
