// Stand-in for the UI toolkit's ToggleableState.
package unnamed;

public enum ToggleState {
    On,
    Off,
    Indeterminate
}
