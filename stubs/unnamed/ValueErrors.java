// Stand-in for the libraries' outlined argument errors (kotlin's require with a message that names the value).
package unnamed;

public final class ValueErrors {
    private ValueErrors() {
    }

    public static void illegalValue(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
