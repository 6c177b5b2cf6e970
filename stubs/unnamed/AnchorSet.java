// Stand-in for the UI toolkit's DraggableAnchors: a position for each anchored value.
package unnamed;

import java.util.List;

public final class AnchorSet {
    public final List keys;
    public final float[] positions;

    public AnchorSet(List keys, float[] positions) {
        this.keys = keys;
        this.positions = positions;
    }

    public boolean has(Object value) {
        return keys.contains(value);
    }

    /** The anchored value nearest to a position (null when there is none). */
    public Object closest(float position) {
        Object closest = null;
        float distance = Float.POSITIVE_INFINITY;
        for (int i = 0; i < positions.length; i++) {
            float d = Math.abs(positions[i] - position);
            if (d < distance) {
                distance = d;
                closest = keys.get(i);
            }
        }
        return closest;
    }

    public float positionOf(Object value) {
        int index = keys.indexOf(value);
        return index < 0 ? Float.NaN : positions[index];
    }
}
