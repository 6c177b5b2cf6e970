// Stand-ins for the library internals that ActionRunner and ActionDispatcher4 (merged lambda classes) reach: the UI
// toolkit's animation scopes, infinite transition, disposable registrations, text field selection and context menu,
// and an HTTP body channel; the disk cache parts of CacheEditor.
package unnamed

import java.nio.channels.ReadableByteChannel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/** Animatable as its animation block reads it: the internal state and its bounds. */
abstract class AnimatableHost(@JvmField val internalState: AnimationState) {
    abstract fun clamp(value: Any?): Any?
}

/** AnimationScope: the running animation's current value, and a way to stop it. */
abstract class RunningAnimation(@JvmField val currentValue: ValueState) {
    abstract fun stop()
}

/** The toolkit's animation helpers: an AnimationScope's value into its state, and the motion duration scale (1 by default). */
object AnimationHelpers {
    @JvmStatic fun syncState(scope: RunningAnimation, state: AnimationState) {
        state.valueState.setValue(scope.currentValue.getValue())
    }

    @JvmStatic fun durationScale(context: CoroutineContext): Float = 1.0f
}

/** A registration owner (kind 1 of ActionRunner): whether it is enabled, its handler and callbacks, and its registration. */
class DispatchOwner(@JvmField val handler: TypedHolder, @JvmField val startCallback: CallbackHandle, @JvmField val finishCallback: CallbackHandle) {
    @JvmField var enabled = true
    @JvmField var registration: Registration? = null
    fun isEnabled() = enabled
}

/** A callback of a registration. */
fun interface CallbackHandle {
    fun call(value: Any?)
}

class RegistryKey(@JvmField val name: String)

class DispatchOptions

/** Registered handlers by key; the current registration. */
class HandlerRegistry {
    @JvmField val store = ListenerStore()
    @JvmField val current = java.util.concurrent.atomic.AtomicReference<Registration?>()
}

class ListenerStore {
    @JvmField val entries = LinkedHashMap<RegistryKey, Array<Any?>>()
    fun register(key: RegistryKey, options: DispatchOptions?, handler: Any, onFinish: CallbackHandle?) {
        entries[key] = arrayOf(options, handler, onFinish)
    }
}

class Registration(@JvmField val registry: HandlerRegistry, @JvmField val store: ListenerStore)

class RegistrationRef {
    @JvmField var registration: Registration? = null
}

/** The handler that a registration calls (kind 27): the owner's handler, started through its start callback. */
class HandlerBridge(@JvmField val handler: TypedHolder, @JvmField val start: CallbackHandle, @JvmField val ref: RegistrationRef, @JvmField val kind: Byte)

/** A disposable effect result with nothing to undo (kind 1). */
class SimpleHandle(@JvmField val kind: Byte) : DisposeHandle {
    override fun dispose() {}
}

/** InfiniteTransition as its frame callback reads it: start time, animations and running state. */
class TransitionGroup {
    @JvmField var startTimeNanos = Long.MIN_VALUE
    @JvmField val animations = ItemVector(0, arrayOfNulls(16))
    @JvmField val runningState: MutableState = SnapshotState(false)
}

/** InfiniteTransition.TransitionAnimationState: its animation, value, and play-time bookkeeping. */
class ChildAnimation(@JvmField val animation: TimedAnimation, @JvmField val owner: ChildOwner) {
    @JvmField val valueState: MutableState = SnapshotState(animation.targetValue)
    @JvmField var restart = true
    @JvmField var finished = false
    @JvmField var startOffset = 0L
}

class ChildOwner {
    @JvmField val runningFlag: MutableState = SnapshotState(false)
}

/** TargetBasedAnimation: the value at a play time and whether it has finished. */
abstract class TimedAnimation(@JvmField val targetValue: Any?) {
    abstract fun valueAt(playTimeNanos: Long): Any?
    abstract fun isFinishedAt(playTimeNanos: Long): Boolean
}

/** An editor tracked by a disposable effect (kind 11 of DisposeAction clears it). */
class SourceTracker {
    @JvmField var editor: Any? = null
}

/** The three values that CacheEditor's field constructor keeps. */
class SessionLock

class PendingState

class CacheHandle

/** A disposable effect result: kind 11 clears a SourceTracker's editor; other kinds remove a registered listener. */
class DisposeAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : DisposeHandle {
    constructor(first: Any?, kind: Byte) : this(first, null, kind)

