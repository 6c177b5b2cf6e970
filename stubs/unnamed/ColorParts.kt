// Stand-in for the UI toolkit's colour spaces, padding values and the helpers that a theme's spacing tokens call.
package unnamed

/** A colour space and its id in a packed colour (0: sRGB). */
class ColorSpaceModel(@JvmField val name: String, @JvmField val id: Int)

object ColorSpaceTable {
    @JvmField val defaultSpace = ColorSpaceModel("sRGB IEC61966-2.1", 0)
}

/** PaddingValues (dp) at the start, top, end and bottom. */
class Padding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Whether the compact sizes are in force. */
object SizingMode {
    @JvmField val compact: MutableState = SnapshotState(false)
}

object DpMath {
    @JvmStatic fun compare(a: Float, b: Float) = DpValue.compare(a, b)
}

object ColorAlpha {
    @JvmStatic fun withAlpha(alpha: Float, color: Long) = ColorValue.withAlpha(alpha, color)
}

object ThemeColorLookup {
    @JvmStatic fun byToken(scheme: ColorPalette, token: Int) = ColorTokens.fromToken(scheme, token)
}
