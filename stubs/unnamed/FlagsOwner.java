// Stand-in for a kotlin-metadata Km node (internal flags field, read and written through FlagsProperty).
package unnamed;

public class FlagsOwner {
    public int flags;
}