    override fun dispose() {
        if (kind.toInt() == 11) (first as SourceTracker).editor = null
        else if (kind.toInt() == 5) ((second as ValueState).getValue() as? java.lang.ref.WeakReference<*>)?.get()
            .let { (it as? android.view.View)?.viewTreeObserver?.removeOnScrollChangedListener(first as ScrollListener) }
    }
}

/** ScrollScope as a fling consumes it: the amount that a scroll by delta used. */
interface EffectSpec {
    fun consume(friction: FrictionModel?, delta: Float): Float
}

/** The decay of a fling. */
interface FrictionModel

/** An HTTP body read from a channel, with the request it belongs to. */
interface ChannelSource : ReadableByteChannel

interface ChannelOwner

interface RequestInfo

/** The cancellation cause kept in a coroutine context (its Job's), or the failure of the lookup. */
class ErrorUnwrapper(private val context: CoroutineContext) {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun cause(): Any? = context[kotlinx.coroutines.Job]?.let { if (it.isCancelled) it.getCancellationException().cause else null }

    companion object {
        @JvmStatic fun of(context: CoroutineContext) = ErrorUnwrapper(context)
    }
}

/** Ktor's socket timeout of a request. */
object TimeoutErrors {
    @JvmStatic fun wrap(request: RequestInfo?, cause: Throwable): Throwable =
        java.net.SocketTimeoutException("Socket timeout has expired [request=$request]").apply { initCause(cause) }
}

/** SoftwareKeyboardController and FocusManager as a text field's submit action uses them. */
interface KeyboardControl {
    fun hide()
}

open class DefaultKeyboardControl(@JvmField val view: android.view.View) : KeyboardControl {
    override fun hide() {
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}

interface FocusHandle {
    fun clearFocus(force: Boolean)

    companion object {
        /** clearFocus$default: not forced. */
        @JvmStatic fun clear(focus: FocusHandle) = focus.clearFocus(false)
    }
}

/** The selection state as a text context menu item releases it with a toolbar mode (the token). */
interface Session {
    fun release(token: Any?)
}

interface Closer {
    fun close()
}

/** The text field's cursor rectangle, and the point a drag starts from (its bottom centre). */
interface CursorBounds {
    fun anchor(): Long
}

/** Offset helpers: a drag starts one pixel above the cursor's bottom. */
object OffsetMath {
    /** An offset scaled by factor. */
    @JvmStatic fun times(factor: Float, offset: Long): Long =
        PackedFloats.pack(java.lang.Float.intBitsToFloat((offset shr 32).toInt()) * factor, java.lang.Float.intBitsToFloat(offset.toInt()) * factor)

    /** Offset.copy(x, y) with a defaults mask: bit 1 keeps x, bit 2 keeps y. */
    @JvmStatic fun copyWith(offset: Long, value: Float, mask: Int): Long = PackedFloats.pack(
        if (mask and 1 != 0) java.lang.Float.intBitsToFloat((offset shr 32).toInt()) else value,
        if (mask and 2 != 0) java.lang.Float.intBitsToFloat(offset.toInt()) else value,
    )

    @JvmStatic fun adjusted(offset: Long): Long {
        val x = java.lang.Float.intBitsToFloat((offset shr 32).toInt())
        val y = java.lang.Float.intBitsToFloat(offset.toInt()) - 1f
        return PackedFloats.pack(x, y)
    }
}

/** LayoutCoordinates: a local offset in window coordinates. */
interface LayoutHandle {
    fun toWindowOffset(local: Long): Long

    /** A local position in the root's coordinates. */
    fun toRoot(local: Long): Long = toWindowOffset(local)
}

enum class HandleKind { SelectionStart, SelectionEnd, Cursor }

enum class ToolbarMode { None, Cursor, Selection }

interface GestureTracker {
    fun finish()
}

interface ToolbarController {
    fun refresh()
}

/** TextLayoutResult as the selection reads it: the character at a position. */
interface TextLayoutInfo {
    fun offsetAt(position: Long): Int
}

/** TextFieldState's current value: text and selection (a packed range). */
class TextSnapshotValue(@JvmField val text: CharSequence, @JvmField val selection: Long)

/** TransformedTextFieldState: the current value, and the edits of its selection that the context menu makes. */
interface TextValueHolder {
    fun current(): TextSnapshotValue

    /** The selection replaced by the text (empty: deleted), the cursor after it. */
    fun replaceSelectedText(text: CharSequence)

