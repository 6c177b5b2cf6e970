package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;


import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saving a shared URL starts by cleaning it: the URL is found in the text and the configured parameters go. */
@RunWith(RobolectricTestRunner.class)
public class UrlCleanerTest {

    private UrlCleaner cleaner(boolean removeUtm, Set<String> removed) {
        SharedPreferences preferences = RuntimeEnvironment.getApplication()
                .getSharedPreferences("user_preferences", 0);
        preferences.edit().putBoolean("REMOVE_UTM_PARAMETERS", removeUtm).putStringSet("REMOVED_URL_PARAMETERS", removed).apply();
        return new UrlCleaner(new DatabaseImpl(new PreferencesStore(preferences), null));
    }

    @Test
    public void removesTheConfiguredParametersAndKeepsTheRest() {
        Object result = cleaner(true, Set.of("ref")).cleanUrl(
                "\"A title\" https://example.com/page?utm_source=feed&id=5&ref=home&utm_medium=x#:~:text=quote");
        assertEquals(new CleanedUrl("https://example.com/page?id=5", "A title"), result);
        // A name inside the path is no parameter.
        assertEquals(new CleanedUrl("https://example.com/reference?id=5", null),
                cleaner(true, Set.of("ref")).cleanUrl("https://example.com/reference?id=5&ref=home"));
    }

    @Test
    public void keepsEveryParameterWhenNoneIsConfigured() {
        Object result = cleaner(false, Set.of()).cleanUrl("see http://example.com/?utm_source=a&b=2");
        assertEquals(new CleanedUrl("http://example.com/?utm_source=a&b=2", null), result);
    }

    @Test
    public void failsWithoutAUrl() {
        assertTrue(cleaner(true, Set.of()).cleanUrl("no link here") instanceof kotlin.Result.Failure);
    }
}
