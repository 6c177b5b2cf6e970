/*
 * A NamedValue subtype that passes its name and kind straight through.
 */
package unnamed;

public final class NamedEnumValue extends NamedValue {

	public NamedEnumValue(String name, byte kind) {
		super(name, kind);
	}
}
