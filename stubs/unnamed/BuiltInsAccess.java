// Stand-in for kotlin-reflect's builtIns of a declaration: the built-in classes of the module at the root of its containers.
package unnamed;

public final class BuiltInsAccess {
    /** A module that knows its built-in classes by name. */
    public interface Scope {
        ClassDecl classByName(QualifiedName fqName);
    }

    public static Scope builtInsOf(TagNode descriptor) {
        TagNode root = descriptor;
        while (root.getNext() != null) {
            root = root.getNext();
        }
        if (!(root instanceof Scope)) {
            throw new IllegalStateException("No module with built-ins contains " + descriptor);
        }
        return (Scope) root;
    }
}
