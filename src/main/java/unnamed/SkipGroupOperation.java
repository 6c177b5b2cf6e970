/*
 * Slot-table operation whose execution only calls startGroup on the writer; the arguments, applier
 * and observer are not read. INSTANCE is the shared instance.
 */
package unnamed;

public final class SkipGroupOperation extends SlotOperation {
    public static final SkipGroupOperation INSTANCE = new SkipGroupOperation(0, 0, 7);

    public SkipGroupOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, OperationObserver observer, OperationErrorContext errorContext) {
        writer.startGroup();
    }
}
