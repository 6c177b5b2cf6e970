// Stand-ins for the UI toolkit and Kotlin runtime pieces that the merged composable lambdas (ComposeStateLambda...) reach.
package unnamed

/** The layout node's companion, which compiled node emission reads before it makes the node. */
object UiNodes {
    @JvmField val COMPANION: Any = this
}

/** ComposeUiNode's setters under the names that the merged lambdas give them. */
object ComposeSetter {
    @JvmField val PROVIDERS: NodeSetter = NodeSetters.SET_MEASURE_POLICY
    @JvmField val MODIFIER: NodeSetter = NodeSetters.SET_LOCALS
    @JvmField val KEY: NodeSetter = NodeSetters.SET_KEY_HASH
    @JvmField val CONTENT: NodeSetter = NodeSetters.SET_MODIFIER
}

/** kotlin.collections' mapCapacity: the capacity of a hash map for n entries. */
object CollectionUtils2 {
    @JvmStatic fun mapCapacity(n: Int): Int = if (n < 3) n + 1 else if (n < (1 shl 30)) (n / 0.75f + 1f).toInt() else Int.MAX_VALUE
}

/** kotlin.collections' collectionSizeOrDefault: an iterable's size if it is a collection. */
object BaseNumberKt {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** The UI toolkit's BoxScope, ColumnScope and RowScope (the receivers of layout content). */
interface BoxContentScope : ContentScope, ItemScope, Renderable
interface ColumnContentScope : ColumnItemScope {
    companion object {
        @JvmField val INSTANCE: ColumnContentScope = object : ColumnContentScope {}
    }
}
interface RowContentScope : RowItemScope {
    companion object {
        /** RowScope.weight(1f) with its defaults (mask 7): the item takes the row's remaining width. */
        @JvmStatic fun rowItem(scope: RowContentScope, modifier: Modifier3, fill: Any?, mask: Int): Modifier3 = LayoutModifiers.fillWeight(modifier, 1.0f)
    }
}

/** Modifier.padding(start, top, end, bottom) with a defaults mask (bit i leaves side i at 0). */
object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier3, padding: PaddingValues): Modifier3 =
        LayoutModifiers.paddingEach(modifier, padding.start, padding.top, padding.end, padding.bottom)
    @JvmStatic fun paddingOf(modifier: Modifier3, top: Float): Modifier3 = LayoutModifiers.paddingEach(modifier, 0f, top, 0f, 0f)
    @JvmStatic fun paddingAll(modifier: Modifier3, all: Float): Modifier3 = LayoutModifiers.paddingAll(modifier, all)
    @JvmStatic fun paddingSymmetric(modifier: Modifier3, horizontal: Float, vertical: Float): Modifier3 =
        LayoutModifiers.paddingEach(modifier, horizontal, vertical, horizontal, vertical)
    @JvmStatic fun padding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier3 =
        LayoutModifiers.paddingEach(modifier, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top,
            if (mask and 4 != 0) 0f else end, if (mask and 8 != 0) 0f else bottom)
}

/** The UI toolkit's KeyboardOptions (capitalization, keyboard type, IME action) and KeyboardActions. */
class InputOptions(@JvmField val capitalization: Int, @JvmField val imeAction: Int, @JvmField val mask: Int)
interface InputActionHandler
/** The text field defaults (TextFieldDefaults.colors): the theme's. */
object InputDefaults {
    @JvmField val DEFAULT: Any = this
}

/** The UI toolkit's LocalSoftwareKeyboardController value: hides the host view's keyboard. */
open class OptionsHolder(view: android.view.View) : DefaultKeyboardControl(view)

/** LocalResources: the host view's resources. */
object ExtensionActionHandler {
    @JvmField val key = LocalKey { throw IllegalStateException("CompositionLocal LocalResources not present") }
}

