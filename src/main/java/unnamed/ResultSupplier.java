/*
 * Wraps one of three no-argument computations selected by kind: picking one of two Visibility
 * values from a progress state, reporting the result of an offline-copy save through a Notifier,
 * or creating a hidden bottom-sheet state. Each constructor fixes kind to 1, 2 or 0 and fills the
 * shared fields. invoke switches on kind, and kind 2 is served by the default branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.fibelatti.pinboard.R;

import java.util.Set;

public final class ResultSupplier implements Function0 {

  /**
   * operand holds a kotlin.Result value, and target holds state whose value is a Function0 that
   * runs after a message is shown.
   */
  public ResultSupplier(Object p2, Notifier p3, boolean notag, SnapshotState p4) {
    kind = 1;
    this.operand = p2;
    this.callback = p3;
    this.flag = notag;
    this.target = p4;
  }

  public ResultSupplier(Set p2, Function0 p1, Function0 notag1, Function1 p4, boolean p3) {
    kind = 2;
    this.operand = p2;
    this.callback = p1;
    this.target = p4;
    this.flag = p3;
  }

  public ResultSupplier(boolean p4, Visibility p1, Visibility p5, ValueState p6) {
    kind = 0;
    this.flag = p4;
    this.operand = p1;
    this.callback = p5;
    this.target = p6;
  }

  // Selects which value resolve() produces.
  public final byte kind;
  public final Object operand;
  public final Object callback;
  public final boolean flag;
  public final Object target;
@Override
    public final Object invoke() {
        byte kind = this.kind;
        boolean flag = this.flag;
        Object target = this.target;
        Object callback = this.callback;
        Object operand = this.operand;
        switch (kind) {
            case 0: {
                Visibility falseValue = (Visibility) operand;
                Visibility trueValue = (Visibility) callback;
                ValueState progress = (ValueState) target;
                // For example, with flag true, a progress of 0.3 yields falseValue and 0.7 yields
                // trueValue; with flag false, trueValue is returned whatever the progress.
                return !flag || !(((Number) progress.getValue()).floatValue() < 0.5F) ? trueValue : falseValue;
            }
            case 1: {
                Notifier notifier = (Notifier) callback;
                ValueState stateHolder = (SnapshotState) target;
                // A success whose value is anything other than true shows no message and runs
                // nothing.
                boolean z = operand instanceof kotlin.Result.Failure;
                if (StateUtils.isTrue(z ? null : operand, Boolean.TRUE)) {
                    Notifier.showMessage(notifier, flag ? R.string.posts_offline_copy_saved_truncated : R.string.posts_offline_copy_saved);
                    ((Function0) stateHolder.getValue()).invoke();
                } else if (z) {
                    Notifier.showMessage(notifier, ((kotlin.Result.Failure) operand).exception instanceof UnreadableError ? R.string.posts_offline_copy_unreadable : R.string.posts_offline_copy_failed);
                    ((Function0) stateHolder.getValue()).invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Set set = (Set) operand;
                Function0 task = (Function0) callback;
                Function1 transform = (Function1) target;
                // The sheet starts Hidden, and flag is passed to its constructor unchanged.
                return new BottomSheetState(SheetValue.Hidden, this.flag);
            }
        }
    }
}
