// Stand-in for the UI toolkit's Material Text composable: a text in the style given, with the colour, size and line limits that are set (defaults: bit i of the mask leaves parameter i at its default; a colour or size of 0 counts as unspecified).
package unnamed;

public final class InputField {
    /** The same Text, as a text field's label calls it. */
    public static void label(String text, Modifier3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerScope composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }


    public static void render(String text, Modifier3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerScope composer, int changed, int changed1, int defaults) {
        if (modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        if (style == null) {
            style = TextStyleSpec.DEFAULT;
        }
        long textColor = (defaults & 4) == 0 && color != 16L && color != 0L ? color : style.spanStyle.color;
        if (textColor == 16L) {
            textColor = ((ThemeState) composer.consume(ThemeKey.key)).colors.onSurface;
        }
        long size = (defaults & 8) == 0 && fontSize != TextUnits.UNSPECIFIED && fontSize != 0L ? fontSize : style.spanStyle.fontSize;
        style = TextStyleSpec.copy(style, textColor, size, null, null, null, null, 0L, 0L, null, 0xfc);
        BasicTexts.basicText(text, modifier, style, (defaults & 0x800) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines, composer);
    }

    /** The same Text under another name. */
    public static void text(String text, Modifier3 modifier, long color, long fontSize, Object fontStyle, Object fontWeight, long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, ComposerScope composer, int changed, int changed1, int defaults) {
        render(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
