// Stand-in for kotlin.Result's exceptionOrNull on a boxed result (Java can't call Result's -impl functions).
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }

    /** kotlin's ResultKt.throwOnFailure: a failed result's exception is thrown. */
    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
