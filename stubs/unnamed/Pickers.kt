// Stand-in for a picker library's item providers: the texts that a picker shows for its items, plain or through a formatter.
package unnamed

fun interface PickerFormatter {
    fun format(value: Any?): String
}

class PickerConfig(@JvmField val formatter: PickerFormatter?)

class PickerValue(@JvmField val value: Any?)

/** A picker's config, its items and the selected value (a PickerValue). */
class PickerState(@JvmField val config: PickerConfig, private val items: List<*>, @JvmField val selectedValue: ValueState) {
    fun items() = items
}

abstract class PickerBase {
    abstract fun state(): PickerState
}

open class PickerOwner(private val state: PickerState) : PickerBase() {
    override fun state() = state
}

enum class ProviderMode { VALUE }

/** The number of items and the text of each. */
interface ItemProvider {
    val itemCount: Int
    fun itemText(index: Int): String
}

class DefaultProvider(private val state: PickerState) : ItemProvider {
    override val itemCount get() = state.items().size
    override fun itemText(index: Int) = state.items()[index].toString()
}

/** Items through the formatter; the selected value (mode VALUE) as it was when the provider was made. */
class NumberPickerProvider(
    private val owner: PickerBase, private val formatter: PickerFormatter, override val itemCount: Int,
    @JvmField val mode: ProviderMode, @JvmField val selected: PickerValue?
) : ItemProvider {
    override fun itemText(index: Int) = formatter.format(owner.state().items()[index])
}

object Pickers {
    /** The owner's provider: formatted when asked and a formatter is set, else plain. */
    @JvmStatic fun resolve(owner: PickerOwner, formatted: Boolean): ItemProvider {
        val state = owner.state()
        val formatter = state.config.formatter
        return if (formatted && formatter != null)
            NumberPickerProvider(owner, formatter, state.items().size, ProviderMode.VALUE, state.selectedValue.value as PickerValue?)
        else DefaultProvider(state)
    }
}
