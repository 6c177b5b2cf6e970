// Stand-in for kotlin-reflect's JvmType.Array.
package unnamed;

/**
 * Array by element type.
 */
public final class JvmArrayType extends JvmType {
    public final JvmType elementType;

    public JvmArrayType(JvmType elementType) {
        this.elementType = elementType;
    }
}
