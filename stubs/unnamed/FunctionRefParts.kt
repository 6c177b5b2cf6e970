// Stand-ins for the library parts that ActionDispatcher2 (a merged class of function references) hands on to: an item
// request handler, text and selection receivers, the HTTP client's OkHttp engine config, index lookups, a long press on a
// pointer input node, a listener host, and the UI toolkit's hardware key handling of a text field.
package unnamed

import android.view.KeyEvent
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

/** A request for an item and the handler that answers it (handle or its alternate path). */
interface ItemRequest
interface RequestHandler {
    fun handle(request: ItemRequest): Any?
    fun handleAlternate(request: ItemRequest): Any?
}

/** A receiver of text. */
interface TextReceiver
interface DefaultTextReceiver : TextReceiver {
    fun receive(text: String)
}

/** A selection model that takes selection updates. */
interface SelectionUpdate
interface SelectionModel {
    fun update(update: SelectionUpdate)
}

/** Lookups by a merged function reference: an item's index, a predicate, a condition that is always met. */
abstract class IndexLookup(@JvmField val index: Map<Any?, Any?>) {
    abstract fun indexOf(item: Any?): Int
}
fun interface ItemPredicate {
    fun test(item: Any?): Any?
}
interface ConstantCondition

/** A listener host: registers listener actions. */
class ListenerRegistry {
    @JvmField val actions = ArrayList<Function1<*, *>>()
    fun register(action: Function1<*, *>) {
        actions.add(action)
    }

    fun add(action: Function1<*, *>) = register(action)
}
abstract class ListenerHost {
    @JvmField val listeners = ListenerRegistry()
}

/** OkHttp's Dispatcher as Ktor's engine makes one (kind 5). */
class RequestDispatcher(@JvmField val kind: Byte)

/** Ktor's HttpTimeout capability: per-request timeouts in ms (null: unchanged). */
class TimeoutSettings(@JvmField val connectTimeoutMillis: Number?, @JvmField val socketTimeoutMillis: Number?)

/** The class-initialisation marker that the timeout conversion reads (R8's clinit field). */
object TimeoutSupport {
    @JvmField val marker = 0
}

/** OkHttp's checkDuration: a duration in ms as an int, 0 for none; too large or negative fails. */
object DurationChecks {
    @JvmStatic
    fun checkDuration(duration: Long, unit: TimeUnit): Int {
        require(duration >= 0L) { "timeout < 0" }
        val millis = unit.toMillis(duration)
        require(millis <= Int.MAX_VALUE) { "timeout too large." }
        require(millis != 0L || duration <= 0L) { "timeout too small." }
        return millis.toInt()
    }
}

/** OkHttpClient.Builder: the settings a client is made from. */
class HttpClientSpecBuilder {
    @JvmField var dispatcher: Any? = null
    @JvmField var connectionPool: Any? = null
    @JvmField val interceptors = ArrayList<Any?>()
    @JvmField val networkInterceptors = ArrayList<Any?>()
    @JvmField var eventListenerFactory: Any? = null
    @JvmField var retryOnConnectionFailure = true
    @JvmField var authenticator: Any? = null
    @JvmField var followRedirects = true
    @JvmField var followSslRedirects = true
    @JvmField var cookieJar: Any? = null
    @JvmField var cache: Any? = null
    @JvmField var dns: Any? = null
    @JvmField var proxy: Any? = null
    @JvmField var proxySelector: Any? = null
    @JvmField var proxyAuthenticator: Any? = null
    @JvmField var socketFactory: Any? = null
    @JvmField var sslSocketFactory: Any? = null
    @JvmField var trustManager: Any? = null
    @JvmField var connectionSpecs: Any? = null
    @JvmField var protocols: Any? = null
    @JvmField var hostnameVerifier: Any? = null
    @JvmField var certificatePinner: Any? = null
    @JvmField var connectTimeout = 10_000
    @JvmField var readTimeout = 10_000
    @JvmField var writeTimeout = 10_000
    @JvmField var pingInterval = 0
    @JvmField var minWebSocketMessageToCompress = 1024L
    @JvmField var routeDatabase: Any? = null
    @JvmField var callTimeout = 0
}

