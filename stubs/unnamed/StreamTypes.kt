// Stand-ins for the UI toolkit's text input session parts (ComposeInputMethodManager, CursorAnchorInfoController, PlatformTextInputSession) and Ktor's channel copy parts that StreamCopier.kt uses.
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.nio.ByteBuffer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The toolkit's ComposeInputMethodManager: the input method manager of the view that edits text. */
class InputManager(@JvmField val view: View) {
    private val imm get() = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    fun updateSelection(start: Int, end: Int, compositionStart: Int, compositionEnd: Int) =
        imm.updateSelection(view, start, end, compositionStart, compositionEnd)
    fun startStylusHandwriting() {
        if (android.os.Build.VERSION.SDK_INT >= 33) imm.startStylusHandwriting(view)
    }
}

/** The text field's stylus handwriting trigger: each request starts handwriting. */
class InputTrigger {
    @JvmField val requests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    suspend fun forwardTo(manager: InputManager): Nothing = requests.collect { manager.startStylusHandwriting() }
}

/** The toolkit's collectImeNotifications: the IME learns the value's selection; the value does not change afterwards. */
suspend fun EditorState.collectChanges(manager: InputManager): Nothing {
    manager.updateSelection(selection.min, selection.max, -1, -1)
    awaitCancellation()
}

/** The toolkit's ImeOptions, ReceiveContentConfiguration, onImeAction, selection updates and ViewConfiguration of a text field. */
class ImeOptions(@JvmField val singleLine: Boolean, @JvmField val imeAction: Int)
class ContentConfig(@JvmField val mimeTypes: Set<String>)
fun interface ImeActionHandler {
    fun onImeAction(action: Int)
}
fun interface SelectionUpdater {
    fun updateSelection(start: Int, end: Int)
}
class ViewSettings(@JvmField val touchSlop: Float)

/** The toolkit's CursorAnchorInfoController: what the IME is told about the cursor, in the session's scope. */
class CursorController(
    @JvmField val state: EditorState, @JvmField val layout: LayoutState, @JvmField val manager: InputManager,
    @JvmField val scope: CoroutineScope,
)

/** What a text input session starts the input method with. */
class InputRequest(
    @JvmField val state: EditorState, @JvmField val options: ImeOptions, @JvmField val manager: InputManager,
    @JvmField val content: ContentConfig, @JvmField val cursor: CursorController, @JvmField val layout: LayoutState,
    @JvmField val actionHandler: ImeActionHandler, @JvmField val selectionUpdater: SelectionUpdater, @JvmField val viewSettings: ViewSettings,
)

/** The toolkit's PlatformTextInputSession: the request is active until the session is cancelled. */
class InputSession {
    @Volatile @JvmField var active: InputRequest? = null
    suspend fun startInputMethod(request: InputRequest): Nothing {
        active = request
        try {
            awaitCancellation()
        } finally {
            active = null
        }
    }
}

/** Ktor's copy of a readable channel into a byte channel. */
typealias SourceChannel = java.nio.channels.ReadableByteChannel

/** The bytes to copy: from start to endInclusive (-1: to the end). */
class ReadRange(@JvmField val start: Long, @JvmField val endInclusive: Long)

/** The bytes copied so far; -1 once the range is done. */
class ReadCounter {
    @JvmField var value = 0L
}

/** Ktor's WriterScope: the scope of a writer coroutine. */
interface WriterScope : CoroutineScope

/** Reads the next chunk of the range from the channel into a buffer: the count read, -1 at the end. */
class ChunkReader(
    private val counter: ReadCounter, private val channel: SourceChannel, private val scope: WriterScope,
    private val range: ReadRange, private val context: CoroutineContext,
) : (ByteBuffer) -> Int {
    override fun invoke(buffer: ByteBuffer): Int {
        if (range.endInclusive >= 0) {
            val left = range.endInclusive - range.start - counter.value + 1
            if (left <= 0) { counter.value = -1; return -1 }
            if (left < buffer.remaining()) buffer.limit(buffer.position() + left.toInt())
        }
        val read = channel.read(buffer)
        if (read > 0) counter.value += read else if (read < 0) counter.value = -1
        return read
    }
}

/** Ktor's ByteWriteChannel: written bytes wait in a buffer of capacity bytes; flush hands them to the reader's channel. */
class OutputChannel(@JvmField val capacity: Int = 4096) {
    @JvmField val chunks = Channel<ByteArray>(Channel.UNLIMITED)
    @JvmField var closedCause: Throwable? = null
    private val pending = java.io.ByteArrayOutputStream()

    fun writeFrom(reader: (ByteBuffer) -> Int): Int {
        val buffer = ByteBuffer.allocate(maxOf(1, capacity - pending.size()))
        val read = reader(buffer)
        if (read > 0) pending.write(buffer.array(), 0, read)
        return read
    }
    suspend fun flush() {
        if (pending.size() > 0) chunks.send(pending.toByteArray())
        pending.reset()
    }
    fun hasFreeSpace() = pending.size() < capacity
    suspend fun awaitFreeSpace() = flush()
}

/** The toolkit's pointer parts of the press lambdas: the event, whether any pointer is pressed, a press flag and listener. */
typealias PointerInput = PointerEvent
object PointerChecks {
    @JvmStatic fun anyPressed(event: PointerEvent) = event.changes.any { it.pressed }
}
class PressState {
    @JvmField val flag = SnapshotState(false)
}
class PressIndicator(@JvmField val state: PressState)
fun interface PressListener {
    fun onChanged(released: Boolean)
}

/** awaitPointerEvent(pass) as compiled callers call it: the next event, or the suspended marker. */
fun PointerScope.awaitEvent(pass: PointerPass, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
    val next: suspend () -> Any? = { awaitPointerEvent(pass) }
    return next.startCoroutineUninterceptedOrReturn(continuation)
}
object Gestures {
    /** The next event of the pass. */
    @JvmStatic fun awaitFor(scope: PointerScope, pass: PointerPass, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        scope.awaitEvent(pass, continuation)
}
