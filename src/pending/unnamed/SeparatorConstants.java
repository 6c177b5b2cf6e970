package unnamed;

public abstract class SeparatorConstants {

	public static final String SEPARATOR = Texts.repeat(10, "H");

	/**
	 * Two copies of SEPARATOR joined by one newline.
	 */
	public static final String DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;
}
