/*
 * Holds small stateless helpers for text scanning, header names, byte reads and bounds checks,
 * plus a static initializer that runs once at class load. The initializer checks five hex-given
 * byte sequences and compiles them into an int array through OptionTrie. The range scanners work
 * on half-open ranges [start, end) and return the range end when nothing matches.
 * indexOfControlChar is the exception and returns -1.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public abstract class BomUtil {
   public static final byte[] EMPTY_BYTES;

   // builds the lookup trie for the byte order marks
   static {
      int i = 0;
      EMPTY_BYTES = new byte[0];
      ByteSequence empty = ByteSequence.EMPTY;
      // Each entry's position in this array is the number stored for it in indexes and handed to
      // the trie builder.
      ByteSequence[] boms = {TypeSystemDispatcher.fromHexString("efbbbf"), TypeSystemDispatcher.fromHexString("feff"), TypeSystemDispatcher.fromHexString("fffe0000"), TypeSystemDispatcher.fromHexString("fffe"), TypeSystemDispatcher.fromHexString("0000feff")};
      ArrayList sorted = new ArrayList<>(Arrays.asList(boms));
      kotlin.collections.CollectionsKt.sort(sorted);
      int size = sorted.size();
      ArrayList indexes = new ArrayList<>(size);
      for (int j = 0; j < size; j++) {
         indexes.add(Integer.valueOf(-1));
      }
      int position = 0;
      int index = 0;
      while (position < 5) {
         // indexes maps each sorted slot back to the entry's place in boms. For example, if
         // boms[2] sorts into slot 4, indexes[4] becomes 2. The bound 5 is the length of boms.
         indexes.set(CollectionOps.binarySearch(sorted, boms[position]), index);
         position++;
         index++;
      }
      validation: {
         if (((ByteSequence) sorted.get(0)).size() > 0) {
            int next;
            // For each entry a, the inner loop walks the following entries that begin with it.
            // next is fixed at a + 1 before any removal, so removals never make a skip an
            // unchecked entry.
            for (int a = 0; a < sorted.size(); a = next) {
               ByteSequence prefix = (ByteSequence) sorted.get(a);
               int b;
               next = b = a + 1;
               while (b < sorted.size()) {
                  ByteSequence candidate = (ByteSequence) sorted.get(b);
                  if (!candidate.rangeEquals(0, prefix, prefix.size())) {
                     break;
                  }
                  // A matching prefix of equal length means the two sequences are identical. The
                  // duplicate is reported and the trie is not built.
                  if (candidate.size() == prefix.size()) {
                     ValueErrors.illegalValue(candidate, "duplicate option: ");
                     break validation;
                  }
                  // A longer entry placed later in boms than its prefix is dropped from both
                  // lists. b is not advanced, because the removal shifts the next entry into slot
                  // b.
                  if (((Number) indexes.get(b)).intValue() > ((Number) indexes.get(a)).intValue()) {
                     sorted.remove(b);
                     ((Number) indexes.remove(b)).intValue();
                     continue;
                  }
                  b++;
               }
            }
            ByteQueue trie = new ByteQueue();
            OptionTrie.build(0L, trie, 0, sorted, 0, sorted.size(), indexes);
            // Each value read back takes four bytes of the queue, so a 40-byte queue gives 10
            // ints.
            int count = (int) (trie.size / 4L);
            int[] trieValues = new int[count];
            for (; i < count; i++) {
               trieValues[i] = trie.readInt();
            }
            ByteSequence[] options = Arrays.copyOf(boms, 5);
         } else {
            Errors.illegalArgument("the empty byte string is not a supported option");
         }
      }
   }

   public static final int skipLeadingWhitespace(int pos, String s, int limit) {
      for (; pos < limit; pos++) {
         char c = s.charAt(pos);
         if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
            return pos;
         }
      }
      return limit;
   }

   /**
    * A miss returns endIndex, not -1, so callers compare the result against the end.
    */
   public static final int indexOfChar(String s, char c, int startIndex, int endIndex) {
      for (; startIndex < endIndex; startIndex++) {
         if (s.charAt(startIndex) == c) {
            return startIndex;
         }
      }
      return endIndex;
   }

   public static final boolean containsAny(String[] values, String[] other, Comparator comparator) {
      // An empty values array, or a null or empty other, gives false before any comparison is
      // made.
      if (values.length != 0 && other != null && other.length != 0) {
         for (String value : values) {
            for (String candidate : other) {
               if (comparator.compare(value, candidate) == 0) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   public static final void closeQuietly(Closeable closeable) {
      // Unchecked exceptions from close propagate, while checked ones are swallowed.
      try {
         closeable.close();
      } catch (RuntimeException e) {
         throw e;
      } catch (Exception e) {
      }
   }

   public static final int hexDigitValue(char c) {
      // ':' follows '9' and 'g' follows 'f', so each range is half-open. For example, 'b' gives 98
      // - 87 = 11, 'B' gives 66 - 55 = 11, and any non-hex char gives -1.
      if ('0' <= c && c < ':') {
         return c - 48;
      }
      if ('a' <= c && c < 'g') {
         return c - 87;
      }
      if ('A' <= c && c < 'G') {
         return c - 55;
      }
      return -1;
   }

   public static final int parseNonNegativeInt(int defaultValue, String s) {
      if (s != null) {
         try {
            // Parsing as long lets large values be clamped rather than rejected: "3000000000"
            // gives Integer.MAX_VALUE and "-5" gives 0. Null, non-numeric text, or text beyond the
            // long range falls back to defaultValue.
            long value = Long.parseLong(s);
            if (value > 2147483647L) {
               return Integer.MAX_VALUE;
            }
            if (value < 0L) {
               return 0;
            }
            defaultValue = (int) value;
         } catch (NumberFormatException e) {
         }
      }
      return defaultValue;
   }

   public static final String[] intersect(String[] values, String[] other, Comparator comparator) {
      // Keeps each value that matches any element of other, in the order of values. The break adds
      // a value once even when several elements match it.
      ArrayList result = new ArrayList<>();
      for (String value : values) {
         for (String candidate : other) {
            if (comparator.compare(value, candidate) == 0) {
               result.add(value);
               break;
            }
         }
      }
      return (String[]) result.toArray(new String[0]);
   }

   public static final int indexOfControlChar(String s) {
      int length = s.length();
      for (int i = 0; i < length; i++) {
         char c = s.charAt(i);
         if (ValueChecks.compare(c, 31) <= 0 || ValueChecks.compare(c, 127) >= 0) {
            return i;
         }
      }
      return -1;
   }

   public static final int indexOfAnyChar(int startIndex, int endIndex, String s, String chars) {
      for (; startIndex < endIndex; startIndex++) {
         if (TextUtils2.contains(chars, s.charAt(startIndex))) {
            return startIndex;
         }
      }
      return endIndex;
   }

   public static int indexOfChar$default(String s, char c, int startIndex, int endIndex, int mask) {
      // Bit 2 of mask replaces startIndex with 0, and bit 4 replaces endIndex with s.length().
      return indexOfChar(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? s.length() : endIndex);
   }

   public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
      // The OR is negative when either value is negative. Comparing size - offset with byteCount
      // avoids overflowing offset + byteCount. For example, size 10, offset 8 and count 3 give 2 <
      // 3, so it throws.
      if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
         throw new ArrayIndexOutOfBoundsException(InlineHelpers.builderOf("length=", size, ", offset=").append(offset).append(", count=")
               .append(byteCount).toString());
      }
   }

   public static final boolean isSensitiveHeader(String name) {
      return name.equalsIgnoreCase("Authorization") || name.equalsIgnoreCase("Cookie")
            || name.equalsIgnoreCase("Proxy-Authorization") || name.equalsIgnoreCase("Set-Cookie");
   }

   public static final int readMedium(ByteQueue source) {
      // Reads three bytes big-endian as an unsigned 24-bit value, with 0xff masks stopping sign
      // extension. Bytes 01 02 03 give 0x010203 = 66051.
      return (source.readByte() & 0xff) << 16 | (source.readByte() & 0xff) << 8 | source.readByte() & 0xff;
   }

   /**
    * Returns the exclusive end after dropping trailing whitespace, never below startIndex. For
    * example, "ab  " with 0 and 4 walks back to 'b' at 1 and returns 2. An empty or all-whitespace
    * range returns startIndex.
    */
   public static final int trimEnd(int startIndex, String s, int endIndex) {
      int i = endIndex - 1;
      if (startIndex <= i) {
         while (true) {
            char c = s.charAt(i);
            if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
               i++;
               return i;
            }
            if (i == startIndex) {
               return startIndex;
            }
            i--;
         }
      }
      return startIndex;
   }
}