/** OkHttpClient: the settings of a built client. */
class HttpClientSpec(builder: HttpClientSpecBuilder) {
    @JvmField val dispatcher = builder.dispatcher
    @JvmField val connectionPool = builder.connectionPool
    @JvmField val interceptors: List<Any?> = ArrayList(builder.interceptors)
    @JvmField val networkInterceptors: List<Any?> = ArrayList(builder.networkInterceptors)
    @JvmField val eventListenerFactory = builder.eventListenerFactory
    @JvmField val retryOnConnectionFailure = builder.retryOnConnectionFailure
    @JvmField val authenticator = builder.authenticator
    @JvmField val followRedirects = builder.followRedirects
    @JvmField val followSslRedirects = builder.followSslRedirects
    @JvmField val cookieJar = builder.cookieJar
    @JvmField val cache = builder.cache
    @JvmField val dns = builder.dns
    @JvmField val proxy = builder.proxy
    @JvmField val proxySelector = builder.proxySelector
    @JvmField val proxyAuthenticator = builder.proxyAuthenticator
    @JvmField val socketFactory = builder.socketFactory
    @JvmField val sslSocketFactory = builder.sslSocketFactory
    @JvmField val trustManager = builder.trustManager
    @JvmField val connectionSpecs = builder.connectionSpecs
    @JvmField val protocols = builder.protocols
    @JvmField val hostnameVerifier = builder.hostnameVerifier
    @JvmField val certificatePinner = builder.certificatePinner
    @JvmField val connectTimeout = builder.connectTimeout
    @JvmField val readTimeout = builder.readTimeout
    @JvmField val writeTimeout = builder.writeTimeout
    @JvmField val pingInterval = builder.pingInterval
    @JvmField val minWebSocketMessageToCompress = builder.minWebSocketMessageToCompress
    @JvmField val routeDatabase = builder.routeDatabase
    @JvmField val callTimeout = builder.callTimeout
}

/** Ktor's OkHttpConfig: the block that configures the client builder. */
class HttpEngineConfig(@JvmField val builderConfig: Function1<HttpClientSpecBuilder, Any?>)

/** Ktor's OkHttpEngine: its config, and the prototype client whose settings new clients copy. */
class HttpEngine(@JvmField val config: HttpEngineConfig) {
    companion object {
        @JvmField val clientPrototype: Lazy<HttpClientSpec> = lazy { HttpClientSpec(HttpClientSpecBuilder()) }
    }
}

/** A pointer event's position (packed Offset). */
class PositionEvent(@JvmField val position: Long)

/** A pointer input modifier node with its coroutine scope. */
abstract class PointerInputNode : State() {
    abstract fun getCoroutineScope(): CoroutineScope
}

/** The long-press handler local (LocalLongPressHandler-like) and its lookup from a node. */
interface LongPressHandler {
    suspend fun onLongPress(node: PointerInputNode, position: Long)
}
object HandlerLocals {
    @JvmField val KEY = LocalKey { null }
}
object NodeLocals {
    @JvmStatic
    fun currentValueOf(node: State, key: LocalKey): Any? = NodeUtils.currentValueOf(node, key)
}

/** What a long press at a position calls back when it ends. */
class LongPressCallback(@JvmField val node: PointerInputNode, @JvmField val position: Long)

/** The long-press coroutine: hands the press to the handler. */
class LongPressTask(
    @JvmField val node: PointerInputNode, @JvmField val position: Long, @JvmField val handler: LongPressHandler,
    @JvmField val callback: LongPressCallback, completion: kotlin.coroutines.Continuation<Any?>?,
) : Function2<Any?, kotlin.coroutines.Continuation<Any?>, Any?> {
    override fun invoke(scope: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        val block: suspend () -> Unit = { handler.onLongPress(node, position) }
        return (block as Function1<kotlin.coroutines.Continuation<Any?>, Any?>).invoke(continuation)
    }
}

/** The UI toolkit's KeyEvent wrapper (the Android event). */
class KeyEventWrapper(@JvmField val nativeEvent: KeyEvent)

