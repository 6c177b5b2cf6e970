// Stand-in for kotlin-reflect's metadata Flags.FlagField: a field of bitWidth bits at offset shift in a flags int.
package unnamed;

public abstract class BaseMask {
    public final int shift;
    public final int bitWidth;

    public BaseMask(int shift, int bitWidth) {
        this.shift = shift;
        this.bitWidth = bitWidth;
    }
}
