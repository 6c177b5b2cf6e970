/*
 * Immutable key and value pair. The value must be non-null, while the key may be null.
 */
package unnamed;

public final class KeyValuePair {
    public final String key;
    public final String value;

    public KeyValuePair(String str, String str2) {
        str2.getClass();
        this.key = str;
        this.value = str2;
    }
}
