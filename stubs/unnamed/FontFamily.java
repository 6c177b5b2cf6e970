// Stand-in for the UI toolkit's FontFamily: the family that text is drawn in (Default: the platform's default family).
package unnamed;

public abstract class FontFamily extends FontFamilyKey {
    public static final FontFamily Default = new DefaultFontFamily();
}
