// Stand-in for kotlin-reflect's ByteValue constant.
package unnamed;

public final class ByteConstant extends ConstantValue {
    public ByteConstant(byte value) {
        super(value);
    }
}
