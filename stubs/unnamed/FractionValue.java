// Stand-in for the date-time library's DecimalFraction: fractionalPart / 10^digits, such as 5 and 1 for 0.5.
package unnamed;

public final class FractionValue {
    public final int fractionalPart;
    public final int digits;

    public FractionValue(int fractionalPart, int digits) {
        this.fractionalPart = fractionalPart;
        this.digits = digits;
    }
}
