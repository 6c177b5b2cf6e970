// Stand-in for compiled Kotlin's string template helper: a builder holding the first three pieces of a template.
package unnamed;

public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static StringBuilder builderOf(String first, long value, String next) {
        return new StringBuilder(first).append(value).append(next);
    }
}
