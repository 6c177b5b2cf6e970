// Stand-in for the HTTP client's Logger.DEFAULT: logs to Android's log.
package unnamed;

public final class Loggers {
    private Loggers() {
    }

    public static final HttpLogger DEFAULT = message -> android.util.Log.i("HttpClient", message);
}
