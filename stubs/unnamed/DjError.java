// Stand-in for the runtime's exception that follows a call that never returns (as KotlinNothingValueException); kind tells which call.
package unnamed;

public final class DjError extends RuntimeException {
    public final int kind;

    public DjError(int kind) {
        this.kind = kind;
    }
}
