// Stand-in for the UI toolkit's AnimatedVisibility(visible) { content }: the content while visible, without the enter and exit transitions.
package unnamed

object AnimatedVisibility {
    @JvmStatic
    fun render(visible: Boolean, content: Function3<Any?, Any?, Any?, Any?>, composer: ComposerScope) {
        composer.startReplaceGroup(if (visible) 1 else 0)
        if (visible) content(VisibilityScope(composer.root, composer.consume(DirectionIcons.key) as DirectionMode), composer, 0)
        composer.endReplaceGroup(false)
    }
}

/** The AnimatedVisibilityScope that the content gets, as it reads it (LayoutScope): the composition's density and direction. */
class VisibilityScope(private val root: DensityScope, private val direction: DirectionMode) : LayoutScope, Receiver {
    override fun getDensity() = root.density
    override fun getFontScale() = root.fontScale
    override fun getLayoutDirection() = direction
}
