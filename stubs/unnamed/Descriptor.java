// Stand-in for kotlinx.serialization's SerialDescriptor: the description of a serializable type.
package unnamed;

public interface Descriptor {
    String getSerialName();

    int getElementsCount();

    String getElementName(int index);

    /** The index of the named element, or -3 when there is none. */
    int getElementIndex(String name);

    /** The serial kind; the generated descriptors here are all classes. */
    default Object getKind() {
        return "CLASS";
    }
}
