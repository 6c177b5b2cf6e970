// Stand-in for the date-time library's incomplete local date (IncompleteLocalDate): date fields filled one by one while a text is parsed.
package unnamed;

public final class YearOwner implements ParseContext {
    private Integer year;

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer value) {
        year = value;
    }
}
