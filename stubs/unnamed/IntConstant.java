// Stand-in for kotlin-reflect's IntValue constant.
package unnamed;

public final class IntConstant extends ConstantValue {
    public IntConstant(int value) {
        super(value);
    }
}
