package unnamed;

/**
 * Creates a Descriptor from the given source.
 */
public interface DescriptorFactory {
    Descriptor createDescriptor(DescriptorSource source);
}
