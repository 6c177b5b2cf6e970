// Stand-in for kotlin-reflect's ConstantValue: a compile-time constant of an annotation argument.
package unnamed;

import java.util.Objects;

/**
 * Wraps one constant value; it equals only an instance of the same class whose value is equal.
 */
public abstract class ConstantValue {
    public final Object value;

    protected ConstantValue(Object value) {
        this.value = value;
    }

    public ReturnType getType(ModuleScope module) {
        return module.builtIns.typeOf(this);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && Objects.equals(value, ((ConstantValue) other).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
