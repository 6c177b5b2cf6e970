// Stand-in for the UI toolkit, serialization, Room, navigation, view and coroutine internals that DispatchAction's kinds take
// (placements, serializers, upsert binders, touch filters, semantics, scroll dispatch, drawing, the navigation graph's
// NavHost); members called only.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.database.SQLException
import android.view.MotionEvent
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.CoroutineContext

/** A measured child placed by a layout (Placeable). */
abstract class PlacedItem : Placeable()
interface ZIndexSource { fun zIndex(): Float }

/** Modifier.offset's nodes: a fixed offset (x, y in dp) or one read at placement; graphicsLayer's layer block. */
class ShiftNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)
class ShiftElementNode(@JvmField val x: Float, @JvmField val y: Float, @JvmField val rtlAware: Boolean)
class OffsetSourceNode(@JvmField val offsetSource: Function1<Any?, Any?>, @JvmField val rtlAware: Boolean)
class LayerNode(@JvmField val layerBlock: Function1<Any?, Any?>?)

/** kotlinx.serialization's KSerializer, by its descriptor. */
interface ElementSerializer { fun descriptor(): Descriptor }

/** Waiters queued until a value comes. */
class PendingBuffer { @JvmField val items = ArrayList<PendingItem>() }
class PendingItem(@JvmField val value: Any?, @JvmField val waiter: Waiter)

interface Cancellable { fun cancel(cause: Throwable?) }
interface CancellableTask : Cancellable
class Outcome(@JvmField val value: Any?) {
    companion object {
        /** The error of a failed value (OutcomeFailure), else null. */
        @JvmStatic fun exceptionOf(value: Any?): Throwable? = (value as? OutcomeFailure)?.exception
    }
}

/** A view model whose scope runs its work. */
open class ScopedViewModel(@JvmField val scope: CoroutineScope)
class CalendarViewModel(scope: CoroutineScope) : ScopedViewModel(scope)
enum class SelectionKind { Start, End, Range }
class MonthGrid(@JvmField val cells: List<Any?>)

/** Room's statement binders: an insert, an update tried when the insert conflicts. */
interface Binder { fun bind(query: SqlStatement, row: Any?) }
interface BindStrategy { fun apply(query: SqlStatement, row: Any?) }
object StartSelection : BindStrategy { override fun apply(query: SqlStatement, row: Any?) {} }
object EndSelection : BindStrategy { override fun apply(query: SqlStatement, row: Any?) {} }
object RangeSelection : BindStrategy { override fun apply(query: SqlStatement, row: Any?) {} }
class UpsertBinder(@JvmField val insertBinder: Binder, @JvmField val updateStrategy: BindStrategy) {
    companion object {
        /** Rethrows a failure that is not a uniqueness conflict. */
        @JvmStatic
        fun checkConflict(e: SQLException) {
            if (e.message?.contains("unique", ignoreCase = true) != true) throw e
        }
    }
}
class UpsertCall(@JvmField val binder: UpsertBinder)
interface UpsertRow
class ConfigInsertCall(@JvmField val binder: Binder)
interface ConfigRow
class RecordInsertCall(@JvmField val binder: Binder)
interface RecordRow

interface Schema
interface SchemaValidator
class PairedTask(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte)
object SchemaTasks {
    @JvmStatic fun runWith(context: Context, task: Any) = (task as? Runnable)?.run()
}

object Branches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}

/** kotlinx.coroutines' launch, as the outlined call takes it. */
object Launcher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int) =
        CertScopeProvider.launch(scope, context, start, block, mask)
}

interface ScreenStore

/** Navigation Compose: the controller, a screen's entry (its content with the theme), the graph builder. */
/** The navigation library's NavHostController (rememberNavController), and a screen's callback. */
interface NavigationController
interface Callback

/** NavHost(navController, builder): the graph's screens (addScreen), of which the first, the start destination, shows. */
object NavHosts {
    @JvmStatic fun rememberNavController(): NavigationController = object : NavigationController {}

    @JvmStatic fun navHost(navController: NavigationController, graph: Function1<Any?, Any?>, composer: ComposerScope) {
        val builder = RouteBuilder()
        graph(builder)
        composer.startReplaceGroup(0)
        (builder.screens.first() as ComposableLambda).invoke(IconButtonRenderer.SCOPE, composer, 0)
        composer.endReplaceGroup(false)
    }
}

class RouteBuilder {
    @JvmField val screens = ArrayList<Any?>()

    companion object {
        @JvmStatic fun addScreen(builder: RouteBuilder, route: String?, content: Any?, mask: Int) {
            builder.screens.add(content)
        }
    }
}

