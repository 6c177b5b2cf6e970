// Stand-in for the UI toolkit's SpanStyle: the character-level part of a text style (colour packed as the toolkit's Color, sizes as TextUnits).
package unnamed;

public final class SpanStyle {
    /** Color.Unspecified. */
    public long color = 16L;
    public long fontSize = TextUnits.UNSPECIFIED;
    public FontWeight fontWeight;
    public FontStyle fontStyle;
    public FontSynthesis fontSynthesis;
    public FontFamily fontFamily;
    public long letterSpacing = TextUnits.UNSPECIFIED;
}
