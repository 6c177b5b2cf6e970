// Stand-in for the SharedPreferences edit helpers that compiled Kotlin outlines (an edit with one put, applied).
package unnamed;

import android.content.SharedPreferences;

public final class PrefsWriter {
    private PrefsWriter() {
    }

    /** Two floats packed in a long (a velocity): x in the high bits. */
    public static long packFloats(float x, float y) {
        return PackedFloats.pack(x, y);
    }

    /** Runs block on the queue later, with the queue's toggle action, while owner stays attached. */
    public static void schedule(State owner, Dispatch dispatch, kotlin.jvm.functions.Function1 block) {
        dispatch.post(() -> {
            if (owner.isAttached) {
                block.invoke(dispatch.state);
            }
        });
    }

    public static void putBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void putString(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** A boolean, long or string put under key, applied. */
    public static void put(SharedPreferences preferences, String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
