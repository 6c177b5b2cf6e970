// Stand-in for kotlin-reflect's PropertyAccessorDescriptorImpl: an accessor with its property.
package unnamed;

public abstract class AccessorImpl implements AccessorDecl {
    public final TagNode correspondingProperty;

    protected AccessorImpl(TagNode correspondingProperty) {
        this.correspondingProperty = correspondingProperty;
    }
}
