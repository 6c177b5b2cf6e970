// Stand-ins for the UI toolkit and Kotlin runtime pieces that ComposableBlock (a merged composable lambda) reaches: node setters
// under other names, restart flags, updated and derived states, the indication, bound function references, list-item shapes.
package unnamed

import kotlin.reflect.KClass

/** The node setters as ComposableBlock names them (NodeUpdater.set and finishKeyHash). */
object Updater {
    @JvmStatic fun set(setter: NodeSetter, composer: ComposerScope, value: Any?) = NodeUpdater.set(setter, composer, value)
    @JvmStatic fun endUpdate(composer: ComposerScope) = NodeUpdater.finishKeyHash(composer)
}

object ComposeSetters {
    @JvmField val SET_LAYOUT: NodeSetter = NodeSetters.SET_MEASURE_POLICY
    @JvmField val SET_FOCUS: NodeSetter = NodeSetters.SET_LOCALS
    @JvmField val SET_KEY: NodeSetter = NodeSetters.SET_KEY_HASH
    @JvmField val SET_MODIFIER: NodeSetter = NodeSetters.SET_MODIFIER
}

/** The column scope that a column's content gets. */
object LayoutKeys {
    @JvmField val Default: ColumnContentScope = ColumnContentScope.INSTANCE
}

/** A restarted group's flags (the composer's updateChangedFlags). */
object ScopeUpdateScope {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = CoroutineUtilsKt.updateChangedFlags(flags)
}

/** rememberUpdatedState: a remembered state that holds the latest value. */
object UpdatedStates {
    @JvmStatic fun rememberUpdatedState(value: Any?, composer: ComposerScope): SnapshotState {
        var state = composer.rememberedValue()
        if (state === SlotMarkers.empty) {
            state = SnapshotState(value)
            composer.updateRememberedValue(state)
        }
        state as SnapshotState
        if (state.getValue() != value) state.setValue(value)
        return state
    }
}

/** derivedStateOf: a state whose value is computed from other states on each read. */
object StateHelpers {
    @JvmStatic fun remember(calculation: Function0<*>): ValueState = DerivedValue(calculation)
}

class DerivedValue(@JvmField val calculation: Function0<*>) : ValueState {
    override fun getValue(): Any? = calculation()
}

/** KClass.safeCast: the value when it is an instance of the class, else null. */
object EStateChanges {
    @JvmStatic fun safeCast(value: Any?, type: KClass<*>): Any? = if (type.isInstance(value)) value else null
}

/** indexOf(other, start, ignoreCase) with its defaults mask. */
object StringSearch {
    @JvmStatic fun indexOf(text: String, other: String, start: Int, ignoreCase: Boolean, mask: Int): Int = TextUtils2.indexOf(text, other, start, ignoreCase, mask)
}

/** The press indication of the theme (a ripple); the stand-in draws none. */
class Theme
class ThemeProvider {
    fun resolve(): Theme = Theme()
}

/** The indication element of a clickable (bounded, radius set, the theme's ripple): the host reads it not. */
class ThemeOptions(@JvmField val bounded: Boolean, @JvmField val hasRadius: Boolean, @JvmField val theme: Theme) : TagItem

/** A clickable area: a tap hands Unit to the handler. */
class ModifierWrapper(@JvmField val handler: Function1<Any?, *>) : Modifier3 {
    private val clickable = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { handler(Unit); Unit }, 0)
    override fun collect(out: MutableList<TagItem>) = clickable.collect(out)
}

/** rememberSaveable's saver of a sheet's data, by the data's serializer. */
class SheetSaver(@JvmField val serializer: Any?)
object SheetSerializers {
    @JvmStatic fun create(serializer: Any?, composer: ComposerScope): SheetSaver = SheetSaver(serializer)
}

/** The settings local (no members are called): an empty settings value. */
object SettingsKeys {
    @JvmField val INSTANCE = LocalKey { object : Settings {} }
}

/** kotlin's FunctionReferenceImpl bound to a receiver: a call runs the receiver's method of that name. */
abstract class BoundReference(@JvmField val arity: Int, @JvmField val receiver: Any, @JvmField val name: String) : Callback {
    protected fun call(vararg args: Any?): Any? =
        receiver.javaClass.methods.first { it.name == name && it.parameterCount == args.size }.invoke(receiver, *args)
}

class DelegateFunction(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    BoundReference(arity, receiver, name), Function0<Any?> {
    override fun invoke(): Any? = call()
}

class ScrollUpdater(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    BoundReference(arity, receiver, name), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = call(p1)
}

class BiFunctionReference(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, @JvmField val kind: Byte) :
    BoundReference(arity, receiver, name), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)
}

/** A list item's colours, text style, spacing and shape (Material's ListItem parts). */
class RowColors(@JvmField val container: Long, @JvmField val content: Long)
class RowStyle(@JvmField val style: TextStyleSpec?)
class RowSpacing(@JvmField val padding: Float)
class RowShape(@JvmField val shape: ShapeSpec?)
