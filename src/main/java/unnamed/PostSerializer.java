/*
 * Reads and writes a Post as a structure of 17 named elements, each indexed by its position in
 * NAMES. childSerializers picks each element's serializer by index. deserialize takes elements in
 * the order the decoder reports them and records which arrived in a bitmask passed to Post's
 * constructor, while serialize writes them in index order. NAMES, the index tests and Post's field
 * order must stay in step.
 */
package unnamed;

/**
 * The serializer of Post (the form in which a bookmark is kept in saved screen state): its
 * elements in field order; the first three are required.
 */
public final class PostSerializer implements GeneratedSerializer {
    static final String[] NAMES = {"url", "title", "description", "id", "dateAdded", "displayDateAdded",
        "dateModified", "displayDateModified", "isPrivate", "readLater", "tags", "notes", "websiteTitle",
        "websiteDescription", "faviconUrl", "isArchived", "pendingSync"};

    public static final PostSerializer INSTANCE = new PostSerializer();

    private final GeneratedDescriptor descriptor =
        new GeneratedDescriptor("com.fibelatti.pinboard.features.posts.domain.model.Post", this, NAMES.length);

    private PostSerializer() {
        // The flag is false only for url, title and description, matching the three required
        // fields.
        for (int i = 0; i < NAMES.length; i++) descriptor.addElement(NAMES[i], i >= 3);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public ValueSerializer[] childSerializers() {
        ValueSerializer[] children = new ValueSerializer[NAMES.length];
        for (int i = 0; i < children.length; i++) {
            // Indices 8, 9 and 15 are Booleans; 10 (tags) and 16 (pendingSync) use the serializers
            // Post provides; every other index is a String.
            ValueSerializer child = i == 8 || i == 9 || i == 15 ? BooleanValueSerializer.INSTANCE
                : i == 10 || i == 16 ? (ValueSerializer) Post.serializers[i].getValue() : StringSerializer.INSTANCE;
            // From index 8 on, each serializer is wrapped as nullable: index 12 websiteTitle
            // becomes a nullable String, while index 3 id stays a plain String.
            children[i] = i < 8 ? child : BuiltinSerializers.nullable(child);
        }
        return children;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        ValueSerializer[] children = childSerializers();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Object[] v = new Object[NAMES.length];
        int seen = 0;
        for (int i; (i = structure.decodeElementIndex(descriptor)) != -1; ) {
            // Any index outside 0..16, other than the end marker -1, is rejected.
            if (i < 0 || i >= NAMES.length) throw new UnknownFieldException(i);
            v[i] = i < 8 ? structure.decodeStringElement(descriptor, i)
                : structure.decodeNullableSerializableElement(descriptor, i, children[i], v[i]);
            // Bit i marks element i as read, and 17 bits fit an int; reading only url, title and
            // description gives seen = 7.
            seen |= 1 << i;
        }
        structure.endStructure(descriptor);
        return new Post(seen, (String) v[0], (String) v[1], (String) v[2], (String) v[3], (String) v[4], (String) v[5],
            (String) v[6], (String) v[7], (Boolean) v[8], (Boolean) v[9], (java.util.List) v[10], (String) v[11],
            (String) v[12], (String) v[13], (String) v[14], (Boolean) v[15], (SyncAction) v[16]);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        Post post = (Post) value;
        Object[] v = {post.url, post.title, post.description, post.id, post.dateAdded, post.displayDateAdded,
            post.dateModified, post.displayDateModified, post.isPrivate, post.readLater, post.tags, post.notes,
            post.websiteTitle, post.websiteDescription, post.faviconUrl, post.isArchived, post.pendingSync};
        ValueSerializer[] children = childSerializers();
        ValueEncoder structure = encoder.beginStructure(descriptor);
        for (int i = 0; i < v.length; i++) {
            if (i < 8) structure.encodeStringElement(descriptor, i, (String) v[i]);
            else if (v[i] != null) structure.encodeNullableSerializableElement(descriptor, i, children[i], v[i]);
        }
        structure.endStructure(descriptor);
    }
}
