// Stand-in for the UI toolkit's MeasureScope: what a measure policy or layout modifier measures in and reports its size to.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public interface LayoutScope extends IntrinsicScope {
    /** A scope's modifier with its defaults (mask 7: all): the modifier as given, since the stand-in scopes add no parent data. */
    static Modifier3 buildModifier(LayoutScope scope, Modifier3 modifier, Object alignment, int mask) {
        return modifier;
    }

    /** A result of the given size whose placement runs place with a Placer. */
    default LayoutResult layout(int width, int height, Map alignmentLines, Function1 place) {
        return new MeasuredResult(width, height, alignmentLines, place, this);
    }
}