/** Small Kotlin helpers: listOf(one), and a callback that runs an action and then a follow-up. */
object Combiner {
    @JvmStatic fun single(item: Any?): List<Any?> = java.util.Collections.singletonList(item)

    @JvmStatic fun combine(action: Function1<Any?, *>, then: Function0<*>, composer: ComposerScope): Function1<Any?, Unit> {
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        if (remembered is CombinedAction && remembered.action === action && remembered.then === then) return remembered as Function1<Any?, Unit>
        return CombinedAction(action, then).also { composer.updateRememberedValue(it) }
    }

    private class CombinedAction(val action: Function1<Any?, *>, val then: Function0<*>) : Function1<Any?, Unit> {
        override fun invoke(p1: Any?) {
            action(p1)
            then()
        }
    }
}

/** kotlin.Result as compiled code holds it: a boxed outcome, and its failure. */
class ResultBox(@JvmField val value: Any?) {
    companion object {
        @JvmStatic fun exceptionOrNull(outcome: Any?): Throwable? = (outcome as? ResultFailure)?.exception
    }
}
class ResultFailure(@JvmField val exception: Throwable)

/** A resource that a cancelled scope closes. */
class ClosableHolder(@JvmField val resource: java.io.Closeable)

/** A disk store of entries: a file per key in its directory, written as a count and each entry's attributes. */
class EntryStorage(@JvmField val directory: java.io.File) {
    companion object {
        @JvmStatic fun writeEntry(writer: DataWriter, entry: StoredEntry) {
            writer.writeInt(entry.attributes.size)
            for ((key, value) in entry.attributes) {
                writer.writeUTF(key)
                writer.writeUTF(value)
            }
        }
    }
}
class StorageFile(@JvmField val file: java.io.File)
object FileLocator {
    @JvmStatic fun resolve(directory: java.io.File, name: String): StorageFile = StorageFile(java.io.File(directory, name))
}
object IoConfig {
    @JvmField val bufferSize = 8192
}
class StreamSink(@JvmField val stream: java.io.OutputStream)
class DataWriter(sink: StreamSink) : java.io.DataOutputStream(java.io.BufferedOutputStream(sink.stream, IoConfig.bufferSize))

/** kotlin.io's closeFinally: closes, adding a close failure to the primary one. */
object Closeables {
    @JvmStatic fun closeFinally(resource: java.io.Closeable?, cause: Throwable?) = ExceptionUtils.closeFinally(resource, cause)
}

/** A request handed to a dispatcher. */
interface ActionRequest

/** A controller run by a session's tasks: each task runs one part of it with the session's state holder and callback. */
interface PlaybackController {
    suspend fun run(part: Int, holder: Any?, callback: Any?)
}
class PlaybackSession(@JvmField val controller: PlaybackController)
class SessionCallback(@JvmField val controller: PlaybackController, @JvmField val session: PlaybackSession, @JvmField val kind: Byte)
class ControllerTask(@JvmField val controller: PlaybackController, @JvmField val holder: Any?, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) : LaunchedBlock() {
    constructor(holder: Any?, controller: PlaybackController, continuation: kotlin.coroutines.Continuation<*>?) : this(controller, holder, continuation, 3)

    override suspend fun run(scope: Any?): Any? = controller.run(kind.toInt(), holder, null)
}
class SessionTask(@JvmField val session: PlaybackSession, @JvmField val controller: PlaybackController, @JvmField val holder: Any?,
                  @JvmField val callback: SessionCallback, continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) : LaunchedBlock() {
    override suspend fun run(scope: Any?): Any? = controller.run(kind.toInt(), holder, callback)
}
class CallbackTask(@JvmField val controller: PlaybackController, @JvmField val holder: Any?, @JvmField val callback: SessionCallback,
                   continuation: kotlin.coroutines.Continuation<*>?, @JvmField val kind: Byte) : LaunchedBlock() {
    override suspend fun run(scope: Any?): Any? = controller.run(kind.toInt(), holder, callback)
}
