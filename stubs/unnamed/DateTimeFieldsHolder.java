// Stand-in for the date-time library's incomplete local time (IncompleteLocalTime): time fields filled one by one while a text is parsed.
package unnamed;

public final class DateTimeFieldsHolder implements ParseContext {
    private Integer hourOfAmPm;
    private FractionValue fractionOfSecond;

    public Integer getHourOfAmPm() {
        return hourOfAmPm;
    }

    public void setHourOfAmPm(Integer value) {
        hourOfAmPm = value;
    }

    public FractionValue getFractionOfSecond() {
        return fractionOfSecond;
    }

    public void setFractionOfSecond(FractionValue value) {
        fractionOfSecond = value;
    }
}
