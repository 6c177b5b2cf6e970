// Stand-in for the UI toolkit's Typography: the theme's text styles, by the names that the code reads.
package unnamed;

public final class ThemeTypography {
    public TextStyleSpec body = TextStyleSpec.DEFAULT;
    public TextStyleSpec bodySmall = TextStyleSpec.DEFAULT;
    public TextStyleSpec bodyStyle = TextStyleSpec.DEFAULT;
    public TextStyleSpec labelStyle = TextStyleSpec.DEFAULT;
    public TextStyleSpec caption = TextStyleSpec.DEFAULT;
    public TextStyleSpec surface = TextStyleSpec.DEFAULT;
    public TextStyleSpec valueStyle = TextStyleSpec.DEFAULT;
    public TextStyleSpec chipStyle = TextStyleSpec.DEFAULT;
}
