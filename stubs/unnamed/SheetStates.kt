// Stand-ins for the UI toolkit's bottom sheet (Material3 ModalBottomSheet), its state (SheetState, SheetValue) and the coroutines that its dismiss runs.
package unnamed

import kotlin.coroutines.Continuation

/** Material3's ModalBottomSheet(onDismissRequest) { content }: the content, composed while the sheet is, under the scrim (a tap on it dismisses the sheet). */
object ModalBottomSheet {
    @JvmStatic
    fun show(onDismissRequest: Function0<*>, content: Function2<Any?, Any?, Any?>, composer: ComposerScope) {
        Columns.column(EmptyModifier.INSTANCE, composer) {
            val scrim = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onDismissRequest(); Unit }, 0)
            BasicTexts.basicText(StringResources.get(com.fibelatti.pinboard.R.string.m3c_bottom_sheet_dismiss_description, composer), scrim, TextStyleSpec.DEFAULT, 1, composer)
            content(composer, 0)
        }
    }
}

/** Material3's SheetValue. */
enum class SheetValue { Hidden, Expanded, PartiallyExpanded }

/** Material3's SheetState: the sheet's current value and its anchors; hide and partialExpand move it. */
class BottomSheetState(initial: SheetValue, skipPartiallyExpanded: Boolean) {
    @JvmField val value = SnapshotState(initial)
    @JvmField val anchoredState = SheetAnchors(if (skipPartiallyExpanded) setOf(SheetValue.Hidden, SheetValue.Expanded) else SheetValue.entries.toSet())

    fun currentValue(): SheetValue = value.getValue() as SheetValue

    fun isVisible(): Boolean = currentValue() != SheetValue.Hidden

    fun hide() = value.setValue(SheetValue.Hidden)

    fun partialExpand() = value.setValue(if (anchoredState.anchors().hasAnchorFor(SheetValue.PartiallyExpanded)) SheetValue.PartiallyExpanded else SheetValue.Expanded)
}

/** The values that a sheet can settle at (AnchoredDraggableState's anchors). */
class SheetAnchors(@JvmField val values: Set<SheetValue>) {
    fun anchors(): SheetAnchors = this

    fun hasAnchorFor(value: SheetValue): Boolean = value in values
}

/** The sheet's coroutines: kind 0 expands it partially, kind 1 hides it. */
class SheetAction(@JvmField val sheet: BottomSheetState, completion: Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind.toInt() == 0) sheet.partialExpand() else sheet.hide()
        return Unit
    }
}

/** Resets the sheet's predictive-back progress to 0. */
class HostAction(@JvmField val progress: MutableState, completion: Continuation<*>?, @JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        progress.setValue(0f)
        return Unit
    }
}

/** When the hide finishes with the sheet hidden, tells the caller it was dismissed. */
class SheetDismissAction(@JvmField val sheet: BottomSheetState, @JvmField val onDismiss: Function0<*>, @JvmField val kind: Byte) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        if (!sheet.isVisible()) onDismiss()
    }
}

/** The UI toolkit's LazyListState, as scroll tracking reads it. */
interface ScrollContext {
    fun firstVisibleItemIndex(): Int

    fun firstVisibleItemScrollOffset(): Int
}
