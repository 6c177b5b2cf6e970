package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Config's suspend functions as compiled callers enter them: a call starts the body with a new frame; the resumed frame re-enters for the result. */
final class ConfigFrames {
    private static final int RESUMED = Integer.MIN_VALUE;

    /** Config.process: the time of the last change to the account's bookmarks. */
    static Object lastUpdate(Config config, Continuation continuation) {
        if (continuation instanceof ResultContinuation2 && (((ResultContinuation2) continuation).label & RESUMED) != 0) {
            ResultContinuation2 frame = (ResultContinuation2) continuation;
            frame.label -= RESUMED;
            ResultKt.throwOnFailure(frame.result);
            return frame.result;
        }
        ResultContinuation2 frame = new ResultContinuation2(config, (ContinuationImpl) continuation);
        frame.label = 1;
        return config.getLastUpdate(frame);
    }
}
