/*
 * Holds one shared configuration, created once during class initialization.
 */
package unnamed;

public abstract class CommonHolder {
	public static final SharedConfig DEFAULT;

	static {
		ConfigProvider provider = new ConfigProvider((byte) 19);
		DEFAULT = new SharedConfig(provider, (byte) 1);
	}
}
