// Stand-in for the holder of the cached main thread that a main-thread check reads (a library's static field).
package unnamed;

public final class MainThreadHolder {
    public static Thread mainThread;

    private MainThreadHolder() {
    }
}
