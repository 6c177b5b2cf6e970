/*
 * Value-less marker: every instance equals every other and all share one hash code.
 */
package unnamed;

public final class EmptyMarker {
    @Override
    public final boolean equals(Object other) {
        return other instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return -536870912;
    }
}
