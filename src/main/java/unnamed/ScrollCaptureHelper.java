/*
 * Finds one scroll-capture candidate below a root and passes it to the consumer as a platform
 * ScrollCaptureTarget. Candidates are gathered by traversal and sorted by two selector keys, and
 * the last one after sorting is used. When there are no candidates, nothing is passed to the
 * consumer.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function1;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ScrollCaptureHelper {
    public final SnapshotState captureEnabled = ViewUtils.stateOf(Boolean.FALSE);

    public final void dispatchCapture(ScrollWindow scrollWindow, CaptureRoot captureRoot, CoroutineContext resourceHandle, Consumer consumer) {
        // Starts empty with room for 16 entries; the array may hold unused slots past size.
        CaptureList captureList = new CaptureList(0, new CaptureTarget[16]);
        ViewTraversal.traverse(captureRoot.getRoot(), 0, new MethodReference(1, captureList, CaptureList.class, "add", "add(Ljava/lang/Object;)Z", 8, (byte) 0));
        Function1[] transforms = {new SelectorFunction((byte) 24), new SelectorFunction((byte) 25)};
        MultiComparator comparator = new MultiComparator(transforms);
        // Sorts only the first size slots, so the empty slots at the end are never compared.
        Arrays.sort(captureList.content, 0, captureList.size, comparator);
        int size = captureList.size;
        CaptureTarget captureTarget = (CaptureTarget) (size == 0 ? null : captureList.content[size - 1]);
        if (captureTarget == null) {
            return;
        }
        PixelRect bounds = captureTarget.bounds;
        ScopeHandle scope = ScopeFactory.fromContext(resourceHandle);
        CaptureCallback callback = new CaptureCallback(captureTarget.node, bounds, scope, this, scrollWindow);
        LayoutCoords coordinates = captureTarget.coordinates;
        // The visible rect comes from the target's coordinates mapped into the root's bounding box
        // and rounded to pixels, while the scroll bounds use the target's own bounds.
        BoundingBox boundingBox = CoordinateUtils.findRoot(coordinates).boundingBoxOf(coordinates, true);
        long topLeft = bounds.topLeft();
        Rect rect = ViewUtils.toRect(RectMath.roundToPixelRect(boundingBox));
        // x is packed into the upper 32 bits, y into the lower 32 bits
        Point point = new Point((int) (topLeft >> 32), (int) (topLeft & 0xffffffffL));
        ScrollCaptureTarget scrollCaptureTarget = new ScrollCaptureTarget(scrollWindow, rect, point, callback);
        scrollCaptureTarget.setScrollBounds(ViewUtils.toRect(bounds));
        consumer.accept(scrollCaptureTarget);
    }
}
