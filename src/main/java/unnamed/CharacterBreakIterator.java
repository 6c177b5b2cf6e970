/*
 * Finds character boundaries in a snapshot of the text with the platform character BreakIterator,
 * answering previous and next boundary lookups.
 */
package unnamed;

import java.text.BreakIterator;

public final class CharacterBreakIterator extends TextSegmentFinder {
   public final BreakIterator breakIterator;

   public CharacterBreakIterator(CharSequence text) {
      super();
      BreakIterator iterator = BreakIterator.getCharacterInstance();
      // toString takes a copy, so later changes to a mutable CharSequence are not seen.
      iterator.setText(text.toString());
      this.breakIterator = iterator;
   }

   @Override
   public final int precedingOffset(int currentOffset) {
      // Returns BreakIterator.DONE when no earlier boundary exists.
      return this.breakIterator.preceding(currentOffset);
   }

   @Override
   public final int followingOffset(int currentOffset) {
      return this.breakIterator.following(currentOffset);
   }
}
