/*
 * Builds the date helper over fresh shared preferences and checks how a stored date shows under
 * each date format setting.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.TimeZone

/** The list's dates (TypedHolder kind 23 as IdGenerator): a stored date in the format the settings choose. */
@RunWith(RobolectricTestRunner::class)
class DateDisplayTest {
    private fun dates(format: String?): IdGenerator {
        // The default zone is UTC so that 07:09Z shows as 07:09.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
        // Clearing first means a null format leaves DATE_FORMAT unset, which gives date and time;
        // commit writes before the helper reads.
        prefs.edit().clear().apply { if (format != null) putString("DATE_FORMAT", format) }.commit()
        return TypedHolder(DatabaseImpl(PreferencesStore(prefs), null))
    }

    @Test
    fun storedDateFollowsTheChosenFormat() {
        assertEquals("24/03/05, 07:09", dates(null).display("2024-03-05T07:09:00Z"))
        assertEquals("24/03/05", dates("DATE_ONLY").display("2024-03-05T07:09:00Z"))
        assertEquals("", dates("NO_DATE").display("2024-03-05T07:09:00Z"))
        assertEquals("not a date", dates(null).display("not a date"))
        // 20 is the length of a stored date such as 2024-03-05T07:09:00Z.
        assertEquals(20, dates(null).generate().length)
    }
}
