// Stand-in for kotlin-reflect's Class.classId (ReflectClassUtil), given as the FqName that ClassId.asSingleFqName makes of it:
// the package, then the nested class names joined by '.'; a local or anonymous class keeps its binary name.
package unnamed;

public final class ClassIdResolver {
    public static ClassPath resolve(Class cls) {
        if (cls.isPrimitive()) {
            throw new IllegalArgumentException("Can't compute ClassId for primitive type: " + cls);
        }
        if (cls.isArray()) {
            throw new IllegalArgumentException("Can't compute ClassId for array type: " + cls);
        }
        Class outer = cls.getDeclaringClass();
        if (cls.getEnclosingMethod() != null || cls.getEnclosingConstructor() != null || cls.getSimpleName().isEmpty() || outer == null) {
            return new ClassPath(cls.getName());
        }
        return new ClassPath(resolve(outer).fqName.text + "." + cls.getSimpleName());
    }
}
