/*
 * Holds the saved state of a suspended SelectionController loop: one saved controller slot, the
 * label and the last result; resuming stores the result, sets the label's sign bit and calls loop
 * again.
 */
package unnamed;

public final class LoopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SelectionController L$0;
    public int label;
    public Object result;
    public final SelectionController this$0;

    public LoopContinuation(SelectionController selectionController, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = selectionController;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loop(this);
    }
}
