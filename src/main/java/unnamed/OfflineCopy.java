/*
 * Holds an immutable serializable record of eight fields, including a bookmark id, URL, title,
 * file name and size, with value equality, hashing and a readable toString. The public constructor
 * builds it directly. The bitmask constructor is the deserialization path and reports through
 * MissingFieldErrors when any field is absent. childSerializers has one lazy slot per field, and
 * only the enum field's slot is filled.
 */
package unnamed;

@Serializable
public final class OfflineCopy {
    
    public static final SerializerHolder Companion = new SerializerHolder();
    /**
     * Only index 1, the appMode field, gets a serializer: a lazily built enum serializer over the
     * BookmarkSource values. PUBLICATION mode lets racing threads each run the initializer but
     * keeps the first stored result; the other seven entries are null.
     */
    public static final kotlin.Lazy[] childSerializers = new kotlin.Lazy[]{null, kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, () -> new NamedEnumSerializer("com.example.pinboard.core.AppMode", BookmarkSource.values())), null, null, null, null, null, null};
    
    public final String bookmarkId;
    public final BookmarkSource appMode;
    public final String url;
    public final String title;
    public final String fileName;
    public final long sizeBytes;
    public final String dateCreated;
    public final boolean truncated;

    public OfflineCopy(String bookmarkId, BookmarkSource appMode, String url, String title, String fileName, long sizeBytes, String dateCreated,  boolean truncated) {
        super();
        this.bookmarkId = bookmarkId;
        this.appMode = appMode;
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.dateCreated = dateCreated;
        this.truncated = truncated;
    }

    public String toString() {
        return "OfflineCopy(bookmarkId=" + this.bookmarkId + ", appMode=" + this.appMode + ", url=" + this.url + ", title=" + this.title + ", fileName=" + this.fileName + ", sizeBytes=" + this.sizeBytes + ", dateCreated=" + this.dateCreated + ", truncated=" + this.truncated + ")";
    }

    public int hashCode() {
        int result = this.bookmarkId.hashCode() * 31;
        // Fields are folded in declaration order, with 31 passed to each HashHelpers step;
        // truncated is added last without a further multiply.
        result = HashHelpers.addString(HashHelpers.addLong(HashHelpers.addString(HashHelpers.addString(HashHelpers.addString((this.appMode.hashCode() + result) * 31, this.url, 31), this.title, 31), this.fileName, 31), 31, this.sizeBytes), this.dateCreated, 31);
        return Boolean.hashCode(this.truncated) + result;
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. appMode is compared by
     * reference, which is value equality for enum constants, and sizeBytes and truncated are
     * compared with primitive ==.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfflineCopy)) {
            return false;
        } else {
            OfflineCopy that = (OfflineCopy)other;
            if (!EqualityUtils.areEqual(this.bookmarkId, that.bookmarkId)) {
                return false;
            } else if (this.appMode != that.appMode) {
                return false;
            } else if (!EqualityUtils.areEqual(this.url, that.url)) {
                return false;
            } else if (!EqualityUtils.areEqual(this.title, that.title)) {
                return false;
            } else if (!EqualityUtils.areEqual(this.fileName, that.fileName)) {
                return false;
            } else if (this.sizeBytes != that.sizeBytes) {
                return false;
            } else if (!EqualityUtils.areEqual(this.dateCreated, that.dateCreated)) {
                return false;
            } else {
                return this.truncated == that.truncated;
            }
        }
    }

    public OfflineCopy(int seenFields, String bookmarkId, BookmarkSource appMode, String url, String title, String fileName, long sizeBytes, String dateCreated, boolean truncated) {
        // Each of the eight fields sets one bit, so 255 means all were read. Example: a payload
        // without appMode gives 253, and 253 & 255 != 255 triggers the report.
        if (255 != (255 & seenFields)) {
            MissingFieldErrors.report(seenFields, 255, OfflineCopySerializer.INSTANCE.getDescriptor());
            // If report returns normally, throw null raises a NullPointerException, so an
            // incomplete object is never built.
            throw null;
        }

        this.bookmarkId = bookmarkId;
        this.appMode = appMode;
        this.url = url;
        this.title = title;
        this.fileName = fileName;
        this.sizeBytes = sizeBytes;
        this.dateCreated = dateCreated;
        this.truncated = truncated;
    }
}
