/*
 * Sort option singleton with ordinal 5. Equality ignores the ordinal and name, so any two
 * instances of this class are equal and share one constant hash code.
 */
package unnamed;

public final class ByTitleAlphabeticalReverseSort
        extends SortType {

    public static final ByTitleAlphabeticalReverseSort INSTANCE =
            new ByTitleAlphabeticalReverseSort(5, "BY_TITLE_ALPHABETICAL_REVERSE");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByTitleAlphabeticalReverseSort)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1492307046;
    }

    @Override
    public final String toString() {
        // The label differs from the name passed to the superclass.
        return "ByTitleAlphabeticalReverse";
    }

    public ByTitleAlphabeticalReverseSort(int ordinal, String name) {
        super(ordinal, name);
    }

}
