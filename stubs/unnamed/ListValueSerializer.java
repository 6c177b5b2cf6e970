// Stand-in for kotlinx.serialization's ListSerializer: a list whose elements one serializer writes and reads, by index.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike kotlinx.serialization's list serializer, this stub always reads element indices until -1,
 * even where the decoder decodes sequentially.
 */
public final class ListValueSerializer implements ValueSerializer, Descriptor {
    public final ValueSerializer element;

    public ListValueSerializer(ValueSerializer element) {
        this.element = element;
    }

    @Override public Descriptor getDescriptor() { return this; }
    @Override public String getSerialName() { return "kotlin.collections.ArrayList"; }
    @Override public int getElementsCount() { return 1; }
    @Override public String getElementName(int index) { return String.valueOf(index); }
    @Override public int getElementIndex(String name) { return Integer.parseInt(name); }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(this);
        ArrayList<Object> list = new ArrayList<>();
        for (int i; (i = composite.decodeElementIndex(this)) != -1; ) {
            list.add(composite.decodeSerializableElement(this, i, element, null));
        }
        composite.endStructure(this);
        return list;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        List<?> list = (List<?>) value;
        // Here the structure opens without the list size that beginCollection would receive.
        ValueEncoder composite = encoder.beginStructure(this);
        for (int i = 0; i < list.size(); i++) {
            composite.encodeSerializableElement(this, i, element, list.get(i));
        }
        composite.endStructure(this);
    }
}
