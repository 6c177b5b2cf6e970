// A settings-style row: an icon, then a title over an optional subtitle; greyed out when not enabled.
package unnamed

/** Bit 2 of defaults: no icon. */
fun labelRow(modifier: Modifier3, icon: VectorIcon?, title: String, subtitle: String?, enabled: Boolean, composer: ComposerScope, changed: Int, defaults: Int) {
    val colors = (composer.consume(ThemeKey.key) as ThemeState).colors
    val color = if (enabled) colors.onSurface else colors.outline
    val style = TextStyleSpec.copy(TextStyleSpec.DEFAULT, color, 0L, null, null, null, null, 0L, 0L, null, 254)
    layoutNode(RowLayout.measurePolicy(SpacedArrangement(16.0f, true, null), VerticalBias(0.0f), composer, 0), modifier, composer) {
        if (icon != null && defaults and 2 == 0) Icons.icon(icon, null, EmptyModifier.INSTANCE, color, composer, 0, 0)
        layoutNode(columnPolicy(composer), EmptyModifier.INSTANCE, composer) {
            BasicTexts.basicText(title, EmptyModifier.INSTANCE, style, 1, composer)
            if (!subtitle.isNullOrBlank()) BasicTexts.basicText(subtitle, EmptyModifier.INSTANCE, style, Int.MAX_VALUE, composer)
        }
    }
}
