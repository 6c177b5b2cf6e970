// Stand-in for kotlin.Result boxed around a success value (Java can't call Result's box-impl).
package unnamed;

public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }

    /** kotlin's Result.exceptionOrNull of a boxed value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof FailureResult ? ((FailureResult) value).exception : null;
    }
}
