/*
 * LoadCondition value that carries a page offset; two instances are equal exactly when their
 * offsets match.
 */
package unnamed;

public final class ShouldLoadNextPage extends LoadCondition {
    public final int offset;

    public ShouldLoadNextPage(int i) {
        this.offset = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null.
        if (!(obj instanceof ShouldLoadNextPage)) {
            return false;
        }
        ShouldLoadNextPage shouldLoadNextPage = (ShouldLoadNextPage) obj;
        if (this.offset == shouldLoadNextPage.offset) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Hashing only offset keeps this consistent with equals, since equal objects share the
        // same offset.
        return Integer.hashCode(this.offset);
    }

    public final String toString() {
        return MiscUtil.concatIntString(this.offset, "ShouldLoadNextPage(offset=", ")");
    }
}
