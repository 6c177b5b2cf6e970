// Stand-in for Compose's RememberObserver: the composer calls start when the value is remembered, cancelJob when it leaves the composition, cancelRunning when it is abandoned.
package unnamed;

public interface RememberedObserver {
    void start();

    void cancelJob();

    void cancelRunning();
}
