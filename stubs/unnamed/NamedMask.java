// Stand-in for kotlin-reflect's DescriptorKindFilter.MaskToName: a kind mask and the name of its field.
package unnamed;

public final class NamedMask {
    public final int mask;
    public final String name;

    public NamedMask(int mask, String name) {
        this.mask = mask;
        this.name = name;
    }
}
