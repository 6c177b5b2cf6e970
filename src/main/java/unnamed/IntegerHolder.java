/*
 * Carries one int value, fixed at construction, as a BaseHolder.
 */
package unnamed;

public final class IntegerHolder extends BaseHolder {
    public final int value;

    public IntegerHolder(int i) {
        this.value = i;
    }
}
