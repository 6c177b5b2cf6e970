// Stand-in for kotlinx.serialization's SerialDescriptor: the description of a serializable type.
package unnamed;

public interface Descriptor {
}
