package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings from the main screen: the preferences show; changed ones (default tags through the tag input,
 * the date format's choices, a removed URL parameter's chip, a quick action's switch in the Customize
 * sheet) are kept across a restart of the activity and govern what they set: a new bookmark's tags, the
 * list's dates, the quick actions shown, the periodic sync work; the background share receiver asks for
 * the notifications permission.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {
    @Test
    fun changedSettingsAreKeptAndGovernTheApp() {
        val app = ScreenDriver()
        app.tap("Review mode")
        app.tap("OK")
        app.waitFor("No bookmarks")
        app.tap("Preferences")
        app.waitFor("Date format: yy/MM/dd, HH:mm", "List density", "Background sync", "Every 6 hours", "Apply dynamic colors: No",
            "Use background share receiver: No", "Tags added to every new bookmark", "No tags added", "Customize")
        app.type("Tags added to every new bookmark", "work")
        app.tap("Add")
        app.tap("○ yy/MM/dd")
        app.type("URL parameters removed from links before they are saved", "ref")
        app.tap("+")
        app.tap("By title alphabetical")
        app.tap("Every 6 hours")
        app.tap("External browser")
        for (switch in listOf("Mark as read when opened: No", "Show descriptions in lists: No", "Alphabetize tags: Yes")) app.tap(switch)
        app.tap("Customize")
        app.tap("Save to the Wayback Machine: Yes")
        app.waitFor("Save to the Wayback Machine: No")
        app.tap("Use background share receiver: No")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())

        app.controller.recreate()
        app.tap("Preferences")
        app.waitFor("● yy/MM/dd", "Every 6 hours ✓", "External browser ✓", "By title alphabetical ✓", "work ×", "ref", "Use background share receiver: Yes",
            "Mark as read when opened: Yes", "Show descriptions in lists: Yes", "Alphabetize tags: No")
        app.tap("All")
        app.tap("Add")
        app.waitFor("work ×")
        app.type("URL", "https://example.com/a")
        app.tap("Save")
        app.tap("All")
        val texts = app.waitFor("https://example.com/a", "work")
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d\\d/\\d\\d/\\d\\d")) })

        val work = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("androidx.work.workdb").path, null, 0)
        work.rawQuery("SELECT interval_duration FROM workspec JOIN workname ON id=work_spec_id WHERE name='SyncBookmarksWork' AND state=0", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(6 * 3600_000L, it.getLong(0))
        }
    }
}
