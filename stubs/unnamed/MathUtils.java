// Stand-in for small stdlib and library helpers that the code calls through one name (parsing a version, clamping).
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtils {
    /** androidx.window's Version.parse: "major.minor.patch[-description]", or null when the text is not one. */
    public static ApiVersion parseApiVersion(String text) {
        Matcher m = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(text);
        if (!m.matches()) {
            return null;
        }
        String description = m.group(4) != null ? m.group(4) : "";
        return new ApiVersion(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), description);
    }

    /** kotlin.ranges' coerceIn: the value clamped to min..max. */
    public static float coerceIn(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Updater.set under the merged lambdas' name: applies a setter to the node the composer is at. */
    public static void setValue(NodeSetter setter, ComposerScope composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The end of a node's composite-key-hash update. */
    public static void endSetup(ComposerScope composer) {
        NodeUpdater.finishKeyHash(composer);
    }

    public static void endGroup(ComposerScope composer) {
        endSetup(composer);
    }

    /** A node's bounds in its own coordinates (from the origin to its size). */
    public static Rect getBounds(LayoutCoordinates coordinates) {
        return coordinates.localBoundingBoxOf(coordinates, false);
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
