// Stand-in for kotlin-reflect's JvmType.Object: a class by its internal name.
package unnamed;

public final class JvmObjectType extends JvmType {
    public final String internalName;

    public JvmObjectType(String internalName) {
        this.internalName = internalName;
    }
}
