// Stand-in for the UI toolkit's DraggableAnchorsConfig: anchored values (target) with their positions (extra), in the order added.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AnchorsBuilder {
    private final ArrayList target = new ArrayList();
    private float[] extra = new float[5];

    public void addValue(Object value, float position) {
        target.add(value);
        if (extra.length < target.size()) {
            extra = Arrays.copyOf(extra, target.size() + 2);
        }
        extra[target.size() - 1] = position;
    }

    public ArrayList getTarget() {
        return target;
    }

    public float[] getExtra() {
        return extra;
    }
}
