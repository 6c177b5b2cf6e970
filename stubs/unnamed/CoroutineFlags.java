// Stand-in for the class-initialisation marker (R8's $r8$clinit field) that ForwardingCoroutineContext reads before it looks up the tracked element; reading it only loads this class.
package unnamed;

public final class CoroutineFlags {
    public static int mode;

    private CoroutineFlags() {
    }
}
