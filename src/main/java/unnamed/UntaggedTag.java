/*
 * Singleton TagSet meaning no tag, with value equality: any UntaggedTag equals any other, the hash
 * is a fixed constant and the text form is Untagged.
 */
package unnamed;

public final class UntaggedTag extends TagSet {
    public static final UntaggedTag UNTAGGED = new UntaggedTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof UntaggedTag)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return -581820029;
    }

    @Override
    public final String toString() {
        return "Untagged";
    }
}
