// Stand-in for the UI toolkit's ComposedModifier: a modifier element made by a composable factory when it is materialized.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class FactoryModifier implements TagItem {
    public final Function3 factory;

    public FactoryModifier(Function3 factory) {
        this.factory = factory;
    }
}
