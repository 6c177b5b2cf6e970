// Stand-in for Material's shape path (ShapePath), its arc operation and arc shadow, and the corner treatment that draws a corner into it.
package unnamed

abstract class CornerPathTreatment {
    abstract fun getCornerPath(path: ShapePathBuilder, scale: Float, size: Float)
}

/** An arc within the oval (left, top, right, bottom), from startAngle over sweepAngle degrees. */
class ArcOperation(@JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float) {
    @JvmField var startAngle = 0f
    @JvmField var sweepAngle = 0f
}

/** The compat shadow of an arc operation. */
class ArcShadow(@JvmField val arc: ArcOperation)

/** A path of operations from (0, startY), with its shadows; endX/endY is where the last operation ends. */
class ShapePathBuilder {
    @JvmField val operations = ArrayList<Any>()
    @JvmField val shadowOperations = ArrayList<Any>()
    @JvmField var currentShadowAngle = 0f
    @JvmField var endX = 0f
    @JvmField var endY = 0f

    fun reset(startY: Float, shadowStartAngle: Float, shadowSweepAngle: Float) {
        operations.clear()
        shadowOperations.clear()
        endX = 0f
        endY = startY
        currentShadowAngle = shadowStartAngle
    }

    /** Turns the shadow to the angle the next operation starts at. */
    fun addConnectingShadow(angle: Float) {
        currentShadowAngle = angle
    }
}
