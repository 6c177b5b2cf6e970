/*
 * An eagerly created singleton and a default component factory, both static finals.
 */
package unnamed;

public final class ComponentHolder {
	public static final ComponentHolder INSTANCE = new ComponentHolder();
	public static final DefaultComponentFactory DEFAULT = new DefaultComponentFactory();
}
