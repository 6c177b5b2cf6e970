// Stand-in for kotlin-reflect's ShortValue constant.
package unnamed;

public final class ShortConstant extends ConstantValue {
    public ShortConstant(short value) {
        super(value);
    }
}
