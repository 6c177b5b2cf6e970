/*
 * Eagerly created single instance of this SingletonBase subclass, exposed as INSTANCE.
 */
package unnamed;

public final class DefaultInstanceHolder extends SingletonBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
