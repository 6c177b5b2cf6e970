/*
 * A continuation that resumes a suspended saveTags call. It stores the result and sets the label's
 * high bit so the resumed call knows it is resuming. A suspended outcome is passed back as is; any
 * other outcome is wrapped in SuccessResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumableContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public int label;
	public Object result;

	public final SuspendingDelegate stateMachine;


	public ResumableContinuation2(SuspendingDelegate stateMachine, kotlin.coroutines.Continuation completion) {
		super(completion);
		this.stateMachine = stateMachine;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= 0x80000000;
		Object outcome = this.stateMachine.saveTags(null, null, this);
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		return new SuccessResult(outcome);
	}
}
