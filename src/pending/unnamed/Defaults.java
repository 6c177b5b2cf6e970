package unnamed;

/**
 * Reading DEFAULT_MODE runs the static block, which also calls ValueFactory.create(3, 0.0f) once.
 */
public abstract class Defaults {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        ValueFactory.create(3, 0.0f);
    }
}
