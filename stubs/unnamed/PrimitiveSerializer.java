// Stand-in for kotlinx.serialization's primitive serializers: a serializer of a single value, which is its own descriptor.
package unnamed;

public abstract class PrimitiveSerializer implements ValueSerializer, Descriptor {
    public final String serialName;

    protected PrimitiveSerializer(String serialName) {
        this.serialName = serialName;
    }

    @Override public Descriptor getDescriptor() { return this; }
    @Override public String getSerialName() { return serialName; }
    @Override public int getElementsCount() { return 0; }
    @Override public String getElementName(int index) { throw new IndexOutOfBoundsException(serialName + " has no elements"); }
    @Override public int getElementIndex(String name) { return -3; }
}
