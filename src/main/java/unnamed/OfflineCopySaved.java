/*
 * Effect data that carries one OfflineCopy; its text form, hash and equality all come from that
 * single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineCopySaved extends EffectData {
   public final OfflineCopy offlineCopy;

   public OfflineCopySaved(OfflineCopy offlineCopy) {
      super();
      this.offlineCopy = offlineCopy;
   }

   @Override
   public final String toString() {
      return "OfflineCopySaved(offlineCopy=" + this.offlineCopy + ")";
   }

   @Override
   public final int hashCode() {
      return this.offlineCopy.hashCode();
   }

   /**
    * Equal to itself, or to another OfflineCopySaved whose offlineCopy compares equal under
    * Intrinsics.areEqual.
    */
   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OfflineCopySaved) {
            OfflineCopySaved that = (OfflineCopySaved)other;
            if (Intrinsics.areEqual(this.offlineCopy, that.offlineCopy)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
