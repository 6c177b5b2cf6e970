/*
 * Starts delivering a color to the sink in the background, waits for the subscriber's finished
 * result, then reports that result as a status change in a second background job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FlagNotifier(
    private val scope: CoroutineScope,
    private val source: SourceFlow,
    private val sink: SinkChannel,
) {

    suspend operator fun invoke(
        subscriber: GatedFlow,
        elapsed: ElapsedTime,
    ) {
        val elapsedMillis = elapsed.milliseconds
        scope.launch {
            source.onColorAvailable(elapsedMillis, sink)
        }
        val finished = subscriber.awaitFinished()
        scope.launch {
            source.onStatusChanged(finished)
        }
    }

}
