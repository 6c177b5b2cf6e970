// Stand-in for the UI toolkit's MeasureScope: what a measure policy or layout modifier measures in and reports its size to.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutScope extends IntrinsicScope {
    /** A result of the given size whose placement runs place with a Placer. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 place) {
        return new MeasuredResult(width, height, alignmentLines, place, this);
    }
}
