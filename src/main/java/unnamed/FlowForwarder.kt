/*
 * Runs a suspend transform on each invoke, handing it a ReceiverContext built from the receiver
 * and the calling scope's coroutine context.
 */
package unnamed

internal class FlowForwarder(
    private val transform: suspend (ReceiverContext) -> Unit,
    private val receiver: Receiver,
    private val mode: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        transform(ReceiverContext(receiver, scope.coroutineContext))
    }
}
