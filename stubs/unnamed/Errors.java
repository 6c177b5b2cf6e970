// Stand-in for the Kotlin runtime's throw helpers (what compiled Kotlin calls to fail).
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    /** An iterator's next() past the end. */
    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
