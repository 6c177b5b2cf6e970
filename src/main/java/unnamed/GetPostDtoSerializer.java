/*
 * Converts a GetPostDto to and from a structure of three elements: two strings and a list whose
 * serializer GetPostDto supplies. Deserialize takes the elements in whatever order the decoder
 * reports them, marks each index seen in a bitmask and hands that mask to GetPostDto's
 * constructor. Serialize always writes all three elements in index order.
 */
package unnamed;

import java.util.List;

/** The serializer of GetPostDto (Pinboard's posts/get answer): date, user and the posts (SummaryInfoSerializer's list). */
public final class GetPostDtoSerializer implements GeneratedSerializer {
    public static final GetPostDtoSerializer INSTANCE = new GetPostDtoSerializer();
    private final GeneratedDescriptor descriptor =
        new GeneratedDescriptor("com.fibelatti.pinboard.features.posts.data.model.GetPostDto", this, 3);

    private GetPostDtoSerializer() {
        // The order of these calls fixes the indices (0 date, 1 user, 2 posts) that deserialize
        // and serialize both use.
        descriptor.addElement("date", false);
        descriptor.addElement("user", false);
        descriptor.addElement("posts", false);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, (ValueSerializer) GetPostDto.childSerializers[2].getValue()};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ValueSerializer[] children = childSerializers();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Object[] v = new Object[3];
        int seen = 0;
        // An index of -1 ends the loop, so elements may arrive in any order or not at all.
        for (int i; (i = structure.decodeElementIndex(descriptor)) != -1; ) {
            if (i < 0 || i > 2) throw new UnknownFieldException(i);
            // Indices 0 and 1 are read as strings. Index 2 also gets the value already held for
            // it, which starts as null.
            v[i] = i < 2 ? structure.decodeStringElement(descriptor, i) : structure.decodeSerializableElement(descriptor, i, children[i], v[i]);
            // For example, reading date and posts but no user gives 0b001 | 0b100 = 5.
            seen |= 1 << i;
        }
        structure.endStructure(descriptor);
        return new GetPostDto(seen, (String) v[0], (String) v[1], (List) v[2]);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        GetPostDto dto = (GetPostDto) value;
        ValueEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, dto.date);
        structure.encodeStringElement(descriptor, 1, dto.user);
        structure.encodeSerializableElement(descriptor, 2, childSerializers()[2], dto.posts);
        structure.endStructure(descriptor);
    }
}
