// Stand-in for the date-time library's incomplete UTC offset (IncompleteUtcOffset): offset fields filled one by one while a text is parsed.
package unnamed;

public final class OffsetFields implements ParseContext {
    public Integer offsetMinutes;
    public Integer offsetSecondsOfMinute;
}
