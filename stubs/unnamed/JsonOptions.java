// Stand-in for kotlinx.serialization's JsonBuilder: the settings of a Json instance.
package unnamed;

public final class JsonOptions {
    /** Keys that the descriptor does not name are skipped instead of failing. */
    public boolean ignoreUnknownKeys;
    /** Unquoted strings are read as strings, and quoted numbers and booleans as their values. */
    public boolean isLenient;
    /** Set by the app; the stand-in reads a null for a non-null element as the element's value and lets the class fail. */
    public boolean coerceInputValues;
    /** Set by the app; the stand-in writes no maps with structured keys. */
    public boolean allowStructuredMapKeys;
}
