// Stand-in for a kotlin-metadata Km node (internal flags field, read and written through FlagsPropertyReference).
package unnamed;

public class MetadataNode {
    public int flags;
}
