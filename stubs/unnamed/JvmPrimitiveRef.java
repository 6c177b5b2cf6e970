// Stand-in for kotlin-reflect's JvmType.Primitive (a null primitive is void).
package unnamed;

public final class JvmPrimitiveRef extends JvmType {
    public final JvmPrimitive primitive;

    public JvmPrimitiveRef(JvmPrimitive primitive) {
        this.primitive = primitive;
    }
}
