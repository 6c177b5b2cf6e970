// Stand-in for the UI toolkit's device check: whether the device runs Samsung One UI 4.1 or later.
package unnamed;

public interface DeviceFeatureCheck {
    boolean isOneUi();
}
