// Stand-in for kotlin-reflect's FqName: a dotted name ("" is the root), kept as an FqNameUnsafe in fqName.
package unnamed;

public final class ClassPath {
    public static final ClassPath ROOT = new ClassPath("");

    public final QualifiedName fqName;

    public ClassPath(String text) {
        this.fqName = new QualifiedName(text);
    }

    /** The name without its last segment (parent in kotlin-reflect). */
    public ClassPath parentPath() {
        int dot = fqName.text.lastIndexOf('.');
        return dot < 0 ? ROOT : new ClassPath(fqName.text.substring(0, dot));
    }

    /** The name with one more segment (child in kotlin-reflect). */
    public ClassPath applyArguments(ReceiverParameter name) {
        return new ClassPath(fqName.child(name).text);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassPath && fqName.equals(((ClassPath) other).fqName);
    }

    @Override
    public int hashCode() {
        return fqName.hashCode();
    }

    @Override
    public String toString() {
        return fqName.text;
    }
}
