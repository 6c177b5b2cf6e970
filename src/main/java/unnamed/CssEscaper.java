package unnamed;

/**
 * The app's members of the merged class CssEscaper: its chip list, notes screen and chunk composables under the names that the
 * first commit's callers give them. The libraries' members are the stand-in CssEscaperBase's.
 */
public final class CssEscaper extends CssEscaperBase {
    /** The app's chips of a list (AppComposables.kt). */
    public static void render(java.util.List items, kotlin.jvm.functions.Function1 onRemove, Modifier3 modifier, kotlin.jvm.functions.Function1 onClick, ShapeSpec shape, float elevation,
                              ClickCallback colors, TextStyleSpec textStyle, float spacing, ComposerScope composer, int changed, int defaults) {
        AppComposablesKt.chipList(items, onRemove, modifier, onClick, shape, elevation, colors, textStyle, spacing, composer, changed, defaults);
    }

    /**
     * The chip list with its content padding and its header item (a lazy item's content; the stand-in's list lays them
     * out in a column, the header first).
     */
    public static void renderList(java.util.List items, kotlin.jvm.functions.Function1 onRemove, Modifier3 modifier, kotlin.jvm.functions.Function1 onClick, ShapeSpec shape, float elevation,
                                  Object colors, TextStyleSpec textStyle, float spacing, EdgePadding padding, ComposableFunction header, ComposerScope composer, int changed, int changed1, int defaults) {
        if (header != null) {
            ((kotlin.jvm.functions.Function3) header.block).invoke(new ListItemHolder(null), composer, 0);
        }
        AppComposablesKt.chipList(items, onRemove, modifier, onClick, shape, elevation, null, textStyle, spacing, composer, changed, 0);
    }

    /** The app's notes screen, under the name the screen switch (DispatchLambda) calls it by. */
    public static void render(NotesViewModel notes, Modifier3 modifier, ComposerScope composer, int changed) {
        NotesScreen.render(notes, modifier, composer, changed);
    }

    /** The app's chunk composable (ChunkContent.kt), under the name ChunkProcessor re-invokes it by. */
    public static void render(ChunkTracker tracker, ChunkLayout layout, boolean isFirstPass, kotlin.jvm.functions.Function0 parent, ChunkMeasurer measurer, Modifier3 modifier,
                              ChunkCache cache, ListDensity density, ChunkOptions options, long deadline, ComposeLambda content, ComposerScope composer, int changed) {
        ChunkContentKt.chunkContent(tracker, layout, isFirstPass, parent, measurer, modifier, cache, density, options, deadline, content, composer, changed);
    }
}
