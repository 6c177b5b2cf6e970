// Stand-in for kotlin-reflect's FqName.topLevel: the one-segment FqName of a name.
package unnamed;

public final class ClassIds {
    public static ClassPath classIdOf(ReceiverParameter name) {
        return ClassPath.ROOT.applyArguments(name);
    }
}
