// Stand-in for the UI toolkit's resolveDefaults(TextStyle, LayoutDirection): the style with its unset values at their defaults (14sp, black, normal weight).
package unnamed;

public final class TextStyleResolver {
    public static TextStyleSpec resolveDefaults(TextStyleSpec style, DirectionMode direction) {
        SpanStyle span = style.spanStyle;
        return TextStyleSpec.copy(style, span.color == 16L ? 0xff00000000000000L : span.color, TextUnits.rawType(span.fontSize) == 0 ? TextUnits.sp(14) : span.fontSize,
                span.fontWeight == null ? FontWeight.Normal : span.fontWeight, null, null, null, 0L, 0L, null, 0xf8);
    }
}
