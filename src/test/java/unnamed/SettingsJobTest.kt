package unnamed

import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Settings from the main screen: the preferences show; changed ones are kept across a restart of the
 * activity and govern what they set: a new bookmark's tags, the list's dates, the quick actions shown,
 * the periodic sync work; the background share receiver asks for the notifications permission.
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
        app.waitFor("Date format", "Date only", "List density", "Background sync", "Every 6 hours", "Apply dynamic colors: No",
            "Use background share receiver: No", "Submit wayback: Yes", "Tags added to every new bookmark")
        app.type("Tags added to every new bookmark", "work")
        app.tap("Save")
        app.tap("Date only")
        app.tap("Every 6 hours")
        app.tap("External browser")
        app.tap("Submit wayback: Yes")
        app.tap("Use background share receiver: No")
        assertEquals(listOf("android.permission.POST_NOTIFICATIONS"), shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())

        app.controller.recreate()
        app.tap("Preferences")
        app.waitFor("Date only ✓", "Every 6 hours ✓", "External browser ✓", "Submit wayback: No", "Use background share receiver: Yes")
        app.tap("Add bookmark")
        app.waitFor("work ×")
        app.type("URL", "https://example.com/a")
        app.tap("Save")
        app.tap("All")
        val texts = app.waitFor("https://example.com/a", "work")
        assertTrue(texts.toString(), texts.any { it.matches(Regex("\\d\\d/\\d\\d/\\d\\d")) })
        app.tap("https://example.com/a")
        assertFalse(app.waitFor("Copy link").contains("Save to the Wayback Machine"))

        val work = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("androidx.work.workdb").path, null, 0)
        work.rawQuery("SELECT interval_duration FROM workspec JOIN workname ON id=work_spec_id WHERE name='SyncBookmarksWork' AND state=0", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(6 * 3600_000L, it.getLong(0))
        }
    }
}
