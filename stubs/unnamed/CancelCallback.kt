// Stand-in for the libraries' cancellation handlers (a merged lambda class; kind picks the body): 3 removes a view's pre-draw listener, 12 cancels a job.
package unnamed

import android.view.ViewTreeObserver

/** Kind 3: (resolver, observer, listener); kind 12: (job). */
class CancelCallback(
    @JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte,
) : Function1<Any?, Unit> {
    constructor(target: Any?, kind: Byte) : this(target, null, null, kind)

    override fun invoke(cause: Any?) {
        when (kind.toInt()) {
            3 -> {
                val observer = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                if (observer.isAlive) observer.removeOnPreDrawListener(listener)
                else (first as RealViewSizeResolver).view.viewTreeObserver.removeOnPreDrawListener(listener)
            }
            12 -> (first as? kotlinx.coroutines.Job)?.cancel(null)
        }
    }
}
