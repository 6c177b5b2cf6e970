package unnamed;

/** The help icon of the login screen, built once by AuthHelpContent. */
public final class HelpIconCache {
    public static VectorIcon cached;
}
