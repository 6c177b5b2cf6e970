// The app's small composables that the first commit's restart lambdas re-invoke (TagStepAction, HighlightMatcher, ListContentLambda).
package unnamed

import android.text.Spanned
import java.util.regex.Pattern

/** A step of a list that the user goes through (a tag): what it shows. */
class StepItem(@JvmField val label: String)

/** A step: its label, which runs onClick(step) when tapped (onLongClick: the stand-in host has no long press). */
fun stepContent(step: StepItem, onClick: Function1<Any?, *>, onLongClick: Function1<Any?, *>, composer: ComposerScope, changed: Int) {
    composer.startRestartGroup(0x5e7c)
    val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onClick(step); Unit }, 0)
    InputField.render(step.label, modifier, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
    composer.endRestartGroup()?.updateBlock = TagStepAction(step, onClick, onLongClick, changed, 0)
}

/** A highlighted text's style: how a match of the pattern shows. */
class HighlightStyle(@JvmField val style: TextStyleSpec?)

/** The padding (dp) around a highlighted text. */
class ContentPadding(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Where a text lies in its space: TextAlign's value. */
class RelativeAlignment(@JvmField val value: Int)

/** A text, in the highlight colour and style when the pattern finds a match in it (the stand-in host draws plain text, not spans). */
object HighlightText {
    @JvmStatic fun render(text: Spanned, modifier: Modifier3?, pattern: Pattern?, highlightColor: Long, color: Long, style: HighlightStyle?,
                          padding: ContentPadding?, softWrap: Int, maxLines: Int, alignment: RelativeAlignment?, composer: ComposerScope, changed: Int, defaults: Int) {
        composer.startRestartGroup(0x4817)
        var shown = modifier ?: EmptyModifier.INSTANCE
        if (padding != null) shown = LayoutModifiers.paddingEach(shown, padding.start, padding.top, padding.end, padding.bottom)
        val matched = pattern != null && pattern.matcher(text).find()
        val textStyle = (if (matched) style?.style else null) ?: TextStyleSpec.DEFAULT
        InputField.render(text.toString(), shown, if (matched) highlightColor else color, 0L, null, null, 0L, alignment?.value, 0L, 0,
            softWrap != 0, maxLines, 1, textStyle, composer, 0, 0, 0)
        composer.endRestartGroup()?.updateBlock = HighlightMatcher(text, modifier, pattern, highlightColor, color, style, padding, softWrap, maxLines, alignment, changed, defaults)
    }
}

/** The colour of a chip's label (0: the theme's primary colour). */
class ClickCallback(@JvmField val labelColor: Long)

/**
 * Chips of the items (a tag's name, else the item's text), spacing dp apart: a tap on one runs onClick(item) (none: nothing),
 * its "×" onRemove(item).
 */
fun chipList(items: List<*>, onRemove: Function1<Any?, *>, modifier: Modifier3?, onClick: Function1<Any?, *>?, shape: ShapeSpec?, elevation: Float,
             colors: ClickCallback?, textStyle: TextStyleSpec?, spacing: Float, composer: ComposerScope, changed: Int, defaults: Int) {
    composer.startRestartGroup(0x3c15)
    val color = colors?.labelColor?.takeIf { it != 0L } ?: AppTheme.colors(composer).primary
    layoutNode(ColumnLayout.measurePolicy(SpacedArrangement(spacing, false, null), LayoutHelper.horizontalStart, composer, 0), modifier ?: EmptyModifier.INSTANCE, composer) {
        for (item in items) {
            composer.startMovableGroup(0x3c16, item)
            layoutNode(RowLayout.measurePolicy(SpacedArrangement(8.0f, false, null), LayoutHelper.verticalCenter, composer, 0), EmptyModifier.INSTANCE, composer) {
                val select = Clickables.clickable(EmptyModifier.INSTANCE, onClick != null, null, null, { onClick?.invoke(item); Unit }, 0)
                InputField.render((item as? Tag)?.name ?: item.toString(), select, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 1, textStyle, composer, 0, 0, 0)
                val remove = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onRemove(item); Unit }, 0)
                InputField.render("×", remove, color, 0L, null, null, 0L, null, 0L, 0, false, 1, 1, textStyle, composer, 0, 0, 0)
            }
            composer.endGroup()
        }
    }
    composer.endRestartGroup()?.updateBlock = ListContentLambda(items, onRemove, modifier, onClick, shape, elevation, colors, textStyle, spacing, changed, defaults)
}
