/*
 * Holds one Posts row as an immutable value: copy gives a row with a new href and pendingSync and
 * every other field kept, while equals and hashCode weigh all nine fields, so two rows match only
 * when each column and the pending change agree.
 */
package unnamed;

import java.util.Objects;

/**
 * A row of the Posts table: a Pinboard bookmark as stored on the device. shared and toread hold
 * "yes" or "no"; tags are space-separated; pendingSync is the change not yet sent.
 */
public final class SummaryInfo {
    public final String href;
    public final String description;
    public final String extended;
    public final String hash;
    public final String time;
    public final String shared;
    public final String toread;
    public final String tags;
    public final SyncAction pendingSync;

    public SummaryInfo(String href, String description, String extended, String hash, String time, String shared,
            String toread, String tags, SyncAction pendingSync) {
        this.href = href;
        this.description = description;
        this.extended = extended;
        this.hash = hash;
        this.time = time;
        this.shared = shared;
        this.toread = toread;
        this.tags = tags;
        this.pendingSync = pendingSync;
    }

    /**
     * Only href and pendingSync change; hash stays the same, so the copy still addresses the same
     * row when StoreAction's update matches on hash.
     */
    public SummaryInfo copy(String href, SyncAction pendingSync) {
        return new SummaryInfo(href, description, extended, hash, time, shared, toread, tags, pendingSync);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SummaryInfo)) return false;
        SummaryInfo that = (SummaryInfo) other;
        // href, hash, time, shared, toread and tags are compared through their own equals, so this
        // row must hold non-null values there; description and extended go through Objects.equals
        // and may be null.
        return href.equals(that.href) && Objects.equals(description, that.description)
                && Objects.equals(extended, that.extended) && hash.equals(that.hash) && time.equals(that.time)
                && shared.equals(that.shared) && toread.equals(that.toread) && tags.equals(that.tags)
                && pendingSync == that.pendingSync;
    }

    @Override
    public int hashCode() {
        return Objects.hash(href, description, extended, hash, time, shared, toread, tags, pendingSync);
    }

    @Override
    public String toString() {
        return "SummaryInfo(href=" + href + ", description=" + description + ", hash=" + hash + ", time=" + time
                + ", shared=" + shared + ", toread=" + toread + ", tags=" + tags + ", pendingSync=" + pendingSync + ")";
    }
}
