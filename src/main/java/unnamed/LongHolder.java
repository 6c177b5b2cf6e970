/*
 * Mutable, serializable box for one long; toString prints only the number, so 42 gives "42".
 */
package unnamed;

import java.io.Serializable;

public final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
