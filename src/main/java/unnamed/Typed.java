/*
 * Annotated element that also reports a return type.
 */
package unnamed;

public interface Typed extends Annotated {
	ReturnType getType();
}
