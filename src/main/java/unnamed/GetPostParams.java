/*
 * Holds an immutable set of options for fetching posts, built by a constructor that replaces an
 * argument with a default value when its bit is set in a mask. Equality compares every stored
 * field. hashCode and toString both fold in a constant limit of 1000 that has no field of its own.
 */
package unnamed;

public final class GetPostParams {
   public final SortType sorting;
   public final String searchTerm;
   public final TagSet tags;
   public final boolean matchAll;
   public final boolean exactMatch;
   public final Column visibility;
   public final boolean readLater;
   public final boolean archived;
   public final int offset;
   public final boolean forceRefresh;

   /**
    * Example: a mask of 6 sets bits 2 and 4, so searchTerm becomes the empty string and tags
    * becomes TagDefaults.DEFAULT. The other passed arguments are kept, and readLater and archived
    * both come out true because bits 64 and 128 are clear.
    */
   public GetPostParams(
         SortType sorting,
         String searchTerm,
         TagSet tags,
         boolean matchAll,
         boolean exactMatch,
         Column visibility,
         int offset,
         boolean forceRefresh,
         int defaultsMask) {
      // Each set bit in defaultsMask selects the default value of the matching parameter.
      if ((defaultsMask & 2) != 0) {
         searchTerm = "";
      }

      if ((defaultsMask & 4) != 0) {
         tags = TagDefaults.DEFAULT;
      }

      if ((defaultsMask & 8) != 0) {
         matchAll = true;
      }

      if ((defaultsMask & 16) != 0) {
         exactMatch = false;
      }

      if ((defaultsMask & 32) != 0) {
         visibility = BackgroundContext.INSTANCE;
      }

      // readLater and archived have no constructor arguments. Each is true while its bit (64 or
      // 128) is clear and false when that bit is set.
      boolean readLater = (defaultsMask & 64) == 0 ? true : false;
      boolean archived = (defaultsMask & 128) == 0 ? true : false;
      if ((defaultsMask & 1024) != 0) {
         forceRefresh = false;
      }

      // Fields are assigned only after every mask check, so each one receives the possibly
      // replaced value.
      this.sorting = sorting;
      this.searchTerm = searchTerm;
      this.tags = tags;
      this.matchAll = matchAll;
      this.exactMatch = exactMatch;
      this.visibility = visibility;
      this.readLater = readLater;
      this.archived = archived;
      this.offset = offset;
      this.forceRefresh = forceRefresh;
   }

   @Override
   public boolean equals(Object other) {
      // Fields are compared in declaration order and the first mismatch returns false. This
      // instance's sorting, searchTerm, tags and visibility must be non-null, or their equals
      // calls throw.
      if (this == other) {
         return true;
      } else if (!(other instanceof GetPostParams)) {
         return false;
      } else {
         GetPostParams that = (GetPostParams) other;
         if (!this.sorting.equals(that.sorting)) {
            return false;
         } else if (!this.searchTerm.equals(that.searchTerm)) {
            return false;
         } else if (!this.tags.equals(that.tags)) {
            return false;
         } else if (this.matchAll != that.matchAll) {
            return false;
         } else if (this.exactMatch != that.exactMatch) {
            return false;
         } else if (!this.visibility.equals(that.visibility)) {
            return false;
         } else if (this.readLater != that.readLater) {
            return false;
         } else if (this.archived != that.archived) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.forceRefresh == that.forceRefresh;
         }
      }
   }

   @Override
   public int hashCode() {
      // Accumulates the hash with multiplier 31 in field order, passing the string, boolean and
      // int fields through the HashCodes helpers so that equal fields give equal results.
      int result = HashCodes.mixString(this.sorting.hashCode() * 31, this.searchTerm, 31);
      result = HashCodes.mixBoolean(HashCodes.mixBoolean((this.tags.hashCode() + result) * 31, 31, this.matchAll), 31, this.exactMatch);
      result = HashCodes.mixBoolean((this.visibility.hashCode() + result) * 31, 31, this.readLater);
      // 1000 stands for the fixed limit
      result = ((Boolean.hashCode(this.archived) + result) * 31 + 1000) * 31;
      result = HashCodes.mixInt(this.offset, result, 31);
      return Boolean.hashCode(this.forceRefresh) + result;
   }

   @Override
   public String toString() {
      // The limit is printed as the constant 1000 because no field stores it.
      return "GetPostParams(sorting=" + this.sorting + ", searchTerm=" + this.searchTerm + ", tags=" + this.tags + ", matchAll=" + this.matchAll + ", exactMatch=" + this.exactMatch + ", visibility=" + this.visibility + ", readLater=" + this.readLater + ", archived=" + this.archived + ", limit=" + 1000 + ", offset=" + this.offset + ", forceRefresh=" + this.forceRefresh + ')';
   }
}
