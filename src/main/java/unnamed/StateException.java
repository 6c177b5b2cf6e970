/*
 * An IllegalStateException subtype that carries only a message; it is unchecked, so methods need
 * not declare it.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
