// Stand-in for the HTML library's ValidationException: a failed argument check.
package unnamed;

public final class CheckFailedException extends IllegalArgumentException {
    public CheckFailedException(String message) {
        super(message);
    }
}
