/*
 * A quick-action selector that pairs a post with the tags to paste into it. Its base is built with
 * a fixed string resource and a placeholder icon, and its name is the constant key "PASTE_TAGS".
 * Equality, hashing and toString consider only post and tags.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.fibelatti.pinboard.R;

import java.util.List;

public final class PasteTags extends BaseSelector {
   @Override
   public final String getName() {
      return key;
   }

   public final Post post;
   public final List tags;
   public final String key;

   public PasteTags(Post post, List tags) {
      super(R.string.quick_actions_paste_tags, ActionIcons.placeholder("Tags"));
      this.post = post;
      this.tags = tags;
      key = "PASTE_TAGS";
   }

   @Override
   public final int hashCode() {
      // Combines post and tags with the usual factor of 31, consistent with equals. key is left
      // out because it is the same for every instance.
      return this.post.hashCode() * 31 + this.tags.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PasteTags)) {
         return false;
      } else {
         PasteTags that = (PasteTags) other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal.
         if (!Intrinsics.areEqual(this.post, that.post)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tags, that.tags)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final String toString() {
      return "PasteTags(post=" + this.post + ", tags=" + this.tags + ")";
   }
}
