// Stand-in for helpers of the UI toolkit's animation core: AnimationVector.copy.
package unnamed;

public final class CommonUtils {
    /** A new vector of the same shape holding the same components. */
    public static AnimationVector copyVector(AnimationVector vector) {
        AnimationVector copy = vector.newZero();
        for (int i = 0; i < copy.getDimension(); i++) {
            copy.setComponent(i, vector.getComponent(i));
        }
        return copy;
    }

    /** The UI toolkit's KeyEvent.type: 1 key up, 2 key down, 0 unknown. */
    public static int keyEventType(android.view.KeyEvent event) {
        int action = event.getAction();
        return action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
    }
}
