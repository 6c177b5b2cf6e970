// Stand-in for the date-time library's DateTimeUnit.DayBased: a unit of a number of days (weeks when it divides by seven).
package unnamed;

public final class PeriodUnit extends SerializedBase {
    public final int days;

    public PeriodUnit(int days) {
        if (days <= 0) throw new IllegalArgumentException("Unit duration must be positive, but was " + days + " days.");
        this.days = days;
    }

    @Override
    public String toString() {
        return days % 7 == 0 ? prefixWithCount(days / 7, "WEEK") : prefixWithCount(days, "DAY");
    }
}
