/*
 * Continuation for PostRepository.loadPost: on resumption it stores the result, sets the sign bit
 * of label, and re-enters loadPost with null arguments and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation2 extends ContinuationImpl {
	public int label;
	public Object result;
	public final PostRepository stateMachine;
	public CoroutineContinuation2(final PostRepository stateMachine, final Continuation completion) {
		super(completion);
		this.stateMachine = stateMachine;
	}

	public final Object invokeSuspend(final Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		Object outcome = this.stateMachine.loadPost((SummaryInfo[])null, (Boolean)null, (Continuation)this);
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome;
		}
		// Any outcome other than the suspension marker is wrapped in SuccessResult.
		return new SuccessResult(outcome);
	}
}
