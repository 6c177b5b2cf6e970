// Stand-in for kotlin-reflect's NullValue constant.
package unnamed;

public final class NullConstant extends ConstantValue {
    public NullConstant(Object value) {
        super(null);
    }
}
