/*
 * Comparator whose kind picks what it compares: kind 0 always fails, kinds 1 and 2 compare Integer
 * keys of map entries, kinds 3 to 9 and any other value compare the key fields of particular item
 * types, and kinds 10 and 11 compare priorities.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

public final class ComparatorByKind
    implements Comparator {

  public final byte kind;

  public ComparatorByKind(byte kind) {
    this.kind = kind;
  }

  @Override
  public final int compare(Object paramT1, Object paramT2) {

    switch (this.kind) {
      case 0:
        // Throws the failure built from the second argument, so this kind never orders anything.
        throw MiscUtil.toFailure(paramT2);

      case 1:
      case 2:
        Map.Entry entry = (Map.Entry) paramT1;
        Map.Entry entry2 = (Map.Entry) paramT2;
        return Comparisons.compareValues(
            (Integer) entry.getKey(),
            (Integer) entry2.getKey());

      case 3:
        return Comparisons.compareValues(((SortKeyHolder) paramT1).key, ((SortKeyHolder) paramT2).key);
      case 4:
        return Comparisons.compareValues(((SortKeyRecord) paramT1).key, ((SortKeyRecord) paramT2).key);
      case 5:
        return Comparisons.compareValues(((RankedArgument) paramT1).key, ((RankedArgument) paramT2).key);
      case 6:
        return Comparisons.compareValues(((RankedArgument) paramT1).key, ((RankedArgument) paramT2).key);
      case 7:
        return Comparisons.compareValues(((RankedArgument) paramT1).key, ((RankedArgument) paramT2).key);
      case 8:
        return Comparisons.compareValues(((RankedArgument) paramT1).key, ((RankedArgument) paramT2).key);
      case 9:
        return Comparisons.compareValues(((RankedArgument) paramT1).key, ((RankedArgument) paramT2).key);
      case 10:
        // Ascending by priority; kind 11 swaps the operands to sort descending, so priorities 2
        // and 5 give a positive result there.
        return Integer.valueOf(((RankedArgument) paramT1).priority).compareTo(((RankedArgument) paramT2).priority);
      case 11:
        return Integer.valueOf(((RankedArgument) paramT2).priority).compareTo(((RankedArgument) paramT1).priority);
      default:
        return Comparisons.compareValues(((SortKeyItem) paramT1).key, ((SortKeyItem) paramT2).key);
    }
  }
}
