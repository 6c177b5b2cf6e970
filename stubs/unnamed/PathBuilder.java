// Stand-in for the UI toolkit's PathBuilder: collects the commands of a vector path into nodes; toPath turns them into an Android Path.
package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

public final class PathBuilder {
    public final ArrayList<PathSegment> nodes = new ArrayList<>();

    public PathBuilder(byte kind) {
    }

    public void moveTo(float x, float y) {
        nodes.add(new PathCommand('M', x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add(new PathCommand('L', x, y));
    }

    public void horizontalLineTo(float x) {
        nodes.add(new PathCommand('H', x));
    }

    public void horizontalTo(float x) {
        horizontalLineTo(x);
    }

    public void verticalLineTo(float y) {
        nodes.add(new PathCommand('V', y));
    }

    public void verticalTo(float y) {
        verticalLineTo(y);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add(new PathCommand('C', x1, y1, x2, y2, x3, y3));
    }

    public void close() {
        nodes.add(new PathCommand('Z'));
    }

    /** The Android path of these commands. */
    public static Path toPath(List<PathSegment> nodes) {
        Path path = new Path();
        float x = 0, y = 0, startX = 0, startY = 0;
        for (PathSegment node : nodes) {
            PathCommand command = (PathCommand) node;
            float[] a = command.args;
            // Only M, L, H, V and C are drawn and any other letter closes the path, unlike the
            // toolkit, which draws every kind of PathNode, relative and arc ones included.
            switch (command.kind) {
                case 'M':
                    path.moveTo(a[0], a[1]);
                    x = startX = a[0];
                    y = startY = a[1];
                    break;
                case 'L':
                    path.lineTo(a[0], a[1]);
                    x = a[0];
                    y = a[1];
                    break;
                case 'H':
                    path.lineTo(a[0], y);
                    x = a[0];
                    break;
                case 'V':
                    path.lineTo(x, a[0]);
                    y = a[0];
                    break;
                case 'C':
                    path.cubicTo(a[0], a[1], a[2], a[3], a[4], a[5]);
                    x = a[4];
                    y = a[5];
                    break;
                default:
                    path.close();
                    x = startX;
                    y = startY;
                    break;
            }
        }
        return path;
    }
}
