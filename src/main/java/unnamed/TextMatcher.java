/*
 * Tests whole strings against a Kotlin Regex that a SupplierFunction builds on first use and is
 * reused afterwards.
 */
package unnamed;

public abstract class TextMatcher {
    public static final kotlin.Lazy matcherCache;

    public static final boolean matches(String text) {
        // Regex.matches requires the entire text to match, not just a substring.
        return ((kotlin.text.Regex) matcherCache.getValue()).matches(text);
    }

    static {
        SupplierFunction factory = new SupplierFunction((byte) 17);
        matcherCache = kotlin.LazyKt.lazy(factory);
    }
}