/** The touch interop filter: whether the gesture that a down event starts goes to the view. */
enum class DispatchMode { Unknown, Dispatching, NotDispatching }
class TouchFilterState { @JvmField var dispatchMode = DispatchMode.Unknown }
interface TouchFilter { fun handler(): Any? }
interface TouchHandler { fun invoke(event: MotionEvent): Any? }

/** A listener that a Registry takes until disposed. */
interface RegistryListener

class StrokeStyle(@JvmField val width: Float, @JvmField val miter: Float, @JvmField val cap: Int, @JvmField val join: Int, @JvmField val mask: Int)
object FillStyle

/** DrawScope as a draw block sees it. */
interface DrawingScope {
    fun toPixels(dp: Float): Float
    fun drawCircle(color: Long, radius: Float, center: Long, style: Any)

    companion object {
        @JvmStatic fun drawCircle(scope: DrawingScope, color: Long, radius: Float, center: Long, style: Any, mask: Int) = scope.drawCircle(color, radius, center, style)
    }
}

interface ValueReceiver { fun receive(value: Any?) }

/** A runner's shutdown: its close cause and phase, changed under its lock. */
enum class RunnerPhase { Idle, Running, ShutDown }
class PhaseCell {
    @JvmField @Volatile var value: RunnerPhase = RunnerPhase.Idle
    fun update(expected: Any?, phase: RunnerPhase) { value = phase }
}
class RunnerState {
    @JvmField val lock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val phase = PhaseCell()
}
object Throwables {
    @JvmStatic fun addSuppressed(error: Throwable, other: Throwable) = error.addSuppressed(other)
    /** kotlin.io's closeFinally: closes the resource, adding a close failure to cause. */
    @JvmStatic fun addSuppressed(resource: java.io.Closeable, cause: Throwable?) = Closeables.closeFinally(resource, cause)
}

/** Semantics: property keys, the description and a labelled click action. */
class PropertyKey(@JvmField val name: String)
object PropertyKeys { @JvmField val floatKey = PropertyKey("TraversalIndex") }
object ActionKeys { @JvmField val onClick = PropertyKey("OnClick") }
object PropertyAccessors {
    @JvmField val PROPERTIES = arrayOfNulls<kotlin.reflect.KProperty<*>>(14)
    @JvmStatic fun setDescription(receiver: PropertyReceiver, label: String) = receiver.set(PropertyKey("ContentDescription"), listOf(label))
}
class LabeledAction(@JvmField val label: String?, @JvmField val action: Any?)

interface ScrollListener : ViewTreeObserver.OnScrollChangedListener

/** Nested scroll: a delta dispatched along one axis. */
enum class AxisOrientation { Vertical, Horizontal }
interface ScrollDispatcher { fun dispatch(source: Int, offset: Long): Long }
class ScrollAxisNode(@JvmField val orientation: AxisOrientation)
class ScrollDelta(@JvmField val reversed: Boolean, @JvmField val offset: Long)

/** SharedPreferences.edit { putString } as compiled callers reach it. */
object PreferenceEditor {
    @JvmStatic fun putString(preferences: SharedPreferences, key: String, value: String?) = preferences.edit().putString(key, value).apply()
}
class ItemSource(@JvmField val items: List<Any?>) {
    /** The key to look up and the query to run (ItemLoader); lookup finds the record of a key among the items. */
    @JvmField var config: SourceConfig? = null
    fun lookup(key: Any?): SourceRecord? = items.firstOrNull { it is SourceRecord && it.key == key } as SourceRecord?
}

/** The collection helpers that compiled Kotlin outlines. */
object CollectionHelpers {
    @JvmStatic fun toMutableSet(items: Iterable<Any?>): MutableSet<Any?> = items.toMutableSet()
    @JvmStatic fun toList(items: Iterable<Any?>): List<Any?> = items.toList()
    @JvmStatic fun withIndex(items: Iterable<*>) = IndexedIterable(items)
    @JvmStatic fun joinWith(items: Iterable<*>, separator: CharSequence, prefix: CharSequence, postfix: CharSequence,
                            transform: (Any?) -> CharSequence, mask: Int) = items.joinToString(separator, prefix, postfix, transform = transform)
}
object MutableCollectionHelpers {
    @JvmStatic fun addAll(target: MutableCollection<Any?>, items: Iterable<Any?>) = target.addAll(items)
}
object ListHelpers {
    @JvmStatic fun toImmutableList(items: Iterable<Any?>): List<Any?> = items.toList()
    @JvmStatic fun last(items: List<Any?>): Any? = items.last()
}
