// Stand-in for the UI toolkit's TextStyle: how text is drawn.
package unnamed;

public class TextStyleSpec {
    public static final TextStyleSpec DEFAULT = new TextStyleSpec();

    public SpanStyle spanStyle = new SpanStyle();
    public long lineHeight = TextUnits.UNSPECIFIED;

    /**
     * TextStyle.copy with the Kotlin defaults mask: bit i set keeps the style's own value of parameter i
     * (0 color, 1 fontSize, 2 fontWeight, 3 fontStyle, 4 fontSynthesis, 5 fontFamily, 6 letterSpacing, 7 lineHeight).
     */
    /** copy$default of the colour and size (mask bit 0: colour, 1: size kept). */
    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, Object fontSynthesis,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        return (mask & 3) == 3 ? style : copy(style, (mask & 1) != 0 ? style.spanStyle.color : color, (mask & 2) != 0 ? style.spanStyle.fontSize : fontSize,
                null, null, null, null, 0L, 0L, null, 0xfc);
    }

    public static TextStyleSpec copy(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, long letterSpacing, long lineHeight, Object unused, int mask) {
        SpanStyle from = style.spanStyle;
        TextStyleSpec result = new TextStyleSpec();
        SpanStyle to = result.spanStyle;
        to.color = (mask & 1) != 0 ? from.color : color;
        to.fontSize = (mask & 2) != 0 ? from.fontSize : fontSize;
        to.fontWeight = (mask & 4) != 0 ? from.fontWeight : fontWeight;
        to.fontStyle = (mask & 8) != 0 ? from.fontStyle : fontStyle;
        to.fontSynthesis = (mask & 16) != 0 ? from.fontSynthesis : fontSynthesis;
        to.fontFamily = (mask & 32) != 0 ? from.fontFamily : fontFamily;
        to.letterSpacing = (mask & 64) != 0 ? from.letterSpacing : letterSpacing;
        result.lineHeight = (mask & 128) != 0 ? style.lineHeight : lineHeight;
        return result;
    }

    /** The same copy under the name that some callers use. */
    public static TextStyleSpec create$default(TextStyleSpec style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, long letterSpacing, long lineHeight, Object unused, int mask) {
        return copy(style, color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, letterSpacing, lineHeight, unused, mask);
    }

    /** copy$default with only the font family given (the Kotlin mask's bit 5 clear). */
    public static TextStyleSpec create$default(TextStyleSpec style, long color, long fontSize, Object fontWeight, Object fontStyle, FontFamily fontFamily, long letterSpacing, long lineHeight, Object unused, int mask) {
        return copy(style, 0L, 0L, null, null, null, fontFamily, 0L, 0L, null, 0xff & ~32);
    }
}
