// Stand-in for kotlin.Result boxed around a success value (Java can't call Result's box-impl).
package unnamed;

public final class SuccessResult {
    public final Object value;

    public SuccessResult(Object value) {
        this.value = value;
    }
}
