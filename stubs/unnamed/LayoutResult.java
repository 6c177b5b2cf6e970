// Stand-in for the UI toolkit's MeasureResult: the measured size, the alignment lines, and the placement of the children.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutResult {
    int getWidth();

    int getHeight();

    Map getAttributes();

    default Function1 getScope() {
        return null;
    }

    /** Places the children (placeChildren). */
    void applyTo();
}
