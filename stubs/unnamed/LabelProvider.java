// Stand-in for a UI toolkit holder of a label string that a composable lambda returns.
package unnamed;

public final class LabelProvider {
    public final String label;

    public LabelProvider(String label) {
        this.label = label;
    }
}
