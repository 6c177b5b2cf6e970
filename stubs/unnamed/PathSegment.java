// Stand-in for the UI toolkit's PathNode: one command of a vector path (the commands are PathCommand and ReflectiveCurveTo).
package unnamed;

public abstract class PathSegment {
    /** The constructor's defaults mask as compiled Kotlin passes it (bit 1: not a curve is defaulted). */
    public final int flags;

    public PathSegment(int flags) {
        this.flags = flags;
    }
}
