// The main screen's bars, as the content mappers set them: title, subtitle, navigation, action button, menu, floating button, side panel.
package unnamed

import kotlin.reflect.KClass

/** A title or subtitle; EMPTY shows none. */
open class SlotState {
    companion object {
        @JvmField
        val EMPTY = SlotState()
    }
}

data class TextTagSet(@JvmField val text: String) : SlotState()

/** The navigation button (back), with its icon (null: the back arrow). */
data class ActionSet(@JvmField val icon: VectorIcon? = null)

/** The action button at the end of the top bar. */
interface ToolbarItem

object NoToolbar : ToolbarItem

/** A button for the content id, labelled, acting on data; ComposableContentLambda kind 10 draws it (an IconContent). */
class ToolbarButton(@JvmField val id: KClass<*>, icon: VectorIcon, label: String, @JvmField val data: Any?) : IconContent(icon, label), ToolbarItem

/** The bottom bar of the content id: its menu items and the data they act on. */
data class ActionMenu(
    @JvmField val id: KClass<*>,
    @JvmField val items: List<*>,
    @JvmField val navigationIcon: VectorIcon?,
    @JvmField val data: Any?,
) {
    /** Bit 4 of mask: no navigation icon. */
    constructor(id: KClass<*>, items: List<*>, navigationIcon: VectorIcon?, data: Any?, mask: Int) :
        this(id, items, if (mask and 4 != 0) null else navigationIcon, data)
}

data class FloatingButton(@JvmField val id: KClass<*>, @JvmField val icon: VectorIcon, @JvmField val data: Any?)

/** The menu of the side panel (split layout) of the content id. */
data class SidePanelMenu(@JvmField val id: KClass<*>, @JvmField val items: List<*>, @JvmField val data: Any?)

data class ActionScreenState(
    @JvmField val title: SlotState = SlotState.EMPTY,
    @JvmField val subtitle: SlotState = SlotState.EMPTY,
    @JvmField val navigation: ActionSet? = null,
    @JvmField val actionButton: ToolbarItem = NoToolbar,
    @JvmField val bottomAppBar: ActionMenu? = null,
    @JvmField val floatingActionButton: FloatingButton? = null,
    @JvmField val sidePanelAppBar: SidePanelMenu? = null,
    @JvmField val sidePanelFloatingButton: FloatingButton? = null,
) {
    /** Each set bit i of mask leaves field i at its default. */
    constructor(
        title: SlotState?, subtitle: SlotState?, navigation: ActionSet?, actionButton: ToolbarItem?,
        bottomAppBar: ActionMenu?, floatingActionButton: FloatingButton?, mask: Int,
    ) : this(
        if (mask and 1 != 0) SlotState.EMPTY else title!!,
        if (mask and 2 != 0) SlotState.EMPTY else subtitle!!,
        if (mask and 4 != 0) null else navigation,
        if (mask and 8 != 0) NoToolbar else actionButton!!,
        if (mask and 16 != 0) null else bottomAppBar,
        if (mask and 32 != 0) null else floatingActionButton,
    )

    companion object {
        /** Each set bit i of mask keeps field i of state. */
        @JvmStatic
        fun copy(
            state: ActionScreenState, title: SlotState?, subtitle: SlotState?, navigation: ActionSet?, actionButton: ToolbarItem?,
            bottomAppBar: ActionMenu?, floatingActionButton: FloatingButton?, sidePanelAppBar: SidePanelMenu?,
            sidePanelFloatingButton: FloatingButton?, mask: Int,
        ) = ActionScreenState(
            if (mask and 1 != 0) state.title else title!!,
            if (mask and 2 != 0) state.subtitle else subtitle!!,
            if (mask and 4 != 0) state.navigation else navigation,
            if (mask and 8 != 0) state.actionButton else actionButton!!,
            if (mask and 16 != 0) state.bottomAppBar else bottomAppBar,
            if (mask and 32 != 0) state.floatingActionButton else floatingActionButton,
            if (mask and 64 != 0) state.sidePanelAppBar else sidePanelAppBar,
            if (mask and 128 != 0) state.sidePanelFloatingButton else sidePanelFloatingButton,
        )
    }
}
