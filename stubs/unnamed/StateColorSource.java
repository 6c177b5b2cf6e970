// Stand-in for the UI toolkit's ColorProducer over a state: the packed colour that the property reference reads.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateColorSource implements Function0 {
    public final PropertyReference value;

    public StateColorSource(PropertyReference value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return ((ColorValue) value.get()).packed;
    }
}
