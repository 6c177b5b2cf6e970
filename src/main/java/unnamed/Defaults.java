package unnamed;

/**
 * Reading DEFAULT_MODE runs the static block, which also builds ValueFactory kind 3 once.
 */
public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ValueFactory((byte) 3).invoke();
    }
}
