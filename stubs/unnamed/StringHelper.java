// Stand-in for the libraries' string helpers (the HTML library's StringUtil and the stdlib's repeat): builders, keys, URL resolution.
package unnamed;

import java.net.URI;

public final class StringHelper {
    public static StringBuilder borrowBuilder() {
        return new StringBuilder();
    }

    public static String releaseBuilder(StringBuilder builder) {
        return builder.toString();
    }

    public static String normalizeKey(String key) {
        return key.trim();
    }

    /** The relative URL resolved against base; "" when neither gives an absolute URL. */
    public static String resolveUrl(String base, String relative) {
        try {
            URI rel = new URI(relative.trim().replace(" ", "%20"));
            if (rel.isAbsolute()) return rel.toString();
            return base.isEmpty() ? "" : new URI(base).resolve(rel).toString();
        } catch (Exception e) {
            return "";
        }
    }

    public static String repeat(int count, String str) {
        return str.repeat(count);
    }
}
