/*
 * Describes a short date format: a two-digit-year/month/day pattern, with hours and minutes added
 * when includeTime is set. equals and hashCode depend only on includeTime, because the pattern
 * follows from it.
 */
package unnamed;

public final class ShortDateFormat extends DateInfo {
    public final boolean includeTime;
    public final String pattern;

    public ShortDateFormat(final boolean includeTime) {
        this.includeTime = includeTime;
        // Both patterns use slashes between year, month and day. The time variant adds a comma and
        // a 24-hour HH:mm.
        this.pattern = (includeTime ? "yy/MM/dd, HH:mm" : "yy/MM/dd");
    }

    @Override
    public final String getDateString() {
        return this.pattern;
    }

    @Override
    public final boolean isDateAvailable() {
        // Returns includeTime itself, so only the time-including format reports true.
        return this.includeTime;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortDateFormat)) {
            return false;
        }
        final ShortDateFormat shortDateFormat = (ShortDateFormat) obj;
        return this.includeTime == shortDateFormat.includeTime;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(this.includeTime);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShortYearMonthDayWithTime(includeTime=" + this.includeTime + ")";
    }
}
