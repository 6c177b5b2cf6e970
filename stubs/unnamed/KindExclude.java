// Stand-in for kotlin-reflect's DescriptorKindExclude: an exclusion of a kind filter, with the kind bits it removes.
package unnamed;

public interface KindExclude {
    int excludedMask();
}
