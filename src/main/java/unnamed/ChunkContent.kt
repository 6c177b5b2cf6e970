// The app's chunk composable that ChunkProcessor re-invokes, and the five types it is handed (no member of them is read).
package unnamed

/** The tracker of a chunk's progress. */
class ChunkTracker

/** The layout a chunk is placed in. */
class ChunkLayout

/** What measures a chunk. */
class ChunkMeasurer

/** The cache of a chunk's content. */
class ChunkCache

/** The options of a chunk. */
class ChunkOptions

/** A chunk: its content in a column (spaced by the list density) on the modifier; a tap runs parent. */
fun chunkContent(tracker: ChunkTracker?, layout: ChunkLayout?, isFirstPass: Boolean, parent: Function0<*>?, measurer: ChunkMeasurer?, modifier: Modifier3?,
                 cache: ChunkCache?, density: ListDensity?, options: ChunkOptions?, deadline: Long, content: ComposeLambda?, composer: ComposerScope, changed: Int) {
    composer.startRestartGroup(0x6c0d)
    var shown = modifier ?: EmptyModifier.INSTANCE
    if (parent != null) shown = Clickables.clickable(shown, true, null, null, { parent(); Unit }, 0)
    val spacing = if (density == ListDensity.Compact) 4.0f else 8.0f
    layoutNode(ColumnLayout.measurePolicy(SpacedArrangement(spacing, false, null), LayoutHelper.horizontalStart, composer, 0), shown, composer) {
        content?.invoke(composer, 0)
    }
    composer.endRestartGroup()?.updateBlock = ChunkProcessor(tracker, layout, isFirstPass, parent, measurer, modifier, cache, density, options, deadline, content, changed)
}
