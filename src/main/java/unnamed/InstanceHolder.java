/*
 * HolderBase subclass whose shared INSTANCE is created when the class loads.
 */
package unnamed;

public final class InstanceHolder extends HolderBase {
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
