// Stand-in for what a DescriptorFactory creates a Descriptor from.
package unnamed;

public interface DescriptorSource {
}
