/*
 * Wraps one KeyData as a KeyHolder and returns it from key(). Two wrappers are equal when their
 * wrapped values are equal, and the hash code comes from that value.
 */
package unnamed;

public final class KeyWrapper extends KeyHolder {
    public final KeyData value;

    public KeyWrapper(KeyData value) {
        this.value = value;
    }

    @Override
    public final KeyData key() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof KeyWrapper) && this.value.equals(((KeyWrapper) obj).value)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
