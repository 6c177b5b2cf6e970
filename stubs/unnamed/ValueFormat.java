// Stand-in for the UI toolkit's unit of a packed size value, as PackedSizeSource reports it; no members are called.
package unnamed;

public interface ValueFormat {
}
