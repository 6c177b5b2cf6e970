// Stand-in for the UI toolkit's pair of new anchors and the value to move to.
package unnamed;

public final class AnchorResult {
    public final AnchorSet anchors;
    public final Object target;

    public AnchorResult(AnchorSet anchors, Object target) {
        this.anchors = anchors;
        this.target = target;
    }
}