/** KeyEvent helpers: a typed event is a key down that produces a character. */
object KeyEvents {
    @JvmStatic
    fun isTypedEvent(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_DOWN && event.unicodeChar != 0 && !event.isCtrlPressed
}

/** DeadKeyCombiner: the code point of a typed key (combining accents), null when none. */
class KeyCombiner {
    fun consume(event: KeyEvent): Int? = event.unicodeChar.takeIf { it != 0 }
}

/** CommitTextCommand as typing inserts it: the text at the selection, the cursor after it (newCursorPosition 1). */
class InsertTextCommand(@JvmField val newCursorPosition: Int, @JvmField val text: String) : EditCommand {
    override fun apply(buffer: EditingBuffer) {
        val start = minOf(buffer.selectionStart, buffer.selectionEnd)
        val end = maxOf(buffer.selectionStart, buffer.selectionEnd)
        buffer.text.text.replace(start, end, text)
        buffer.selectionStart = start + text.length
        buffer.selectionEnd = start + text.length
    }
}

/** The cached horizontal position of up and down moves in a field (TextPreparedSelectionState). */
class TextPreparedSelectionState {
    @JvmField var cachedX: Float? = null
}

/** The UI toolkit's UndoManager as key handling touches it. */
class UndoManager {
    @JvmField var forceNextSnapshot = false
}

/** A text field's state as key handling reads it: the layout result. */
interface KeyTextFieldState {
    fun getLayoutResult(): Any?
}

/** TextFieldKeyInput: what a hardware key does to a text field. */
abstract class KeyInputHandler(
    @JvmField val selectionState: TextPreparedSelectionState, @JvmField val editable: Boolean,
    @JvmField val keyCombiner: KeyCombiner, @JvmField val undoManager: UndoManager,
    @JvmField val onValueChange: Function1<Any?, Any?>, @JvmField val state: KeyTextFieldState,
) {
    @JvmField var value: TextValue? = null
    @JvmField var offsetMapping: Any? = null
    abstract fun apply(commands: List<EditCommand>)
}

/** The commands that key combinations map to; editsText: whether the command changes the text. */
enum class KeyCommand(@JvmField val editsText: Boolean) { LEFT_CHAR(false), RIGHT_CHAR(false), HOME(false), END(false), SELECT_ALL(false), DELETE_PREV_CHAR(true), DELETE_NEXT_CHAR(true) }

/** The key mapping of a platform: a key-down event to a command, or null. */
class KeyMapping {
    fun map(event: KeyEvent): KeyCommand? = when {
        event.isCtrlPressed && event.keyCode == KeyEvent.KEYCODE_A -> KeyCommand.SELECT_ALL
        event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT -> KeyCommand.LEFT_CHAR
        event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT -> KeyCommand.RIGHT_CHAR
        event.keyCode == KeyEvent.KEYCODE_MOVE_HOME -> KeyCommand.HOME
        event.keyCode == KeyEvent.KEYCODE_MOVE_END -> KeyCommand.END
        event.keyCode == KeyEvent.KEYCODE_DEL -> KeyCommand.DELETE_PREV_CHAR
        event.keyCode == KeyEvent.KEYCODE_FORWARD_DEL -> KeyCommand.DELETE_NEXT_CHAR
        else -> null
    }
}
object KeyMappings {
    @JvmField val defaultMapping = KeyMapping()
}

/** TextFieldPreparedSelection: the text and selection that a key command changes. */
class PreparedSelection(value: TextValue, @JvmField val offsetMapping: Any?, @JvmField val layoutResult: Any?, @JvmField val state: TextPreparedSelectionState) {
    @JvmField var annotatedString: AnnotatedText = value.annotatedText
    @JvmField var selection: Long = value.selection
}

/** Runs a key command on a prepared selection (kind 28); handled stays true unless the command does nothing. */
class CommandRunner(@JvmField val command: KeyCommand, @JvmField val handler: KeyInputHandler, @JvmField val handled: BooleanHolder, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        val selection = arg as PreparedSelection
        val text = selection.annotatedString.text
        val start = TextRange.getStart(selection.selection)
        val end = TextRange.getEnd(selection.selection)
        fun at(a: Int, b: Int) = (a.toLong() shl 32) or (b.toLong() and 0xffffffffL)
        when (command) {
            KeyCommand.LEFT_CHAR -> selection.selection = maxOf(0, minOf(start, end) - if (start == end) 1 else 0).let { at(it, it) }
            KeyCommand.RIGHT_CHAR -> selection.selection = minOf(text.length, maxOf(start, end) + if (start == end) 1 else 0).let { at(it, it) }
            KeyCommand.HOME -> selection.selection = at(0, 0)
            KeyCommand.END -> selection.selection = at(text.length, text.length)
            KeyCommand.SELECT_ALL -> selection.selection = at(0, text.length)
            KeyCommand.DELETE_PREV_CHAR, KeyCommand.DELETE_NEXT_CHAR -> {
                var from = minOf(start, end)
                var to = maxOf(start, end)
                if (from == to) if (command == KeyCommand.DELETE_PREV_CHAR) from = maxOf(0, from - 1) else to = minOf(text.length, to + 1)
                if (from == to) handled.value = false
                selection.annotatedString = AnnotatedText(text.substring(0, from) + text.substring(to))
                selection.selection = at(from, from)
            }
        }
        return Unit
    }
}

object TextRanges {
    /** The value that the merged code reads from TextRange's companion (unused there). */
    @JvmField val token: Int = 0
    @JvmStatic fun equal(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun isSameRange(a: Long, b: Long): Boolean = a == b
    @JvmStatic fun start(range: Long): Int = minOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun end(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
    @JvmStatic fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()
}
