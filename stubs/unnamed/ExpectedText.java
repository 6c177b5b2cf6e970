// Stand-in for the date-time library's PlainStringParserOperation: the literal text that a format expects at a position.
package unnamed;

public final class ExpectedText {
    public final String text;

    public ExpectedText(String text) {
        this.text = text;
    }
}
