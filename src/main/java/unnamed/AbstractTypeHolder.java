/*
 * Abstract subclass of TypeHolderBase that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTypeHolder extends TypeHolderBase {
}
