/*
 * Holds a tag list screen's data: every tag, the sort option, the query text and a loading flag,
 * with value equality over those four fields. filterByQuery derives the visible tags from allTags
 * and currentQuery.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TagListState {
   public final List allTags;
   public final SortOption currentSorting;
   public final String currentQuery;
   public final boolean isLoading;
   /** The tags last loaded. */
   public List tags;

   public TagListState(List allTags, SortOption currentSorting, String currentQuery, boolean isLoading) {
      this.allTags = allTags;
      this.currentSorting = currentSorting;
      this.currentQuery = currentQuery;
      this.isLoading = isLoading;
   }

   // bit 4 keeps the current query, bit 8 keeps the loading flag
   public static TagListState copy(TagListState state, String query, boolean loading, int mask) {
      // allTags and currentSorting always carry over; only the query and the loading flag can
      // change.
      List allTags = state.allTags;
      SortOption currentSorting = state.currentSorting;
      String currentQuery = (mask & 4) != 0 ? state.currentQuery : query;
      boolean isLoading = (mask & 8) != 0 ? state.isLoading : loading;
      return new TagListState(allTags, currentSorting, currentQuery, isLoading);
   }

   public final ArrayList filterByQuery() {
      String query = this.currentQuery;
      // A blank query keeps every tag. Otherwise a tag stays when its name contains the query
      // ignoring case, so "an" keeps Candy and Banana, in allTags order.
      boolean blank = StringsKt.isBlank(query);
      ArrayList result = new ArrayList<>();
      Iterator iterator = this.allTags.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         Tag tag = (Tag) element;
         if (!blank && !StringsKt.contains(tag.name, query, true)) {
            continue;
         }
         result.add(element);
      }
      return result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof TagListState) {
            TagListState state = (TagListState) other;
            if (this.allTags.equals(state.allTags) && this.currentSorting.equals(state.currentSorting)
                  && this.currentQuery.equals(state.currentQuery) && this.isLoading == state.isLoading) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      int result = this.allTags.hashCode() * 31;
      // Mixes the same four fields that equals compares, so equal states hash alike.
      int mixed = MiscUtil.hashString((this.currentSorting.hashCode() + result) * 31, this.currentQuery, 31);
      return Boolean.hashCode(this.isLoading) + mixed;
   }

   @Override
   public final String toString() {
      return "State(allTags=" + this.allTags + ", currentSorting=" + this.currentSorting + ", currentQuery=" + this.currentQuery + ", isLoading=" + this.isLoading + ")";
   }
}
