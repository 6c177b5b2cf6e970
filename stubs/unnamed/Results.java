// Stand-in for kotlin.Result's exceptionOrNull on a boxed result (Java can't call Result's -impl functions).
package unnamed;

public final class Results {
    private Results() {
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
    }
}
