// Stand-in for the UI toolkit's collectAsState: a remembered state that a collector on the composer's effect context keeps at the flow's latest value.
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CollectedState(val flow: Flow<Any?>, initial: Any?, private val scope: CoroutineScope) : SnapshotState(initial), RememberedObserver {
    private var job: Job? = null

    override fun start() {
        job = scope.launch { flow.collect { setValue(it) } }
    }

    override fun cancelJob() {
        job?.cancel()
        job = null
    }

    override fun cancelRunning() = cancelJob()
}

object StateUtils {
    /** kotlin's Intrinsics.areEqual of a value and the expected one. */
    @JvmStatic fun isTrue(value: Any?, expected: Any?): Boolean = value == expected

    @JvmStatic
    fun collectAsState(flow: Flow<Any?>, composer: ComposerScope): SnapshotState {
        val slot = composer.rememberedValue()
        if (slot is CollectedState && slot.flow === flow) {
            return slot
        }
        val state = CollectedState(flow, (flow as? StateFlow<Any?>)?.value, LaunchScope(composer.context))
        composer.updateRememberedValue(state)
        return state
    }
}
