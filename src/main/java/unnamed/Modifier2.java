/*
 * Four modifier constants sharing one ModifierCode built from byte 10.
 */
package unnamed;

public enum Modifier2 {
    FINAL(), SEALED, OPEN, ABSTRACT;

    public static final ModifierCode CODE = new ModifierCode((byte)10);

    private Modifier2() {
    }

}
