// Stand-in for the UI toolkit's component style parts that ResolvedStyle holds: its colours, shadow and ripple.
package unnamed

class ColorSpec {
    companion object {
        /** CornerBasedShape.copy(topStart, topEnd, bottomEnd, bottomStart) of a rounded shape (mask bit i: corner i kept). */
        @JvmStatic fun of(shape: ShapeSpec, topStart: CornerSize?, topEnd: CornerSize?, bottomEnd: CornerSize?, bottomStart: CornerSize?, mask: Int): ShapeSpec {
            val r = shape as? RoundedShape ?: RoundedShape(0f)
            return RoundedShape(if (mask and 1 != 0) r.topStart else topStart!!.size, if (mask and 2 != 0) r.topEnd else topEnd!!.size,
                if (mask and 4 != 0) r.bottomEnd else bottomEnd!!.size, if (mask and 8 != 0) r.bottomStart else bottomStart!!.size)
        }
    }
}
class ShadowSpec
class RippleSpec
