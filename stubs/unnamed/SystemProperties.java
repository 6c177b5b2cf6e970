// Stand-in for the class-initialisation marker (R8's $r8$clinit field) that MainDispatchers reads before its system-property lookup; reading it only loads this class.
package unnamed;

public final class SystemProperties {
    public static int marker;

    private SystemProperties() {
    }
}
