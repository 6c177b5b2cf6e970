// Stand-in for the date-time library's DateTimeUnit.TimeBased: a unit of a fixed number of nanoseconds; add(n) gives the unit n times as long.
package unnamed;

public final class PeriodBuilder extends Period {
    private static final String[] NAMES = {"HOUR", "MINUTE", "SECOND", "MILLISECOND", "MICROSECOND", "NANOSECOND"};
    private static final long[] NANOS = {3_600_000_000_000L, 60_000_000_000L, 1_000_000_000L, 1_000_000L, 1_000L, 1L};
    public final long nanoseconds;

    public PeriodBuilder(long nanoseconds) {
        if (nanoseconds <= 0) throw new IllegalArgumentException("Unit duration must be positive, but was " + nanoseconds + " ns.");
        this.nanoseconds = nanoseconds;
    }

    public PeriodBuilder add(int scalar) {
        return new PeriodBuilder(Math.multiplyExact(nanoseconds, (long) scalar));
    }

    @Override
    public String toString() {
        for (int i = 0; ; i++) {
            if (nanoseconds % NANOS[i] == 0) return prefixWithCount((int) (nanoseconds / NANOS[i]), NAMES[i]);
        }
    }
}
