// Stand-in for the date-time library's ExpectedInt error: the digits do not make an Int.
package unnamed;

public final class ParseFailure implements LabeledValue {
    public static final ParseFailure NO_MATCH = new ParseFailure();

    @Override
    public String getLabel() {
        return "expected an Int value";
    }
}
