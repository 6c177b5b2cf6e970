// Stand-in for androidx.window's log tag of its bounds calculator.
package unnamed;

public final class WindowBoundsLog {
    public static final String TAG = "BoundsCalculator";
}
