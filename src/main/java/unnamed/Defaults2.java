/*
 * Exposes two shared singletons, a default dispatcher and a default style, as static constants.
 */
package unnamed;

public abstract class Defaults2 {
    public static final DefaultDispatcher defaultSpec = DefaultDispatcher.INSTANCE;

    public static final StyleDefaults defaultStyle = StyleDefaults.INSTANCE;
}