    /** The selection collapsed to a cursor at its end. */
    fun collapseSelectionToMax()
}

class ClipboardState {
    @JvmField var hasText = false
}

/** The cursor range at an offset. */
object Ranges {
    @JvmStatic fun cursorAt(layout: TextLayoutInfo?, offset: Int) = PackedInts.pack(offset, offset)
}

/** The text context menu being built: its items, between separators. */
class MenuScope {
    @JvmField val items = MenuItemList()
    fun separator() {
        items.add(MenuItem(MenuKeys.SEPARATOR, "", 0, null))
    }
}

class MenuItemList : ArrayList<MenuItem>()

class MenuItem(@JvmField val key: Any, @JvmField val label: String, @JvmField val iconAttr: Int, @JvmField val onClick: Function1<Any?, Any?>?)

object MenuKeys {
    @JvmField val CUT = Any()
    @JvmField val COPY = Any()
    @JvmField val PASTE = Any()
    @JvmField val SELECT_ALL = Any()
    @JvmField val SEPARATOR = Any()
}

/** TextContextMenuItems.Autofill: its key, label and icon. */
enum class ContextMenuEntry(@JvmField val labelRes: Int, @JvmField val iconAttr: Int) {
    Autofill(android.R.string.autofill, 0);

    @JvmField val key = Any()
}

/** The suspend actions of the selection's menu: kind 0 cut, 1 copy, 2 paste. */
class SelectionAction(@JvmField val controller: SelectionController, @JvmField val continuation: Any?, @JvmField val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = when (kind.toInt()) {
        0 -> controller.cut()
        1 -> controller.copy(true)
        else -> controller.paste()
    }

    companion object {
        /** No handle state (the handles hidden). */
        @JvmField val None: SelectionAction? = null
    }
}

/** Launches a menu action in a scope (kind 1): a Function0 that starts it at once, on the caller's thread. */
class ScopedLauncher(@JvmField val scope: kotlinx.coroutines.CoroutineScope, @JvmField val action: SelectionAction, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED, block = action)
    }
}

/** The selection commands of the menu: kind 7 select all, 8 show the selection toolbar, 9 autofill. */
class SelectionCommand(@JvmField val controller: SelectionController, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = true
}

/** The text layout of a text with links: the character at a position. */
class TextLayoutSnapshot(@JvmField val paragraphs: TextLayoutInfo)

/** AnnotatedString.Range: an item over [start, end) with a tag. */
class TextAnnotation(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?, @JvmField val tag: String)

/** LinkAnnotation.Url. */
class LinkTarget(@JvmField val url: String)

object RangeChecks {
    /** Whether [aStart, aEnd] and [bStart, bEnd) intersect (an empty range at a position counts). */
    @JvmStatic fun intersects(aStart: Int, aEnd: Int, bStart: Int, bEnd: Int) =
        maxOf(aStart, bStart) < minOf(aEnd, bEnd) || (aStart == aEnd && aStart in bStart until bEnd) || (bStart == bEnd && bStart in aStart until aEnd)
}

/** ActivityResultLauncher of a permission request. */
interface PermissionLauncher {
    fun request(permission: String)
}

/** ContextCompat's permission check for notifications. */
object PermissionChecks {
    @JvmStatic fun hasNotificationPermission(context: android.content.Context) =
        context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == android.content.pm.PackageManager.PERMISSION_GRANTED
}

/** Coil's DiskLruCache as its editor reaches it: the lock, file system, and the end of an edit. */
abstract class DiskCache {
    @JvmField val lock = Any()
    @JvmField val fileSystem: java.io.File? = null
    abstract fun completeEdit(editor: Any, success: Boolean)
}

/** A disk cache entry: its files and current editor. */
class CacheEntry(@JvmField val files: List<FilePath>) {
    @JvmField var currentEditor: Any? = null
}

typealias FilePath = java.io.File

object Helpers {
    /** The toolkit's requireCoordinator(kind): the coordinator of a modifier node's layout node. */
    @JvmStatic fun requireCoordinator(node: State, kind: Int): NodeCoordinator = NodeCoordinator(node.layoutNode)
    @JvmStatic fun createFile(fileSystem: java.io.File?, file: FilePath) {
        file.parentFile?.mkdirs()
        file.createNewFile()
    }
}

/** A merged lambda class of lazy layouts' keys: an item is its own key (kinds 21 and 23). */
class KeyFactory(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = item
}

/** A lazy list's key of an index (kind 17): the key factory's key of the item there. */
class KeyMapper(@JvmField val keyFactory: Function1<Any?, Any?>, @JvmField val items: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = keyFactory(items[index as Int])
}

/** A lazy list's content type of an index (kind 5): none (null), as items(...) defaults it. */
class ItemTypeMapper(@JvmField val items: List<*>, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(index: Any?): Any? = null
}

