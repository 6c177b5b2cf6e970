// The saved filters list's effects (DispatchAction kinds 22 and 23): a filter deleted with its feedback, a filter chosen.
package unnamed

import kotlin.coroutines.Continuation

/** A saved filter chosen in the list (DispatchAction kind 23 hands its filter on). */
open class SavedFilterAction

/** The delete of a saved filter, launched in its view model's scope (kind 22). */
class ScopedTask(@JvmField val viewModel: CoroutineViewModel, @JvmField val filter: SavedFilter, completion: Continuation<*>?, @JvmField val kind: Byte) :
    Function2<Any?, Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: Continuation<Any?>): Any? {
        (viewModel as SavedFiltersViewModel).deleteFilter(filter)
        return Unit
    }
}

/** Where a screen shows a short message (a snackbar host): the message's string resource. */
class FeedbackHost {
    @JvmField val message = SnapshotState(null)

    companion object {
        @JvmStatic
        fun show(host: FeedbackHost, message: Int) = host.message.setValue(message)
    }
}
