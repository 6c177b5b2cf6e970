/*
 * A quick action for one post that passes the offline-copy string resource and icon to the
 * superclass. getName always returns the fixed name "SAVE_OFFLINE_COPY". equals and hashCode
 * depend only on the post, so two actions for equal posts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.fibelatti.pinboard.R;

public final class SaveOfflineCopyAction extends BaseSelector {
    public final Post post;
    public final String openGraphType;

    public SaveOfflineCopyAction(Post post) {
        super(R.string.quick_actions_save_offline_copy, CssEscaper.offlineCopyIcon());
        this.post = post;
        this.openGraphType = "SAVE_OFFLINE_COPY";
    }

    @Override
    public final String getName() {
        return this.openGraphType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SaveOfflineCopyAction)) {
            return false;
        }
        // Intrinsics.areEqual treats two null posts as equal and otherwise defers to Post.equals.
        if (!Intrinsics.areEqual(this.post, ((SaveOfflineCopyAction) obj).post)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override
    public final String toString() {
        // The text has the form SaveOfflineCopy(post=...), using the post's own string form.
        return StringConcat.builder("SaveOfflineCopy(post=", this.post, ")").toString();
    }
}
