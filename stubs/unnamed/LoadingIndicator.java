// Stand-in for the UI toolkit's CircularProgressIndicator: a 40 dp leaf (the stand-in host draws no spinner).
package unnamed;

import java.util.Collections;

public final class LoadingIndicator {
    /** CircularProgressIndicator(modifier, color, strokeWidth, strokeCap, gapSize) as Material 3 takes it. */
    public static void show(Modifier3 modifier, long color, float strokeWidth, int strokeCap, float gapSize, ComposerScope composer, int changed, int defaults) {
        // Material 3 draws the colour, stroke cap and gap, but this stub drops them.
        render(modifier, strokeWidth, color, composer, changed, (defaults & 1) != 0 ? 1 : 0);
    }


    public static void render(Modifier3 modifier, float strokeWidth, long color, ComposerScope composer, int changed, int defaults) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, (IntrinsicMeasurePolicy) (scope, measurables, constraints) -> {
            int size = scope.roundToPx(40.0f);
            return scope.layout(ConstraintsUtils.constrainWidth(constraints, size), ConstraintsUtils.constrainHeight(constraints, size), Collections.EMPTY_MAP, new PlacementAction((byte) 18));
        });
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, (defaults & 1) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier);
        composer.end(true);
    }
}
