/*
 * A single comparator whose kind field selects one of several orderings. Kinds 0 and any unlisted
 * value use DefaultOrdering; kind 1 puts FlagItems whose flag is true first; kind 2 sorts strings
 * by descending length; kind 3 compares byte arrays by length, then by the first differing signed
 * byte. Kind 4 compares ranges by last minus first, kind 5 compares ComposeNodes by z-index and
 * then placement order, and kind 6 sorts RankedEntry objects by ascending rank. Arguments of the
 * wrong type for the selected kind throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final byte kind;

    public SortComparator(byte currentKind) {
        this.kind = currentKind;
    }

    @Override
    public final int compare(Object arg0, Object arg1) {
        byte currentType = this.kind;
        switch (currentType) {
            case 0:
                return ((Number) DefaultOrdering.INSTANCE.invoke(arg0, arg1)).intValue();
            case 1:
                FlagItem first = (FlagItem) arg0;
                // The arguments are swapped so that true sorts first. Example: first true and
                // second false gives compare(0, 1) = -1.
                int v5 = Intrinsics.compare(
                    ((FlagItem) arg1).flag ? 1 : 0,
                    first.flag ? 1 : 0
                );
                return v5;
            case 2:
                String str1 = (String) arg0;
                String str2 = (String) arg1;
                // Longer strings come first. Example: "abc" against "a" gives 1 - 3 = -2, so "abc"
                // sorts before "a".
                return str2.length() - str1.length();
            case 3:
                byte[] byteArray1 = (byte[]) arg0;
                byte[] byteArray2 = (byte[]) arg1;
                // A shorter array sorts first whatever its contents. Equal lengths are compared by
                // signed byte value, so -1 sorts before 1.
                if (byteArray1.length == byteArray2.length) {
                    for (int i = 0; i < byteArray1.length; i++) {
                        byte byteA = byteArray1[i];
                        byte byteB = byteArray2[i];
                        if (byteA != byteB) {
                            return byteA - byteB;
                        }
                    }
                    return 0;
                }
                return byteArray1.length - byteArray2.length;
            case 4:
                IntStepRange intRange1 = (ClosedIntRange) arg0;
                IntStepRange intRange2 = (ClosedIntRange) arg1;
                // Span is last minus first. Example: 2..5 gives 3, so it sorts after 4..5, which
                // gives 1.
                int size1 = intRange1.last - intRange1.first;
                int size2 = intRange2.last - intRange2.first;
                return size1 - size2;
            case 5:
                ComposeNode node1 = (ComposeNode) arg0;
                ComposeNode node2 = (ComposeNode) arg1;
                float zIndex1 = node1.layoutDelegate.measurePass.zIndex;
                float zIndex2 = node2.layoutDelegate.measurePass.zIndex;
                // Equal z-indexes are ordered by placement order; otherwise Float.compare decides.
                if (zIndex1 == zIndex2) {
                    return Intrinsics.compare(
                        node1.getPlaceOrder(),
                        node2.getPlaceOrder()
                    );
                }
                return Float.compare(zIndex1, zIndex2);
            case 6:
                RankedEntry res1 = (RankedEntry) arg0;
                RankedEntry res2 = (RankedEntry) arg1;
                // Lower rank sorts first.
                return Intrinsics.compare(
                    res1.rank,
                    res2.rank
                );
            default:
                return ((Number) DefaultOrdering.INSTANCE.invoke(arg0, arg1)).intValue();
        }
    }
}
