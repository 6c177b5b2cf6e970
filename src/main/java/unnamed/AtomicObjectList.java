/*
 * Holds scheduler workers in an AtomicReferenceArray that grows on demand. Reads past the end
 * return null, and a write past the end copies the contents into a larger array and publishes it
 * through the volatile field.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlinx.coroutines.scheduling.CoroutineScheduler;

public final class AtomicObjectList {
   private volatile AtomicReferenceArray<Object> array;

   public AtomicObjectList(int capacity) {
      this.array = new AtomicReferenceArray<>(capacity);
   }

   public final Object get(int index) {
      AtomicReferenceArray<Object> current = this.array;
      // An index at or past the length returns null instead of throwing.
      return index < current.length() ? current.get(index) : null;
   }

   public final void set(int index, CoroutineScheduler.Worker entry) {
      AtomicReferenceArray<Object> current = this.array;
      int len = current.length();
      if (index < len) {
         current.set(index, entry);
      } else {
         // Grow to at least twice the current length
         int required = index + 1;
         int doubled = len << 1;
         int newLength;
         // Example: length 4 and index 5 give required 6 and doubled 8, so the new length is 8;
         // index 20 gives required 21, which is used.
         if (required < doubled) {
            newLength = doubled;
         } else {
            newLength = required;
         }

         AtomicReferenceArray<Object> grown = new AtomicReferenceArray<>(newLength);

         for(int i = 0; i < len; ++i) {
            grown.set(i, current.get(i));
         }

         grown.set(index, entry);
         this.array = grown;
      }

   }

   public final int size() {
      return this.array.length();
   }
}
