// Stand-ins for the UI toolkit parts (insets padding, text, sizes) that ContentComposable, a details column, reaches.
package unnamed

/** BoxWithConstraintsScope: the constraints the content is measured with. */
class BoxConstraintsScope(@JvmField val constraints: Long)

object ConstraintUtils {
    @JvmStatic fun hasBoundedHeight(constraints: Long) = ConstraintsUtils.hasBoundedHeight(constraints)
}

/** WindowInsets of a kind: the system bars' insets in px (navigation bars at the bottom, status bars at the top). */
class Insets(@JvmField val value: InsetsValue, @JvmField val sides: Int)
class SystemBarInsets(@JvmField val navigationBars: Insets, @JvmField val statusBars: Insets)

object SystemInsets {
    @JvmStatic fun current(composer: ComposerScope): SystemBarInsets {
        val bars = InsetsHolder.current(composer).systemBars
        return SystemBarInsets(Insets(bars, 32), Insets(bars, 16))
    }
}

/** The union of two insets (each side the greater) and the sides of it kept (WindowInsetsSides: 16 top, 32 bottom, 15 horizontal). */
class UnionInsets(@JvmField val first: Insets, @JvmField val second: Insets)
class SidedInsets(@JvmField val insets: UnionInsets, @JvmField val sides: Int)

/** Modifier.windowInsetsPadding: the padding of the kept sides of the insets, read now. */
object InsetsModifiers {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier3, insets: SidedInsets): Modifier3 {
        fun side(bit: Int, pick: (InsetsValues) -> Int) = listOf(insets.insets.first, insets.insets.second)
            .filter { it.sides and bit != 0 && insets.sides and bit != 0 }.maxOfOrNull { pick(it.value.value) } ?: 0
        val density = android.content.res.Resources.getSystem().displayMetrics.density
        return LayoutModifiers.paddingEach(modifier, side(15) { it.left } / density, side(16) { it.top } / density,
            side(15) { it.right } / density, side(32) { it.bottom } / density)
    }
}

/** Arrangement.spacedBy's alignment of a Vertical Alignment.Top (kind 18): content at the start of its space. */
class AlignmentLambda(@JvmField val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(size: Any?, direction: Any?): Any? = 0
}

/** ComposeUiNode.Companion. */
object UiNodeDefaults

/** The details that the column shows: title, subtitle, a meta line's parts, description and sections. */
class ContentStyle(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val meta: List<String>,
                   @JvmField val description: String?, @JvmField val sections: List<String>)

/** The column's typography and spacing. */
class TypographySet(@JvmField val bodyLarge: TextStyleSpec, @JvmField val bodyMedium: TextStyleSpec, @JvmField val bodySmall: TextStyleSpec)
class ContentSpacing(@JvmField val section: Float)
class ContentTheme(@JvmField val typography: TypographySet, @JvmField val spacing: ContentSpacing)

/** The strings and options that the sections are shown with. */
class StringTheme
class ContentOptions

/** The sections of the details, one text each. */
object ContentSections {
    @JvmStatic fun render(content: ContentStyle, strings: StringTheme?, theme: ContentTheme, modifier: Modifier3?, options: ContentOptions?,
                          extra: Any?, composer: ComposerScope, changed: Int, defaults: Int) {
        for (section in content.sections) {
            BasicTexts.basicText(section, modifier ?: EmptyModifier.INSTANCE, theme.typography.bodyMedium, Int.MAX_VALUE, composer)
        }
    }
}
