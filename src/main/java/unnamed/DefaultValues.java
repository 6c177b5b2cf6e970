/*
 * Sets DEFAULT_FLAGS to 0 and calls ConstraintsUtils.create once at class load.
 */
package unnamed;

public abstract class DefaultValues {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ConstraintsUtils.create(0, 0, 0, 0, 5);
    }
}
