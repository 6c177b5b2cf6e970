/*
 * Holds one shared AuxConfig, created once when the class is first initialized.
 */
package unnamed;

public abstract class AuxConstants {

    public static final AuxConfig config;

    static {
        ValueFactory factory = new ValueFactory((byte) 26);
        config = new AuxConfig(factory, (byte) 1);
    }
}
