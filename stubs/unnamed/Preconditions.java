// Stand-in for the Kotlin stdlib's require(): fails with IllegalArgumentException.
package unnamed;

public final class Preconditions {
    public static void requirementFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
