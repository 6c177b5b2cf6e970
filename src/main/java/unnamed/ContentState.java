/*
 * Keeps the state of one bookmark's detail screen as an immutable value: the bookmark, the list
 * content it was opened from, the connection flag and an optional offline copy. Equality, hashing
 * and text cover all four fields, so states holding equal values compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** A bookmark's details beside the list that it was opened from; offlineCopy: its saved offline copy, if any. */
public final class ContentState extends Content implements ContentWithPrevious {
    public final Post post;
    public final PostListContent content;
    public final boolean isConnected;
    public final OfflineCopy offlineCopy;

    public ContentState(Post post, PostListContent content, boolean isConnected, OfflineCopy offlineCopy) {
        this.post = post;
        this.content = content;
        this.isConnected = isConnected;
        this.offlineCopy = offlineCopy;
    }

    /** Set bits keep the source's value: 1 post, 2 content, 4 isConnected, 8 offlineCopy. */
    public static ContentState copy$default(ContentState source, Post post, PostListContent content, OfflineCopy offlineCopy, int mask) {
        // Example: with mask 1, the result keeps the source's post and takes the given content and
        // offlineCopy.
        return new ContentState((mask & 1) != 0 ? source.post : post, (mask & 2) != 0 ? source.content : content,
                source.isConnected, (mask & 8) != 0 ? source.offlineCopy : offlineCopy);
    }

    @Override
    public Content getPreviousContent() {
        // Going back from the details returns this list content, so the list is shown as it was
        // when the bookmark was opened.
        return content;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ContentState && Intrinsics.areEqual(post, ((ContentState) other).post)
                && Intrinsics.areEqual(content, ((ContentState) other).content) && isConnected == ((ContentState) other).isConnected
                && Intrinsics.areEqual(offlineCopy, ((ContentState) other).offlineCopy);
    }

    @Override
    public int hashCode() {
        // post and content must not be null here; offlineCopy may be null and then adds 0.
        return ((post.hashCode() * 31 + content.hashCode()) * 31 + Boolean.hashCode(isConnected)) * 31 + (offlineCopy == null ? 0 : offlineCopy.hashCode());
    }

    @Override
    public String toString() {
        return "ContentState(post=" + post + ", content=" + content + ", isConnected=" + isConnected + ", offlineCopy=" + offlineCopy + ")";
    }
}
