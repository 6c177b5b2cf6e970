/*
 * Visitor that sets matched once any visited value is the target object itself.
 */
package unnamed;

public final class ReferenceMatchListener implements ValueVisitor {
    public boolean matched;
    public final MeasureFactory target;

    public ReferenceMatchListener(MeasureFactory measureFactory) {
        this.target = measureFactory;
    }

    @Override
    public final void visit(VisitContext context, Object obj) {
        // Identity check: an equal but distinct object does not count, and matched is never reset.
        if (obj == this.target) {
            this.matched = true;
        }
    }
}
