// Stand-ins for the UI toolkit (Material surface, text button, modifiers) parts that ScreenLambda, the body of a dialog, reaches.
package unnamed

/** A ScrollState as a dialog's body holds it. */
class ScrollHolder(@JvmField val position: ScrollPosition)

/** A dialog's colours: its container, its content and its button's accent. */
class DialogColors(@JvmField val containerColor: Long, @JvmField val contentColor: Long, @JvmField val accentColor: Long)

/** A dialog's body: its padding. */
class DialogBody(@JvmField val padding: PaddingValues)
class DialogSpec(@JvmField val body: DialogBody)

/** A composable block of a scope and a modifier: invoke(scope, modifier, composer, changed). */
fun interface FourArgFunction : Function4<Any?, Any?, Any?, Any?, Any?>

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: ComposerScope, modifier: Modifier3): Modifier3 = ComposeEffects.materializeModifier(composer, modifier)
}

/** The composer's empty-slot marker. */
object SlotMarker { @JvmField val EMPTY: Any = SlotMarkers.empty }

/** The UI toolkit's MutableInteractionSource: the interactions (presses, focus) in progress. */
class InteractionTracker : KeyboardHandler { @JvmField val interactions = ArrayList<Any>() }

/** The UI toolkit's Indication (a ripple): the stand-in host draws no press feedback. */
class IndicationStyle

object Indications {
    @JvmField val LOCAL_INDICATION = LocalKey { IndicationStyle() }
    @JvmStatic fun indication(modifier: Modifier3, interactions: InteractionTracker?, style: IndicationStyle?): Modifier3 = modifier
}

/** Modifier.focusable: the stand-in host moves focus only to text fields, so the chain stays as it is. */
object FocusModifiers {
    @JvmStatic fun focusable(modifier: Modifier3, enabled: Boolean, interactions: InteractionTracker?): Modifier3 = modifier
}

/** RowColumnParentData's weight of a child (the stand-in column places children one after another). */
class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : TagItem

/** Alignment.Horizontal by bias (-1 start, 1 end) and Modifier.align(alignment) of a column's child. */
class HorizontalAlignment(@JvmField val bias: Float)
object Alignments { @JvmField val END = HorizontalAlignment(1f) }
class HorizontalAlignElement(@JvmField val alignment: HorizontalAlignment) : TagItem

/** ButtonDefaults: the text button's content padding and colours. */
class ButtonSpec(@JvmField val padding: PaddingValues)
class ButtonColorSet(@JvmField val contentColor: Long)
object ButtonStyles {
    @JvmField val DEFAULT_SPEC = ButtonSpec(PaddingValues(12f, 8f, 12f, 8f))
    @JvmStatic fun textButtonColors(contentColor: Long, composer: ComposerScope) = ButtonColorSet(contentColor)
}

/** A remembered composable lambda (rememberComposableLambda) around its block. */
class ContentLambda(@JvmField val key: Int, @JvmField val block: Any)

/** A button's label: the text (kind 3), shown in the content colour. */
class TextLambda(@JvmField val text: String, @JvmField val kind: Byte) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        InputField.render(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as ComposerScope, 0, 0, 131066)
        return Unit
    }
}

/** A node of the box policy with the modifier, around content. */
private inline fun box(modifier: Modifier3, composer: ComposerScope, content: () -> Unit) {
    composer.startNode()
    if (composer.inserting) composer.createNode(NodeConstructors.DEFAULT) else composer.useNode()
    NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, BoxLayout.measurePolicy(LayoutHelper.alignTopStart, false))
    NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, modifier)
    content()
    composer.end(true)
}

/** Material's TextButton: the label in a box that runs onClick when tapped (defaults bit 2: enabled). */
object Buttons {
    /** A Button: its content in a clickable row padded by the content padding. */
    @JvmStatic fun render(onClick: Function0<*>, shape: ButtonShape?, modifier: Modifier3?, enabled: Boolean, colors: Any?, padding: EdgePadding?, content: ComposableFunction,
                          composer: ComposerScope, changed: Int, defaults: Int) {
        val p = padding ?: SpacingTokens.defaultPadding
        val base = Clickables.clickable(modifier ?: EmptyModifier.INSTANCE, true, null, null, { onClick(); Unit }, 0)
        Columns.column(LayoutModifiers.paddingEach(base, p.start, p.top, p.end, p.bottom), composer) {
            content.render(object : RowContentScope {}, null, composer, 0)
        }
    }

