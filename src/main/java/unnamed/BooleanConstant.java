/*
 * A BooleanValue subclass that offers shared TRUE and FALSE instances; its public constructor
 * still allows other instances.
 */
package unnamed;

public final class BooleanConstant extends BooleanValue {
    public BooleanConstant(boolean z) {
        super(z);
    }

    public static final BooleanConstant FALSE = new BooleanConstant(false);
    public static final BooleanConstant TRUE = new BooleanConstant(true);
}
