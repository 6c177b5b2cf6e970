// Stand-in for kotlin-reflect's JvmPrimitiveType, with each type's descriptor.
package unnamed;

public enum JvmPrimitive {
    BOOLEAN("Z"), CHAR("C"), BYTE("B"), SHORT("S"), INT("I"), FLOAT("F"), LONG("J"), DOUBLE("D");

    public final String desc;

    JvmPrimitive(String desc) {
        this.desc = desc;
    }
}
