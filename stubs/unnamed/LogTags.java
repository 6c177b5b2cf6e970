// Stand-in for WorkManager's Logger.tagWithPrefix: a log tag with the "WM-" prefix, cut to Android's 23-character tag limit.
package unnamed;

public final class LogTags {
    private LogTags() {
    }

    public static String withPrefix(String tag) {
        String prefixed = "WM-" + tag;
        return prefixed.length() > 23 ? prefixed.substring(0, 23) : prefixed;
    }
}
