// Stand-in for an inline value class of the UI toolkit holding an ordinal (PolicyKind keeps the values 0, 1 and 2).
package unnamed;

public final class OrdinalValue {
    public final int value;

    public OrdinalValue(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OrdinalValue && ((OrdinalValue) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
