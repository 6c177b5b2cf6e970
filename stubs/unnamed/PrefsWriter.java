// Stand-in for the SharedPreferences edit helpers that compiled Kotlin outlines (an edit with one put, applied).
package unnamed;

import android.content.SharedPreferences;

public final class PrefsWriter {
    private PrefsWriter() {
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
