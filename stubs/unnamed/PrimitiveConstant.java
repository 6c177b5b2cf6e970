// Stand-in for kotlin-reflect's FloatValue, DoubleValue and BooleanValue constants (one merged class).
package unnamed;

public final class PrimitiveConstant extends ConstantValue {
    public PrimitiveConstant(float value) {
        super(value);
    }

    public PrimitiveConstant(double value) {
        super(value);
    }

    public PrimitiveConstant(Boolean value) {
        super(value);
    }
}
