/*
 * Builds two suspend blocks. One starts an input method session wired to the editor state, and the
 * other copies a source channel into an output channel chunk by chunk, flushing each chunk and
 * pausing while the output is full.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal fun inputSessionBlock(
    trigger: InputTrigger?,
    state: EditorState,
    layout: LayoutState,
    inputManager: InputManager,
    session: InputSession,
    options: ImeOptions,
    content: ContentConfig,
    actionHandler: ImeActionHandler,
    selectionUpdater: SelectionUpdater,
    viewSettings: ViewSettings,
): suspend CoroutineScope.() -> Nothing = {
    launch(start = CoroutineStart.UNDISPATCHED) {
        // UNDISPATCHED runs this launch at once up to its first suspension, before the input
        // method starts.
        state.collectChanges(inputManager)
    }
    if (trigger != null) {
        launch { trigger.forwardTo(inputManager) }
    }
    val cursorController = CursorController(state, layout, inputManager, this)
    session.startInputMethod(
        InputRequest(
            state,
            options,
            inputManager,
            content,
            cursorController,
            layout,
            actionHandler,
            selectionUpdater,
            viewSettings,
        )
    )
}

internal fun streamCopier(
    channel: SourceChannel,
    context: CoroutineContext,
    output: OutputChannel,
    range: ReadRange,
): suspend WriterScope.() -> Unit = {
    channel.use {
        // One counter is passed to every ChunkReader in this loop, and a negative value stops the
        // copy.
        val counter = ReadCounter()
        // Copies chunk by chunk until the source closes, the job ends or the counter goes negative
        while (channel.isOpen && context.isActive && counter.value >= 0) {
            val result = output.writeFrom(ChunkReader(counter, channel, this, range, context))
            // A closed output rethrows its close cause, so a failing writer ends the copy with
            // that error.
            output.closedCause?.let { throw it }
            if (result == -1) break
            output.flush()
            if (!output.hasFreeSpace()) {
                output.awaitFreeSpace()
            }
        }
    }
}
