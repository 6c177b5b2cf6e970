/*
 * An immutable Linkding bookmark row of fifteen fields, plus a copy that changes only isArchived,
 * and equality, hashing and a string form. The equals method compares every field, and hashCode
 * uses a subset of those fields, so equal rows always hash alike. The toString method shows only
 * five fields.
 */
package unnamed;

import java.util.Objects;

/**
 * A row of the LinkdingBookmarks table: a Linkding bookmark as stored on the device; tagNames are
 * space-separated.
 */
public final class LinkdingBookmarkEntity {
    public final String id;
    public final String url;
    public final String title;
    public final String description;
    public final String notes;
    public final String websiteTitle;
    public final String websiteDescription;
    public final String faviconUrl;
    public final Boolean isArchived;
    public final Boolean unread;
    public final Boolean shared;
    public final String tagNames;
    public final String dateAdded;
    public final String dateModified;
    public final SyncAction pendingSync;

    public LinkdingBookmarkEntity(String id, String url, String title, String description, String notes,
            String websiteTitle, String websiteDescription, String faviconUrl, Boolean isArchived, Boolean unread,
            Boolean shared, String tagNames, String dateAdded, String dateModified, SyncAction pendingSync) {
        this.id = id;
        this.url = url;
        this.title = title;
        this.description = description;
        this.notes = notes;
        this.websiteTitle = websiteTitle;
        this.websiteDescription = websiteDescription;
        this.faviconUrl = faviconUrl;
        this.isArchived = isArchived;
        this.unread = unread;
        this.shared = shared;
        this.tagNames = tagNames;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.pendingSync = pendingSync;
    }

    /** The bookmark with isArchived given, unless bit 8 of mask keeps its own (the other fields are kept). */
    public static LinkdingBookmarkEntity copyWith(LinkdingBookmarkEntity item, Boolean isArchived, Object marker, int mask) {
        // Bit 0x100 (256) of mask decides isArchived. With copyWith(e, true, null, 0) the copy is
        // archived; with mask 0x100 it keeps e.isArchived. Every other field is passed through
        // unchanged.
        return new LinkdingBookmarkEntity(item.id, item.url, item.title, item.description, item.notes, item.websiteTitle,
                item.websiteDescription, item.faviconUrl, (mask & 0x100) != 0 ? item.isArchived : isArchived, item.unread,
                item.shared, item.tagNames, item.dateAdded, item.dateModified, item.pendingSync);
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails instanceof, so equals(null) is false.
        if (!(other instanceof LinkdingBookmarkEntity)) return false;
        LinkdingBookmarkEntity that = (LinkdingBookmarkEntity) other;
        // This calls equals directly on id, url, title, description, dateAdded and dateModified,
        // so these must be non-null on the receiver. The nullable fields go through
        // Objects.equals. pendingSync is compared by reference.
        return id.equals(that.id) && url.equals(that.url) && title.equals(that.title)
                && description.equals(that.description) && Objects.equals(notes, that.notes)
                && Objects.equals(websiteTitle, that.websiteTitle)
                && Objects.equals(websiteDescription, that.websiteDescription)
                && Objects.equals(faviconUrl, that.faviconUrl) && Objects.equals(isArchived, that.isArchived)
                && Objects.equals(unread, that.unread) && Objects.equals(shared, that.shared)
                && Objects.equals(tagNames, that.tagNames) && dateAdded.equals(that.dateAdded)
                && dateModified.equals(that.dateModified) && pendingSync == that.pendingSync;
    }

    @Override
    public int hashCode() {
        // The nine hashed fields are all compared in equals, so equal rows hash alike. A field
        // added here must also be compared in equals, or that rule breaks.
        return Objects.hash(id, url, title, description, notes, tagNames, dateAdded, dateModified, pendingSync);
    }

    @Override
    public String toString() {
        // Lists only id, url, title, tagNames and pendingSync. The other fields are left out.
        return "LinkdingBookmarkEntity(id=" + id + ", url=" + url + ", title=" + title + ", tagNames=" + tagNames
                + ", pendingSync=" + pendingSync + ")";
    }
}
