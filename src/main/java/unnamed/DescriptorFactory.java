package unnamed;

/**
 * Creates a Descriptor from the given source.
 */
public interface DescriptorFactory {
    Descriptor createDescriptor(DescriptorSource source);

    /** kotlin-reflect's DescriptorFactory.createDefaultGetter: the getter of a property. */
    static Object createGetter(Object property) {
        return new DefaultAccessor(property, true);
    }

    /** kotlin-reflect's DescriptorFactory.createDefaultSetter: the setter of a property. */
    static Object createSetter(Object property) {
        return new DefaultAccessor(property, false);
    }

    /** The member that a signature names, read through its getter. */
    static Object createMember(Object signature) {
        return new DefaultAccessor(signature, true);
    }
}
