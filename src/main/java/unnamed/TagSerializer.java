/*
 * Turns a Tag into a two-element structure and back: serialize always writes the name and writes
 * the count only when nonzero, while deserialize accepts the elements in any order, records which
 * ones arrived, and passes that record to MissingFieldErrors.report when the name is absent.
 */
package unnamed;

/**
 * The serializer of Tag: its name (required) and its count of bookmarks.
 */
public final class TagSerializer implements GeneratedSerializer {
    public static final TagSerializer INSTANCE = new TagSerializer();

    private final GeneratedDescriptor descriptor =
        new GeneratedDescriptor("com.fibelatti.pinboard.features.tags.domain.model.Tag", this, 2);

    private TagSerializer() {
        descriptor.addElement("name", false);
        descriptor.addElement("posts", true);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        return new ValueSerializer[] {StringSerializer.INSTANCE, LongValueSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String name = null;
        int posts = 0;
        int seen = 0;
        // Each decoded index i sets bit i of seen once its element is read: name then posts leaves
        // seen at 3, while posts alone leaves 2, which fails the name check below. Any index above
        // 1 throws.
        for (int i; (i = structure.decodeElementIndex(descriptor)) != -1; seen |= 1 << i) {
            if (i == 0) name = structure.decodeStringElement(descriptor, 0);
            else if (i == 1) posts = (int) structure.decodeLongElement(descriptor, 1);
            else throw new UnknownFieldException(i);
        }
        structure.endStructure(descriptor);
        if ((seen & 1) == 0) MissingFieldErrors.report(seen, 1, descriptor);
        return new Tag(name, posts);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Tag tag = (Tag) value;
        ValueEncoder structure = encoder.beginStructure(descriptor);
        structure.encodeStringElement(descriptor, 0, tag.name);
        // A zero count is left out, so decoding this output gives posts its default of 0 and an
        // equal Tag.
        if (tag.posts != 0) structure.encodeLongElement(descriptor, 1, tag.posts);
        structure.endStructure(descriptor);
    }
}
