/*
 * Holds a log tag built by LogTags.withPrefix from the tracker name.
 */
package unnamed;

public abstract class BatteryNotLowTag {
    public static final String TAG = LogTags.withPrefix("BatteryNotLowTracker");
}
