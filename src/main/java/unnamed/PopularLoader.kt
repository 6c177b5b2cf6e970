// The popular bookmarks' loader as ResultLoader runs it: the view model, the content that asks for a load, the filtered states.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias LoaderModel = PostsViewModel
typealias LoadEvent = ExpandedContent

/** Kind 8: the contents that ask for a load (the popular bookmarks while they should load). */
class FilteredStream(@JvmField val source: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = source.filterIsInstance<LoadEvent>().filter { it.shouldLoad }.collect(collector)
}

object StreamOps {
    /** Collects the flow, running the suspend lambda on each value. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun collectWith(flow: Flow<*>, action: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        suspend { flow.collect { (action as suspend (Any?) -> Any?)(it) } }
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
