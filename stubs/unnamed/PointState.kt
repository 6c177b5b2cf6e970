// Stand-in for the UI toolkit's OffsetNode (Modifier.offset(x, y)): the content keeps its size and is placed shifted by x, y dp.
package unnamed

import androidx.compose.ui.unit.Dp

class PointState : State(), LayoutModifier {
    lateinit var offsetX: Dp
    lateinit var offsetY: Dp

    override fun measure(scope: LayoutScope, measurable: Measurable, constraints: Long): LayoutResult {
        val placeable = measurable.measure(constraints)
        return scope.layout(placeable.width, placeable.height, java.util.Collections.EMPTY_MAP) { placer ->
            Placer.placeRelative(placer as Placer, placeable, scope.roundToPx(offsetX.value), scope.roundToPx(offsetY.value))
            Unit
        }
    }
}
