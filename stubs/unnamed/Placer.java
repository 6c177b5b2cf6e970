// Stand-in for the UI toolkit's Placeable.PlacementScope: places measured children within a parent of parentWidth.
package unnamed;

import kotlin.jvm.functions.Function1;

public class Placer {
    public final int parentWidth;
    public final DensityScope density;

    public Placer(int parentWidth, DensityScope density) {
        this.parentWidth = parentWidth;
        this.density = density;
    }

    public int toPx(float dp) {
        return density.roundToPx(dp);
    }

    public void place(Placeable placeable, int x, int y, float zIndex) {
        placeable.placeAt(x, y);
    }

    /**
     * Places at x as given, unlike the toolkit, which mirrors x within parentWidth in
     * right-to-left layouts.
     */
    public static void placeRelative(Placer placer, Placeable placeable, int x, int y) {
        placer.place(placeable, x, y, 0.0f);
    }

    public static void placeWithLayer(Placer placer, Placeable placeable, int x, int y, Function1 layerBlock, int defaults) {
        placer.place(placeable, x, y, 0.0f);
    }

    public static void placeRelativeWithLayer(Placer placer, Placeable placeable, int x, int y, Function1 layerBlock, int defaults) {
        placer.place(placeable, x, y, 0.0f);
    }
}
