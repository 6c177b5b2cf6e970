/*
 * Singleton sort type built with 3 and "BY_DATE_UPDATED_ASC", shared as INSTANCE.
 */
package unnamed;

public final class DateUpdatedAscOrder extends SortType {
    public static final DateUpdatedAscOrder INSTANCE;

    @Override
    public final boolean equals(Object other) {
        // Equality is by class alone, so any two instances are equal, which keeps the constant
        // hash code consistent.
        if (this == other) {
            return true;
        } else {
            return !(other instanceof DateUpdatedAscOrder) ? false : true;
        }
    }

    @Override
    public final int hashCode() {
        return 1798208760;
    }

    @Override
    public final String toString() {
        return "ByDateUpdatedAsc";
    }

    public DateUpdatedAscOrder() {
        super(3, "BY_DATE_UPDATED_ASC");
    }

    static {
        DateUpdatedAscOrder instance = new DateUpdatedAscOrder();
        INSTANCE = instance;
    }
}
