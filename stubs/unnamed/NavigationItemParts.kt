// Stand-in for the UI toolkit's layout helpers that a navigation item's measure policy uses: layout ids, lerp, constraints copy, its padding and placement.
package unnamed

import kotlin.jvm.functions.Function1

/** The parent data of Modifier.layoutId. */
interface LayoutIdData {
    val layoutId: Any?
}

object LayoutIds {
    @JvmStatic fun getLayoutId(measurable: Measurable): Any? = (measurable.parentData as? LayoutIdData)?.layoutId
}

object IntrinsicLayoutIds {
    @JvmStatic fun layoutIdOf(measurable: Measurable): Any? = LayoutIds.getLayoutId(measurable)
}

object ConstraintsDefaults {
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long =
        ConstraintsUtils.copy(constraints, minWidth, maxWidth, minHeight, maxHeight, defaults)
}

object LerpUtils {
    @JvmStatic fun lerp(fraction: Float, start: Int, stop: Int): Int = start + Math.round((stop - start) * fraction)
}

/** The padding (dp) of an item's indicator, and how far the item has expanded (0..1). */
class PaddingSpec(@JvmField val start: Float, @JvmField val topValue: Float, @JvmField val end: Float, @JvmField val bottomValue: Float) {
    @JvmField var progress = 0f
    fun top() = topValue
    fun bottom() = bottomValue
}

object PaddingUtils {
    @JvmStatic fun startPadding(spec: PaddingSpec, direction: DirectionMode) = if (direction == DirectionMode.Ltr) spec.start else spec.end
    @JvmStatic fun endPadding(spec: PaddingSpec, direction: DirectionMode) = if (direction == DirectionMode.Ltr) spec.end else spec.start
}

/** Places an item's indicator and ripple (centred on the icon's row), icon and label. */
class SwitchPlacementBlock(
    private val indicator: Placeable, private val indicatorX: Int, private val icon: Placeable, private val iconX: Int, private val iconY: Int,
    private val label: Placeable, private val labelX: Number, private val labelY: Int, private val ripple: Placeable, private val rippleX: Int,
    private val fraction: Float
) : Function1<Placer, Unit> {
    override fun invoke(placer: Placer) {
        val centre = iconY + icon.height / 2
        Placer.placeRelative(placer, indicator, indicatorX, centre - indicator.height / 2)
        Placer.placeRelative(placer, ripple, rippleX, centre - ripple.height / 2)
        Placer.placeRelative(placer, icon, iconX, iconY)
        if (fraction > 0f || labelY > iconY) Placer.placeRelative(placer, label, labelX.toInt(), labelY)
    }
}
