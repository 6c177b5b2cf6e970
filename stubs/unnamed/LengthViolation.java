// Stand-in for the date-time library's TooFewDigits (kind 1) and TooManyDigits (kind 2) errors.
package unnamed;

public final class LengthViolation implements LabeledValue {
    public final int digits;
    public final byte kind;

    public LengthViolation(int digits, byte kind) {
        this.digits = digits;
        this.kind = kind;
    }

    @Override
    public String getLabel() {
        return (kind == 1 ? "expected at least " : "expected at most ") + digits + " digits";
    }
}
