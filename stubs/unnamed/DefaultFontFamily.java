// Stand-in for the UI toolkit's DefaultFontFamily: the platform's default typeface family.
package unnamed;

public final class DefaultFontFamily extends FontFamily {
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
