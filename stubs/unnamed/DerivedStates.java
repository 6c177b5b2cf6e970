// Stand-in for the UI toolkit's derivedStateOf: a state whose value is computed from the states that the calculation reads (here on each read).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    public static ValueState derivedStateOf(Function0 calculation) {
        return () -> calculation.invoke();
    }
}
