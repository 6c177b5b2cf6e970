// Stand-in for the UI toolkit's ShapeDefaults: the Material medium corner shape (12 dp).
package unnamed;

public final class ShapeDefaults {
    public static final ShapeSpec medium = new RoundedShape(12.0f);

    /** ButtonDefaults.shape: fully rounded. */
    public static ButtonShape rememberShape(ComposerScope composer) {
        return new ButtonShape(new RoundedShape(50.0f));
    }
}
