// Stand-in for kotlin-reflect's DescriptorUtils.isLocal: a declaration inside a callable (a local class or function).
package unnamed;

public final class DescriptorHelpers {
    public static boolean isLocal(TagNode descriptor) {
        for (TagNode container = descriptor.getNext(); container != null; container = container.getNext()) {
            if (container instanceof CallableDecl) {
                return true;
            }
        }
        return false;
    }
}
