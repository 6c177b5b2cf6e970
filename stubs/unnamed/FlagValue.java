// Stand-in for a UI toolkit inline flag value (one of two shared instances, 0 or 1).
package unnamed;

public final class FlagValue {
    public final byte value;

    public FlagValue(byte value) {
        this.value = value;
    }
}
