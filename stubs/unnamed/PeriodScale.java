// Stand-in for the date-time library's DateTimeUnit.MonthBased: a unit of a number of months (quarters, years or centuries where they divide).
package unnamed;

public final class PeriodScale extends SerializedBase {
    public final int months;

    public PeriodScale(int months) {
        if (months <= 0) throw new IllegalArgumentException("Unit duration must be positive, but was " + months + " months.");
        this.months = months;
    }

    @Override
    public String toString() {
        if (months % 1200 == 0) return prefixWithCount(months / 1200, "CENTURY");
        if (months % 12 == 0) return prefixWithCount(months / 12, "YEAR");
        if (months % 3 == 0) return prefixWithCount(months / 3, "QUARTER");
        return prefixWithCount(months, "MONTH");
    }
}
