// Stand-in helper: kotlinx.coroutines' CancellableContinuationImpl as compiled callers make, arm and await it (g80).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

final class CancellableAwaiters {
    static CancellableContinuation create(int mode, Continuation delegate) {
        return new CancellableContinuationImpl(delegate, mode);
    }

    static void init(CancellableContinuation continuation) {
        ((CancellableContinuationImpl) continuation).initCancellability();
    }

    static Object result(CancellableContinuation continuation) {
        return ((CancellableContinuationImpl) continuation).getResult();
    }
}
