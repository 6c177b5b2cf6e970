// Stand-in for the result that the UI toolkit's MeasureScope.layout makes: it runs the placement block with a Placer.
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class MeasuredResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 place;
    public final DensityScope density;

    public MeasuredResult(int width, int height, Map alignmentLines, Function1 place, DensityScope density) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.place = place;
        this.density = density;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAttributes() {
        return alignmentLines;
    }

    @Override
    public void applyTo() {
        place.invoke(new Placer(width, density));
    }
}
