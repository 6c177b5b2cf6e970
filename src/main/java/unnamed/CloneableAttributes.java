/*
 * Abstract base for cloneable attribute sets; defaultAttributes starts as AttributeData.EMPTY, and
 * subclasses apply properties, build nodes and swap layout params.
 */
package unnamed;

public abstract class CloneableAttributes implements Cloneable, AttributeSource {
    public AttributeData defaultAttributes = AttributeData.EMPTY;

    public abstract CloneableAttributes applyProperties(CodedInput properties, ExtensionLookup density);

    public abstract BuiltMessage createNode();

    public abstract CloneableAttributes withLayoutParams(Message layout);
}
