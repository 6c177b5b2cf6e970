// Stand-in for DescriptorKindFilter's companion object (kotlin-reflect; merged class, kind 1): nextMask hands out
// the next one-bit kind mask, kept in DescriptorKindFilter.currentMask.
package unnamed;

public final class KindMasks {
    public final byte kind;

    public KindMasks(byte kind) {
        this.kind = kind;
    }

    public static int nextMask() {
        int mask = DescriptorKindFilter.currentMask;
        DescriptorKindFilter.currentMask = mask << 1;
        return mask;
    }
}
