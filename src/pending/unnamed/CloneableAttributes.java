package unnamed;

/**
 * Subclasses start with AttributeData.EMPTY until they set their own attributes.
 */
public abstract class CloneableAttributes implements Cloneable, AttributeSource {
    public AttributeData defaultAttributes = AttributeData.EMPTY;

    public abstract CloneableAttributes applyProperties(PropertyInput properties, DensityInfo density);

    public abstract AttributeNode createNode();

    public abstract CloneableAttributes withLayoutParams(LayoutSpec layout);
}
