/*
 * Turns the API's post object into a SummaryInfo and back, matching each element to one of the
 * eight NAMES by index; decoding accepts the elements in any order and always leaves pendingSync
 * null, and encoding writes the eight strings in NAMES order.
 */
package unnamed;

/** The serializer of a Pinboard post (SummaryInfo) as the API sends it: eight strings; pendingSync is the device's own. */
public final class SummaryInfoSerializer implements ValueSerializer {
    static final String[] NAMES = {"href", "description", "extended", "hash", "time", "shared", "toread", "tags"};
    public static final SummaryInfoSerializer INSTANCE = new SummaryInfoSerializer();
    private final GeneratedDescriptor descriptor =
        new GeneratedDescriptor("com.fibelatti.pinboard.features.posts.data.model.PostDto", this, NAMES.length);

    private SummaryInfoSerializer() {
        for (String name : NAMES) descriptor.addElement(name, false);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(ValueDecoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        String[] v = new String[NAMES.length];
        int seen = 0;
        // An index of -1 ends the loop; any other index outside 0 to 7 is rejected as an unknown
        // field.
        for (int i; (i = structure.decodeElementIndex(descriptor)) != -1; ) {
            if (i < 0 || i >= NAMES.length) throw new UnknownFieldException(i);
            v[i] = structure.decodeStringElement(descriptor, i);
            // Each decoded element sets its own bit: href (index 0) sets 1 and tags (index 7) sets
            // 128, so all eight together give 255.
            seen |= 1 << i;
        }
        structure.endStructure(descriptor);
        // Any clear bit goes to the missing-field report; with time (index 4, bit 16) absent, for
        // example, seen is 239.
        if (seen != 255) MissingFieldErrors.report(seen, 255, descriptor);
        return new SummaryInfo(v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], null);
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        SummaryInfo post = (SummaryInfo) value;
        String[] v = {post.href, post.description, post.extended, post.hash, post.time, post.shared, post.toread, post.tags};
        ValueEncoder structure = encoder.beginStructure(descriptor);
        for (int i = 0; i < v.length; i++) structure.encodeStringElement(descriptor, i, v[i]);
        structure.endStructure(descriptor);
    }
}
