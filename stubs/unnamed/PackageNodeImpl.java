// Stand-in for kotlin-reflect's PackageFragmentDescriptorImpl: a package fragment with its FqName.
package unnamed;

public abstract class PackageNodeImpl implements PackageNode {
    public final ClassPath fqName;

    public PackageNodeImpl(ClassPath fqName) {
        this.fqName = fqName;
    }
}
