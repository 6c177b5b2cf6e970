/*
 * Quick action that toggles a post's read-later mark. Its label is chosen from the post's current
 * state, and its identity is the post alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.fibelatti.pinboard.R;

public final class ToggleReadLaterAction extends BaseSelector {
    public final Post post;
    public final String actionId;

    public ToggleReadLaterAction(Post post) {
        // Only a readLater of exactly TRUE picks the remove label; false or null picks the add
        // label.
        super(Intrinsics.areEqual(post.readLater, Boolean.TRUE) ? R.string.quick_actions_remove_read_later : R.string.quick_actions_add_read_later, ActionIcons.readLaterIcon());
        this.post = post;
        // Every instance reports this same id, so getName cannot tell posts apart.
        this.actionId = "TOGGLE_READ_LATER";
    }

    @Override // unnamed.BaseSelector
    public final String getName() {
        return this.actionId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleReadLaterAction)) {
            return false;
        }
        // actionId is not compared, because it is the same for all instances.
        if (!Intrinsics.areEqual(this.post, ((ToggleReadLaterAction) obj).post)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.post.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ToggleReadLater(post=" + this.post + ")";
    }
}
