/*
 * Holds a ten-character repeated line and a copy doubled across two lines.
 */
package unnamed;

public abstract class SeparatorConstants {

	public static final String SEPARATOR = kotlin.text.StringsKt.repeat("H", 10);

	public static final String DOUBLE_SEPARATOR = SEPARATOR + "\n" + SEPARATOR;
}
