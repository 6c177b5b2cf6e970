/*
 * Holds a shared default KindedInstance; loading the class also constructs a PolicyKind.
 */
package unnamed;

public abstract class ConstantsHolder2
{
    public static final KindedInstance DEFAULT_VALUE = new KindedInstance((byte) 13);

    static {
        new PolicyKind((byte) 26);
    }
}
