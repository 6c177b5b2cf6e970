// Stand-in for the UI toolkit's WindowInsetsRulers constants used directly: the display cutout and the type with no maximum.
package unnamed;

public final class InsetsTypes {
    public static final InsetsTypeImpl cutoutType = new InsetsTypeImpl();
    public static final InsetsTypeImpl excludedType = new InsetsTypeImpl();
}
