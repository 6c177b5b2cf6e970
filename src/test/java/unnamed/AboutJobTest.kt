/*
 * Walks into About through review mode and checks the intent that each About entry starts, as read
 * from the activity's shadow. It then launches the licences activity from its own intent and reads
 * the first entry of its list.
 */
package unnamed

import android.content.Intent
import android.widget.ListView
import com.fibelatti.pinboard.features.licenses.OssLicensesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** About from the main screen: feedback mails the app's address, rate and privacy policy open their links, share sends the share text, the licences list. */
@RunWith(RobolectricTestRunner::class)
class AboutJobTest {
    @Test
    fun eachAboutActionStartsItsIntent() {
        val app = ScreenDriver()
        // Review mode, confirmed with OK, opens an empty list without a login, which is why the
        // feedback mail reports its service as NO_API.
        app.tap("Review mode")
        app.tap("OK")
        app.waitFor("No bookmarks")
        app.tap("About")
        // Each tap is followed at once by reading the next started activity, so the intent read is
        // the one this tap started, provided each entry starts one.
        fun started(text: String): Intent = app.tap(text).let { shadowOf(app.activity).nextStartedActivity }

        // Feedback and share are wrapped: the started intent carries the real one in EXTRA_INTENT,
        // as a chooser does.
        val feedback = started("Send feedback").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, feedback.action)
        assertEquals("mailto:", feedback.dataString)
        assertEquals(listOf("support@app.example"), feedback.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertTrue(feedback.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Current Service: NO_API"))
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app", started("Rate the app").dataString)
        assertEquals("https://maker.example/privacy-policy/pinkt", started("Privacy policy").dataString)
        val share = started("Share the app").getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Take a look at this bookmarks app: https://play.google.com/store/apps/details?id=com.example.app", share.getStringExtra(Intent.EXTRA_TEXT))

        val licences = started("Open source licenses")
        assertEquals(OssLicensesActivity::class.java.name, licences.component!!.className)
        val list = shadowOf(Robolectric.buildActivity(OssLicensesActivity::class.java, licences).setup().get()).contentView as ListView
        assertEquals("Kotlin Standard Library", list.adapter.getItem(0))
    }
}
