package unnamed;

public abstract class ConstantsHolder {
    /**
     * Resolved from Loggers.DEFAULT once, when the class loads.
     */
    public static final Logger defaultLogger = Loggers.DEFAULT;
}
