// Stand-in for the UI toolkit's semantics block { contentDescription = text }.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets a bare string, unlike the toolkit's list.
 */
public final class DescriptionSemantics implements Function1 {
    public final String description;

    public DescriptionSemantics(String description) {
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        ((PropertyReceiver) receiver).set("ContentDescription", description);
        return Unit.INSTANCE;
    }
}
