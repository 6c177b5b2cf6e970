// Stand-in for kotlin-reflect's ArrayValue: constant elements with the function that gives their array type in a module.
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public class ArrayConstant extends ConstantValue {
    public final Function1 computeType;

    public ArrayConstant(List values, Function1 computeType) {
        super(values);
        this.computeType = computeType;
    }

    public List getElements() {
        return (List) value;
    }
}
