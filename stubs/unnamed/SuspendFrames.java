// Stand-in for the bodies of suspend functions whose compiled frames are first-commit files: a call starts the body with a new frame; the resumed frame re-enters for the result.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.YieldKt;

final class SuspendFrames {
    private static final int RESUMED = Integer.MIN_VALUE;

    private static Object done(Object value, Object result) {
        return value == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? value : result;
    }

    /** A failed result in its raw (unboxed) form. */
    static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** SharedFunctions.suspend: gives the thread to other coroutines once (yield). */
    static Object yieldOnce(Continuation continuation) {
        if (continuation instanceof ResumingContinuation4 && (((ResumingContinuation4) continuation).stateFlags & RESUMED) != 0) {
            ResumingContinuation4 frame = (ResumingContinuation4) continuation;
            frame.stateFlags -= RESUMED;
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        ResumingContinuation4 frame = new ResumingContinuation4(continuation);
        frame.stateFlags = 1;
        return done(YieldKt.yield(frame), Unit.INSTANCE);
    }

    /** CoroutineUtils.suspendAndWait: waits until the job ends. */
    static Object suspendAndWait(Object job, Continuation continuation) {
        if (continuation instanceof SuspendingCallContinuation && (((SuspendingCallContinuation) continuation).label & RESUMED) != 0) {
            SuspendingCallContinuation frame = (SuspendingCallContinuation) continuation;
            frame.label -= RESUMED;
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        SuspendingCallContinuation frame = new SuspendingCallContinuation(continuation);
        frame.delegate = continuation;
        frame.label = 1;
        return done(((Job) job).join(frame), Unit.INSTANCE);
    }

    /** TypedHolder.putAndAwait: sends value to the channel, waiting until it is taken. */
    static Object putAndAwait(Object value, Object channel, TypedHolder owner, Continuation continuation) {
        if (continuation instanceof CallbackContinuation && (((CallbackContinuation) continuation).state & RESUMED) != 0) {
            CallbackContinuation frame = (CallbackContinuation) continuation;
            frame.state -= RESUMED;
            ResultKt.throwOnFailure(frame.result);
            return Unit.INSTANCE;
        }
        CallbackContinuation frame = new CallbackContinuation(owner, continuation);
        frame.state = 1;
        return done(((kotlinx.coroutines.channels.SendChannel) channel).send(value, frame), Unit.INSTANCE);
    }

    /** CoroutineMachine.run: the block's value, retried up to times with a growing delay. */
    static Object retry(int times, long initialDelay, long maxDelay, double factor, SyncFunction block, Continuation continuation) {
        if (continuation instanceof PackedDataMessage && (((PackedDataMessage) continuation).flags & RESUMED) != 0) {
            PackedDataMessage frame = (PackedDataMessage) continuation;
            frame.flags -= RESUMED;
            ResultKt.throwOnFailure(frame.state);
            return frame.state;
        }
        PackedDataMessage frame = new PackedDataMessage(continuation);
        frame.intValue = times;
        frame.doubleValue = factor;
        frame.extra = block;
        frame.flags = 1;
        return CoroTypesKt.retrying(times, initialDelay, maxDelay, factor, block, frame);
    }
}
