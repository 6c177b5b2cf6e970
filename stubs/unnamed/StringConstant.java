// Stand-in for kotlin-reflect's StringValue constant.
package unnamed;

public final class StringConstant extends ConstantValue {
    public StringConstant(String value) {
        super(value);
    }

    @Override
    public String toString() {
        return "\"" + value + "\"";
    }
}
