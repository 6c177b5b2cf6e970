// Stand-in for kotlin-reflect's DescriptorUtils.getFqName: a package fragment's own name, otherwise the name of the
// containing declaration with this declaration's name added.
package unnamed;

public final class FqNames {
    public static QualifiedName fqNameOf(TagNode descriptor) {
        if (descriptor instanceof PackageNodeImpl) {
            return ((PackageNodeImpl) descriptor).fqName.fqName;
        }
        TagNode container = descriptor.getNext();
        if (container == null) {
            return QualifiedName.ROOT;
        }
        return fqNameOf(container).child(descriptor.getName());
    }
}
