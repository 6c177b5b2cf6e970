// Stand-in for the UI toolkit's Modifier.background(color, shape).
package unnamed;

public final class UiElements {
    /** The UI toolkit's Text(text, modifier, style, overflow, softWrap, maxLines, minLines, onTextLayout): defaults bit 1 modifier, 32 maxLines. */
    public static void text(String text, Modifier3 modifier, TextStyleSpec style, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            ComposerScope composer, int changed, int defaults) {
        BasicTexts.basicText(text, (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier, style,
                (defaults & 32) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines, composer);
    }

    public static Modifier3 background(Modifier3 modifier, long color, ShapeSpec shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }
}
