/*
 * Holds one saved link and its metadata as an immutable value that can be serialized. The main
 * constructor rejects null for the eight string fields url through displayDateModified; the other
 * nine fields may be null. Two other constructors fill in defaults from a bitmask, one for callers
 * (mask) and one for deserialization (seen), and both derive missing display and modification
 * dates from dateAdded. copy$default builds a changed copy from an existing post. The title and
 * description getters fall back to website text, and equals, hashCode and toString cover all
 * seventeen fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Serializable
public final class Post {
    public static final PostCompanion Companion = new PostCompanion();
    /**
     * One slot per field, in declaration order. Only index 10 (tags) and index 16 (pendingSync)
     * hold a lazily built serializer; the rest are null.
     */
    public static final kotlin.Lazy[] serializers;
    /**
     * Every string field is "" and every nullable field is null; the mask passed in the static
     * block produces this.
     */
    public static final Post EMPTY;
    public static final kotlin.text.Regex URL_REGEX;
    public final String url;
    public final String title;
    public final String description;
    public final String id;
    public final String dateAdded;
    public final String displayDateAdded;
    public final String dateModified;
    public final String displayDateModified;
    /**
     * Null when the mask constructor defaulted it or the deserialized input lacked it; the same
     * holds for the other nullable fields below.
     */
    public final Boolean isPrivate;
    public final Boolean readLater;
    public final List tags;
    public final String notes;
    public final String websiteTitle;
    public final String websiteDescription;
    public final String faviconUrl;
    public final Boolean isArchived;
    /**
     * Compared by identity in equals and serialized by constant name through NamedEnumSerializer.
     */
    public final SyncAction pendingSync;

    public Post(String url, String title, String description, String id, String dateAdded, String displayDateAdded, String dateModified, String displayDateModified, Boolean isPrivate, Boolean readLater, List tags, String notes, String websiteTitle, String websiteDescription, String faviconUrl, Boolean isArchived, SyncAction pendingSync) {
        // Each getClass call throws NullPointerException on a null argument, so a null required
        // string stops construction before any field is assigned.
        url.getClass();
        title.getClass();
        description.getClass();
        id.getClass();
        dateAdded.getClass();
        displayDateAdded.getClass();
        dateModified.getClass();
        displayDateModified.getClass();
        this.url = url;
        this.title = title;
        this.description = description;
        this.id = id;
        this.dateAdded = dateAdded;
        this.displayDateAdded = displayDateAdded;
        this.dateModified = dateModified;
        this.displayDateModified = displayDateModified;
        this.isPrivate = isPrivate;
        this.readLater = readLater;
        this.tags = tags;
        this.notes = notes;
        this.websiteTitle = websiteTitle;
        this.websiteDescription = websiteDescription;
        this.faviconUrl = faviconUrl;
        this.isArchived = isArchived;
        this.pendingSync = pendingSync;
    }

    // Fields whose bit in mask is set take their default value instead of the argument.
    public Post(String url, String title, String description, String id, String dateAdded, String displayDateAdded, String dateModified, String displayDateModified, Boolean isPrivate, Boolean readLater, ArrayList tags, String notes, String websiteTitle, String websiteDescription, String faviconUrl, Boolean isArchived, SyncAction pendingSync, int mask) {
        // Bit n of mask selects the default for the field at index n (0x8 id up to 0x10000
        // pendingSync). Bits 1, 2 and 4 are ignored, so url, title and description always come
        // from the arguments. Date defaults chain: displayDateAdded and dateModified fall back to
        // the resolved dateAdded, and displayDateModified falls back to the resolved dateModified.
        // The nested ternaries repeat that resolution because fields can't be read before
        // this(...) runs. For example, mask 0xE0 with dateAdded "a" gives "a" for all four date
        // fields.
        this(url, title, description,
                (mask & 8) != 0 ? "" : id,
                (mask & 0x10) != 0 ? "" : dateAdded,
                (mask & 0x20) != 0 ? ((mask & 0x10) != 0 ? "" : dateAdded) : displayDateAdded,
                (mask & 0x40) != 0 ? ((mask & 0x10) != 0 ? "" : dateAdded) : dateModified,
                (mask & 0x80) != 0
                        ? ((mask & 0x40) != 0 ? ((mask & 0x10) != 0 ? "" : dateAdded) : dateModified)
                        : displayDateModified,
                (mask & 0x100) != 0 ? null : isPrivate,
                (mask & 0x200) != 0 ? null : readLater,
                (mask & 0x400) != 0 ? null : tags,
                (mask & 0x800) != 0 ? null : notes,
                (mask & 0x1000) != 0 ? null : websiteTitle,
                (mask & 0x2000) != 0 ? null : websiteDescription,
                (mask & 0x4000) != 0 ? null : faviconUrl,
                (0x8000 & mask) != 0 ? null : isArchived,
                (mask & 0x10000) != 0 ? null : pendingSync);
    }

    /** copy$default as ComposeStateLambda names it (its sample post). */
    public static Post copy(Post source, String url, String title, String description, String id, String dateAdded, String dateModified, Boolean isPrivate, Boolean readLater, List tags, String notes, int mask) {
        // Forwards every argument unchanged.
        return copy$default(source, url, title, description, id, dateAdded, dateModified, isPrivate, readLater, tags, notes, mask);
    }

    /**
     * Here a set bit keeps the source's value instead of the argument, which is the reverse of the
     * mask constructor. Bits 1, 2, 4, 8, 16, 64, 256, 512, 1024 and 2048 are read. To change only
     * the title, pass every one of those bits except 2: mask 3933.
     */
    public static Post copy$default(Post source, String url, String title, String description, String id, String dateAdded, String dateModified, Boolean isPrivate, Boolean readLater, List tags, String notes, int mask) {
        String newUrl;
        if ((mask & 1) != 0) {
            newUrl = source.url;
        } else {
            newUrl = url;
        }

        String newTitle;
        if ((mask & 2) != 0) {
            newTitle = source.title;
        } else {
            newTitle = title;
        }

        String newDescription;
        if ((mask & 4) != 0) {
            newDescription = source.description;
        } else {
            newDescription = description;
        }

        String newId;
        if ((mask & 8) != 0) {
            newId = source.id;
        } else {
            newId = id;
        }

        String newDateAdded;
        if ((mask & 16) != 0) {
            newDateAdded = source.dateAdded;
        } else {
            newDateAdded = dateAdded;
        }

        // No bit controls this field, so it is always taken from the source; changing dateAdded
        // leaves the displayed date as it was.
        String newDisplayDateAdded = source.displayDateAdded;
        String newDateModified;
        if ((mask & 64) != 0) {
            newDateModified = source.dateModified;
        } else {
            newDateModified = dateModified;
        }

        // Also always taken from the source, even when dateModified changes.
        String newDisplayDateModified = source.displayDateModified;
        Boolean newIsPrivate;
        if ((mask & 256) != 0) {
            newIsPrivate = source.isPrivate;
        } else {
            newIsPrivate = isPrivate;
        }

        Boolean newReadLater;
        if ((mask & 512) != 0) {
            newReadLater = source.readLater;
        } else {
            newReadLater = readLater;
        }

        List newTags;
        if ((mask & 1024) != 0) {
            newTags = source.tags;
        } else {
            newTags = tags;
        }

        String newNotes;
        if ((mask & 2048) != 0) {
            newNotes = source.notes;
        } else {
            newNotes = notes;
        }

        // These five fields are always carried over from the source, and copy has no parameters
        // for them.
        String newWebsiteTitle = source.websiteTitle;
        String newWebsiteDescription = source.websiteDescription;
        String newFaviconUrl = source.faviconUrl;
        Boolean newIsArchived = source.isArchived;
        SyncAction newPendingSync = source.pendingSync;
        // A required argument left null with its bit clear throws NullPointerException here,
        // before any Post is built.
        newUrl.getClass();
        newTitle.getClass();
        newDescription.getClass();
        newId.getClass();
        newDateAdded.getClass();
        newDisplayDateAdded.getClass();
        newDateModified.getClass();
        newDisplayDateModified.getClass();
        return new Post(newUrl, newTitle, newDescription, newId, newDateAdded, newDisplayDateAdded, newDateModified, newDisplayDateModified, newIsPrivate, newReadLater, newTags, newNotes, newWebsiteTitle, newWebsiteDescription, newFaviconUrl, newIsArchived, newPendingSync);
    }

    /**
     * Falls back only when description is exactly empty. The fallback is websiteDescription, or ""
     * if that is null; for example, description "" with websiteDescription null returns "".
     */
    public final String getDescriptionOrDefault() {
        // The cast back to String at the end is sound because every value assigned to text is a
        // String.
        CharSequence text = (CharSequence) this.description;
        if (text.length() == 0) {
            text = this.websiteDescription;
            if (text == null) {
                text = "";
            }
        }

        return (String) text;
    }

    /**
     * Same fallback as getDescriptionOrDefault but uses websiteTitle. A whitespace-only title has
     * non-zero length, so it is returned as is.
     */
    public final String getTitleOrDefault() {
        CharSequence text = (CharSequence) this.title;
        boolean empty = false;
        if (text.length() == 0) {
            empty = true;
        }

        if (empty) {
            text = this.websiteTitle;
            if (text == null) {
                text = "";
            }
        }

        return (String) text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Post)) {
            return false;
        } else {
            Post post = (Post) other;
            // Plain equals is used on the eight required strings because the main constructor
            // keeps them non-null. Objects.equals handles the nullable fields that follow.
            if (!this.url.equals(post.url)) {
                return false;
            } else if (!this.title.equals(post.title)) {
                return false;
            } else if (!this.description.equals(post.description)) {
                return false;
            } else if (!this.id.equals(post.id)) {
                return false;
            } else if (!this.dateAdded.equals(post.dateAdded)) {
                return false;
            } else if (!this.displayDateAdded.equals(post.displayDateAdded)) {
                return false;
            } else if (!this.dateModified.equals(post.dateModified)) {
                return false;
            } else if (!this.displayDateModified.equals(post.displayDateModified)) {
                return false;
            } else if (!Objects.equals(this.isPrivate, post.isPrivate)) {
                return false;
            } else if (!Objects.equals(this.readLater, post.readLater)) {
                // Uses List equality, so the tags must match element by element and in the same
                // order.
                return false;
            } else if (!Objects.equals(this.tags, post.tags)) {
                return false;
            } else if (!Objects.equals(this.notes, post.notes)) {
                return false;
            } else if (!Objects.equals(this.websiteTitle, post.websiteTitle)) {
                return false;
            } else if (!Objects.equals(this.websiteDescription, post.websiteDescription)) {
                return false;
            } else if (!Objects.equals(this.faviconUrl, post.faviconUrl)) {
                return false;
            } else if (!Objects.equals(this.isArchived, post.isArchived)) {
                return false;
            } else {
                // SyncAction is an enum (it has values()), so comparing by reference is enough,
                // and null equals only null.
                return this.pendingSync == post.pendingSync;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal posts always get equal
        // hashes.
        int urlHash = this.url.hashCode();
        int titleHash = this.title.hashCode();
        int descriptionHash = this.description.hashCode();
        int idHash = this.id.hashCode();
        int dateAddedHash = this.dateAdded.hashCode();
        int displayDateAddedHash = this.displayDateAdded.hashCode();
        int dateModifiedHash = this.dateModified.hashCode();
        int displayDateModifiedHash = this.displayDateModified.hashCode();
        Boolean flag = this.isPrivate;
        // Initialised to 0 so that a null pendingSync contributes 0, as the other null fields do
        // through their else branches.
        int pendingSyncHash = 0;
        int privateHash;
        if (flag != null) {
            privateHash = flag.hashCode();
        } else {
            privateHash = 0;
        }

        flag = this.readLater;
        int readLaterHash;
        if (flag != null) {
            readLaterHash = flag.hashCode();
        } else {
            readLaterHash = 0;
        }

        List tagList = this.tags;
        int tagsHash;
        if (tagList != null) {
            tagsHash = tagList.hashCode();
        } else {
            tagsHash = 0;
        }

        String text = this.notes;
        int notesHash;
        if (text != null) {
            notesHash = text.hashCode();
        } else {
            notesHash = 0;
        }

        text = this.websiteTitle;
        int websiteTitleHash;
        if (text != null) {
            websiteTitleHash = text.hashCode();
        } else {
            websiteTitleHash = 0;
        }

        text = this.websiteDescription;
        int websiteDescriptionHash;
        if (text != null) {
            websiteDescriptionHash = text.hashCode();
        } else {
            websiteDescriptionHash = 0;
        }

        text = this.faviconUrl;
        int faviconUrlHash;
        if (text != null) {
            faviconUrlHash = text.hashCode();
        } else {
            faviconUrlHash = 0;
        }

        Boolean archived = this.isArchived;
        int archivedHash;
        if (archived != null) {
            archivedHash = archived.hashCode();
        } else {
            archivedHash = 0;
        }

        SyncAction sync = this.pendingSync;
        if (sync != null) {
            pendingSyncHash = sync.hashCode();
        }

        // Standard base-31 polynomial in field order. Int overflow simply wraps, which keeps the
        // result deterministic.
        return (((((((((((((((urlHash * 31 + titleHash) * 31 + descriptionHash) * 31 + idHash) * 31 + dateAddedHash) * 31 + displayDateAddedHash) * 31 + dateModifiedHash) * 31 + displayDateModifiedHash) * 31 + privateHash) * 31 + readLaterHash) * 31 + tagsHash) * 31 + notesHash) * 31 + websiteTitleHash) * 31 + websiteDescriptionHash) * 31 + faviconUrlHash) * 31 + archivedHash) * 31 + pendingSyncHash;
    }

    @Override
    public final String toString() {
        // The label "private=" differs from the field name isPrivate; anything parsing this text
        // must expect "private".
        return "Post(url=" + this.url + ", title=" + this.title + ", description=" + this.description + ", id=" + this.id + ", dateAdded=" + this.dateAdded + ", displayDateAdded=" + this.displayDateAdded + ", dateModified=" + this.dateModified + ", displayDateModified=" + this.displayDateModified + ", private=" + this.isPrivate + ", readLater=" + this.readLater + ", tags=" + this.tags + ", notes=" + this.notes + ", websiteTitle=" + this.websiteTitle + ", websiteDescription=" + this.websiteDescription + ", faviconUrl=" + this.faviconUrl + ", isArchived=" + this.isArchived + ", pendingSync=" + this.pendingSync + ")";
    }

    // Deserialization constructor; seen is a bitmask of the fields that were present.
    public Post(int seen, String url, String title, String description,
               String id, String dateAdded, String displayDateAdded,
               String dateModified, String displayDateModified,
               Boolean isPrivate, Boolean readLater, List tags,
               String notes, String websiteTitle, String websiteDescription,
               String faviconUrl, Boolean isArchived, SyncAction pendingSync) {
        // Bits 0–2 (url, title, description) must all be present in seen; for example, seen 0x5
        // lacks title and fails.
        if (0x7 != (seen & 0x7)) {
            MissingFieldErrors.report(seen, 0x7, PostSerializer.INSTANCE.getDescriptor());
            // If report returns, throw null raises a NullPointerException, so an object is never
            // built without those three fields.
            throw null;
        }
        this.url = url;
        this.title = title;
        this.description = description;

        // Unlike the main constructor, this one does not null-check the present strings; absent
        // ones get the same defaults as the mask constructor.
        if ((seen & (1 << 3)) == 0) this.id = "";
        else this.id = id;

        // Reassigning the parameter lets the later defaults read the resolved dateAdded instead of
        // the argument passed for a missing field.
        if ((seen & (1 << 4)) == 0) { this.dateAdded = ""; dateAdded = ""; }
        else this.dateAdded = dateAdded;

        // For example, seen with bit 4 set and dateAdded "a", but bits 5–7 clear, yields "a" for
        // displayDateAdded, dateModified and displayDateModified.
        if ((seen & (1 << 5)) == 0) this.displayDateAdded = dateAdded;
        else this.displayDateAdded = displayDateAdded;

        // Updates the parameter as well, so displayDateModified below falls back to this resolved
        // value.
        if ((seen & (1 << 6)) == 0) { this.dateModified = dateAdded; dateModified = dateAdded; }
        else this.dateModified = dateModified;

        if ((seen & (1 << 7)) == 0) this.displayDateModified = dateModified;
        else this.displayDateModified = displayDateModified;

        // Each absent optional field becomes null, whatever value was passed for it.
        if ((seen & (1 << 8)) == 0) this.isPrivate = null;
        else this.isPrivate = isPrivate;

        if ((seen & (1 << 9)) == 0) this.readLater = null;
        else this.readLater = readLater;

        if ((seen & (1 << 10)) == 0) this.tags = null;
        else this.tags = tags;

        if ((seen & (1 << 11)) == 0) this.notes = null;
        else this.notes = notes;

        if ((seen & (1 << 12)) == 0) this.websiteTitle = null;
        else this.websiteTitle = websiteTitle;

        if ((seen & (1 << 13)) == 0) this.websiteDescription = null;
        else this.websiteDescription = websiteDescription;

        if ((seen & (1 << 14)) == 0) this.faviconUrl = null;
        else this.faviconUrl = faviconUrl;

        if ((seen & (1 << 15)) == 0) this.isArchived = null;
        else this.isArchived = isArchived;

        if ((seen & (1 << 16)) == 0) this.pendingSync = null;
        else this.pendingSync = pendingSync;
    }

    static {
        // Builds the list serializer for tags only on first use.
        kotlin.jvm.functions.Function0 tagsFactory = () -> new ListValueSerializer(TagSerializer.INSTANCE);
        // In PUBLICATION mode the factory may run on several threads at once, but only the first
        // value produced is stored and returned.
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        // The array has 17 entries: index 10 for tags and index 16 for pendingSync, matching those
        // fields' positions.
        serializers = new kotlin.Lazy[]{
                null, null, null, null, null, null, null, null, null,
                null, kotlin.LazyKt.lazy(mode, tagsFactory), null, null, null, null, null,
                kotlin.LazyKt.lazy(mode, () -> new NamedEnumSerializer("com.example.pinboard.features.posts.domain.model.PendingSync", SyncAction.values()))
        };
        // 131064 is 0x1FFF8, which sets every bit from 0x8 through 0x10000. So each defaultable
        // field takes its default, and url, title and description come from the explicit ""
        // arguments.
        EMPTY = new Post("", "", "", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 131064);
        URL_REGEX = new kotlin.text.Regex("[a-z]+://[^/]+");
    }
}
