/*
 * Represents a set of declaration kinds as bits of an int, with an attached list of exclusions
 * whose masks are cleared from it at construction. Static fields initialise in textual order, so
 * each kind constant takes the next value from KindMasks.nextMask, and the shared filters are
 * built from those. matchesKind tests for overlapping bits, and toString turns the mask back into
 * names through two lazily built lists.
 */
package unnamed;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class DescriptorKindFilter {
    /**
     * Declared first so that static initialisation sets it to 1 before any kind constant below is
     * computed.
     */
    public static int currentMask = 1;
    public static final KindMasks flagsFactory = new KindMasks((byte) 1);
    public static final int variablesKind = KindMasks.nextMask();
    public static final int classesKind = KindMasks.nextMask();
    public static final int functionsKind = KindMasks.nextMask();
    public static final int typeAliasesKind = KindMasks.nextMask();
    public static final int packagesKind = KindMasks.nextMask();
    public static final int syntheticKind = KindMasks.nextMask();
    /**
     * Takes the mask after the last kind and subtracts one; when that mask is a single bit such as
     * 64, the result 63 has every lower bit set.
     */
    public static final int allKindsMask = KindMasks.nextMask() - 1;
    public static final int classifierKinds = variablesKind | classesKind | functionsKind;
    public static final DescriptorKindFilter allKindsFilter = new DescriptorKindFilter(allKindsMask);
    public static final DescriptorKindFilter packagesOrSyntheticFilter = new DescriptorKindFilter(packagesKind | syntheticKind);
    public static final DescriptorKindFilter classifiersFilter;
    public static final DescriptorKindFilter packagesFilter;
    public static final DescriptorKindFilter syntheticFilter;
    public static final Lazy namedFilters;
    public static final Lazy namedMasks;
    public final List kinds;
    public final int kindMask;

    static {
        new DescriptorKindFilter(variablesKind);
        new DescriptorKindFilter(classesKind);
        new DescriptorKindFilter(functionsKind);
        classifiersFilter = new DescriptorKindFilter(classifierKinds);
        new DescriptorKindFilter(typeAliasesKind);
        packagesFilter = new DescriptorKindFilter(packagesKind);
        syntheticFilter = new DescriptorKindFilter(syntheticKind);
        new DescriptorKindFilter(classesKind | packagesKind | syntheticKind);
        KindNameSource filterNameSource = KindNameSource.filterNames;
        // Both name lists are built on first use, which in this class is the first toString call.
        namedFilters = LazyKt.lazy(filterNameSource);
        KindNameSource maskNameSource = KindNameSource.maskNames;
        namedMasks = LazyKt.lazy(maskNameSource);
    }

    /**
     * Each exclusion's mask is cleared with AND-NOT, e.g. i = 0b0110 with an excluded 0b0010
     * leaves 0b0100; the list is stored as given, and a null list throws.
     */
    public DescriptorKindFilter(int i, List list) {
        list.getClass();
        this.kinds = list;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            i &= ~((KindExclude) it.next()).excludedMask();
        }
        this.kindMask = i;
    }

    public DescriptorKindFilter(int i) {
        this(i, EmptyList.INSTANCE);
    }

    /**
     * True when any single bit is shared, not only when all bits are.
     */
    public final boolean matchesKind(int kindMask) {
        return (this.kindMask & kindMask) != 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Compares exact runtime classes, so a null other gives false.
        if (!DescriptorKindFilter.class.equals(other != null ? other.getClass() : null)) {
            return false;
        }
        DescriptorKindFilter filter = (DescriptorKindFilter) other;
        if (!Intrinsics.areEqual(this.kinds, filter.kinds)) {
            return false;
        }
        return this.kindMask == filter.kindMask;
    }

    @Override
    public final int hashCode() {
        // Mixes the same two fields that equals compares, so equal filters get equal hashes.
        return this.kinds.hashCode() * 31 + this.kindMask;
    }

    @Override
    public final String toString() {
        NamedMask match = null;
        // An exact mask match among the named filters wins outright.
        Iterator iterator = ((List) namedFilters.getValue()).iterator();
        while (iterator.hasNext()) {
            NamedMask next = (NamedMask) iterator.next();
            if (next.mask == this.kindMask) {
                match = next;
                break;
            }
        }
        String match2 = match != null ? match.name : null;
        // Otherwise every named mask sharing a bit with this one contributes its name, e.g. two
        // matches give "A | B"; the -1 limit means the list is never cut short.
        if (match2 == null) {
            List list = (List) namedMasks.getValue();
            ArrayList arrayList = new ArrayList();
            Iterator iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                NamedMask namedMask = (NamedMask) iterator2.next();
                String maskName = matchesKind(namedMask.mask) ? namedMask.name : null;
                if (maskName != null) {
                    arrayList.add(maskName);
                }
            }
            match2 = CollectionsKt.joinToString(arrayList, " | ", "", "", -1, "...", null);
        }
        return "DescriptorKindFilter(" + match2 + ", " + this.kinds + ')';
    }
}
