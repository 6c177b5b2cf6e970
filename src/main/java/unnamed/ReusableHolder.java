/*
 * Holds one AuxConfig shared by all users, built once at class initialization from a
 * ConfigBuilder.
 */
package unnamed;

public abstract class ReusableHolder {

    public static final AuxConfig shared;

    static {
        ConfigBuilder builder = new ConfigBuilder((byte) 29);

        shared = new AuxConfig(builder, (byte) 1);
    }

}
