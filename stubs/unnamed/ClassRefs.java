// Stand-in for kotlin's Reflection as R8 left it: its factory field, read directly.
package unnamed;

public final class ClassRefs {
    public static final ClassRefFactory factory = new ClassRefFactory();
}
