/*
 * Immutable content entry that pairs an OfflineCopy with the content shown before it, returned by
 * getPreviousContent. Equality and hashing use both fields, and copy$default builds a new instance
 * while keeping fields chosen by a bit mask.
 */
package unnamed;

public final class OfflineCopyDetailContent extends Content implements ContentWithPrevious {
    public final OfflineCopy offlineCopy;
    public final Content previousContent;

    public OfflineCopyDetailContent(OfflineCopy offlineCopy, Content previousContent) {
        this.offlineCopy = offlineCopy;
        this.previousContent = previousContent;
    }

    public static OfflineCopyDetailContent copy$default(OfflineCopyDetailContent offlineCopyDetailContent, OfflineCopy offlineCopy, Content previousContent, int i) {
        // Bit 1 keeps the existing offlineCopy and bit 2 the existing previousContent; for
        // example, a mask of 3 gives an equal copy, whatever is passed in.
        if ((i & 1) != 0) {
            offlineCopy = offlineCopyDetailContent.offlineCopy;
        }
        if ((i & 2) != 0) {
            previousContent = offlineCopyDetailContent.previousContent;
        }
        // A null previous content is rejected here with NullPointerException.
        previousContent.getClass();
        return new OfflineCopyDetailContent(offlineCopy, previousContent);
    }

    @Override
    public final Content getPreviousContent() {
        return this.previousContent;
    }

    public final int hashCode() {
        // Computes 31 times the offline copy's hash plus the previous content's hash; both fields
        // must be non-null or this throws NullPointerException.
        return this.previousContent.hashCode() + (this.offlineCopy.hashCode() * 31);
    }

    public final String toString() {
        return "OfflineCopyDetailContent(offlineCopy=" + this.offlineCopy + ", previousContent=" + this.previousContent + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OfflineCopyDetailContent) {
                OfflineCopyDetailContent offlineCopyDetailContent = (OfflineCopyDetailContent) obj;
                if (!this.offlineCopy.equals(offlineCopyDetailContent.offlineCopy) || !this.previousContent.equals(offlineCopyDetailContent.previousContent)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }
}