    /** A text field's default leading icon: none. */
    @JvmField val defaultIcon: ComposableFunction? = null

    @JvmStatic fun textButton(onClick: Function0<*>, modifier: Modifier3?, enabled: Boolean, shape: Any?, colors: ButtonColorSet?, border: Any?,
                              content: ContentLambda, composer: ComposerScope, changed: Int, defaults: Int) {
        val padding = ButtonStyles.DEFAULT_SPEC.padding
        val base = Clickables.clickable(modifier ?: EmptyModifier.INSTANCE, defaults and 4 != 0 || enabled, null, null, { onClick(); Unit }, 0)
        box(LayoutModifiers.paddingEach(base, padding.start, padding.top, padding.end, padding.bottom), composer) {
            @Suppress("UNCHECKED_CAST")
            (content.block as Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        }
    }
}

/** A rounded shape of the theme (radius in dp). */
class CornerShape(@JvmField val radius: Float)
class ThemeShapeSet(@JvmField val large: CornerShape)
class ThemeValues(@JvmField val shapes: ThemeShapeSet) {
    @JvmField val themeProvider = ThemeProvider()
}

/** The Material theme's shapes (large: 16 dp corners). */
object ThemeLocals { @JvmField val LOCAL_THEME = LocalKey { ThemeValues(ThemeShapeSet(CornerShape(16f))) } }

/** Material's Surface: the content on the container colour, in the shape. */
object Surfaces {
    @JvmStatic fun surface(modifier: Modifier3, shape: CornerShape, containerColor: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
                           content: ContentLambda, composer: ComposerScope, changed: Int, defaults: Int) {
        box(UiElements.background(modifier, containerColor, RoundedShape(shape.radius)), composer) {
            @Suppress("UNCHECKED_CAST")
            (content.block as Function2<Any?, Any?, Any?>).invoke(composer, 0)
        }
    }
}

/** Modifier.fillMaxWidth(fraction) and Modifier.widthIn(max = ...) (mask bit 1: no minimum). */
object SizeModifiers {
    @JvmStatic fun padding(modifier: Modifier3, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier3 = Paddings.sides(modifier, start, top, end, bottom, mask)
    @JvmStatic fun fillWidth(modifier: Modifier3, fraction: Float): Modifier3 = LayoutModifiers.fillWeight(modifier, fraction)
    @JvmStatic fun fillMaxWidth(modifier: Modifier3, fraction: Float): Modifier3 = LayoutModifiers.fillWeight(modifier, fraction)
    @JvmStatic fun `widthIn$default`(modifier: Modifier3, max: Float, mask: Int): Modifier3 = modifier.then(MaxWidthElement(max))
}

/** The node of widthIn(max): the content's width is at most max dp. */
class MaxWidthElement(@JvmField val max: Float) : NodeElement<MaxWidthElement.Node>() {
    override fun newVisitor() = Node().also { visit(it) }
    override fun visit(node: Node) { node.max = max }
    class Node : State(), LayoutModifier {
        @JvmField var max = 0f
        override fun measure(scope: LayoutScope, measurable: Measurable, constraints: Long): LayoutResult {
            val maxWidth = minOf(ConstraintsUtils.maxWidth(constraints), scope.roundToPx(max))
            val placeable = measurable.measure(ConstraintsUtils.create(minOf(ConstraintsUtils.minWidth(constraints), maxWidth), maxWidth,
                ConstraintsUtils.minHeight(constraints), ConstraintsUtils.maxHeight(constraints)))
            return scope.layout(placeable.width, placeable.height, java.util.Collections.EMPTY_MAP) { placer ->
                Placer.placeRelative(placer as Placer, placeable, 0, 0); Unit
            }
        }
    }
}
