// Stand-in for the UI toolkit's PathNode data classes (MoveTo, LineTo, HorizontalTo, VerticalTo, CurveTo, Close): the command letter and its points.
package unnamed;

public final class PathCommand extends PathSegment {
    public final char kind;
    public final float[] args;

    public PathCommand(char kind, float... args) {
        super(0);
        this.kind = kind;
        this.args = args;
    }
}
