/*
 * Names a class by an outer package path and an inner class path, plus a nullable flag, and
 * derives string and path forms from them. getDescriptor joins the package to the inner name with
 * slashes and getClassId joins them with dots, and both drop the package when it is the root.
 * Equality and hashing use all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClassRef {

    public final ClassPath outer;
    public final ClassPath inner;
    public final boolean nullable;

    public ClassRef(ClassPath outer, ClassPath inner, boolean nullable) {
        // getClass() on each path throws NullPointerException for a null argument before any field
        // is assigned.
        outer.getClass();
        inner.getClass();

        this.outer = outer;
        this.inner = inner;
        this.nullable = nullable;
        inner.fqName.isRoot();
    }

    public static String toSimpleName(ClassPath classPath) {
        String name = classPath.fqName.text;
        // Names containing '/' go through MiscUtil.concatWithChar with backquote arguments; all
        // other names are returned as they are.
        return StringsKt.contains(name, '/', false)
                ? MiscUtil.concatWithChar('`', "`", name)
                : name;
    }

    public ReceiverParameter getPackageName() {
        return inner.fqName.parent();
    }

    public String getDescriptor() {
        ClassPath outerPath = this.outer;
        boolean outerIsRoot = outerPath.fqName.isRoot();
        ClassPath innerPath = this.inner;
        if (outerIsRoot) {
            return toSimpleName(innerPath);
        } else {
            // Dots in the package become slashes, e.g. outer "a.b" with inner "C" gives "a/b/C".
            return new StringBuilder(StringsKt.replace(outerPath.fqName.text, '.', '/', false))
                    .append("/")
                    .append(toSimpleName(innerPath))
                    .toString();
        }
    }

    public boolean isLocal() {
        // True when the inner path's parent is not the root path.
        return !inner.parentPath().fqName.isRoot();
    }

    public ClassRef getOuterClass() {
        ClassPath parent = this.inner.parentPath();
        // Returns null when the parent is the root; otherwise keeps the same package and flag with
        // the parent inner path.
        return parent.fqName.isRoot() ? null : new ClassRef(this.outer, parent, this.nullable);
    }

    public ClassPath getClassId() {
        ClassPath outerPath = this.outer;
        boolean outerIsRoot = outerPath.fqName.isRoot();
        ClassPath innerPath = this.inner;
        if (outerIsRoot) {
            return innerPath;
        } else {
            // Example: outer "a.b" with inner "C" gives "a.b.C".
            return new ClassPath(outerPath.fqName.text + "." + innerPath.fqName.text);
        }
    }

    public ClassRef(ClassPath name, ReceiverParameter fqName) {
        // Delegates with a non-nullable reference whose inner path comes from ClassIds.classIdOf.
        this(name, ClassIds.classIdOf(fqName), false);
        name.getClass();
        fqName.getClass();
        ClassPath root = ClassPath.ROOT;
    }

    public ClassRef withArguments(ReceiverParameter arguments) {
        arguments.getClass();

        return new ClassRef(
                this.outer, this.inner.applyArguments(arguments), this.nullable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof ClassRef)) return false;
        ClassRef other = (ClassRef) o;

        if (!Intrinsics.areEqual(this.outer, other.outer)) return false;
        if (!Intrinsics.areEqual(this.inner, other.inner)) return false;
        if (this.nullable != other.nullable) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier combination of outer, inner and the flag, matching the fields equals
        // compares.
        return ((this.outer.hashCode() * 31 + this.inner.hashCode()) * 31)
                + Boolean.hashCode(this.nullable);
    }

    @Override
    public String toString() {
        String descriptor = getDescriptor();
        boolean outerIsRoot = this.outer.fqName.isRoot();
        // Root-package names gain a leading slash, so inner "C" prints as "/C".
        return outerIsRoot ? "/".concat(descriptor) : descriptor;
    }
}
