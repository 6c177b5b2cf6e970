/*
 * Supplies default date values: a placeholder string and no availability.
 */
package unnamed;

public abstract class DateInfo {
    public String getDateString() {
        return "no_date";
    }

    public boolean isDateAvailable() {
        return false;
    }
}
