// Stand-in for a merged helper class of the libraries; escape is the HTML library's Normalizer.lowerCase (a name in lower case).
package unnamed;

import java.util.Locale;

public final class CssEscaper {
    private static final VectorIcon OFFLINE_COPY = ActionIcons.placeholder("OfflinePin");

    /** The icon set's offline-copy icon (placeholder). */
    public static VectorIcon offlineCopyIcon() {
        return OFFLINE_COPY;
    }

    /** Hilt's Contexts.getApplication: the Application behind a context. */
    public static android.app.Application unwrap(android.content.Context context) {
        return ContextUtils.getApplication(context);
    }

    public static String escape(String str) {
        return str == null ? "" : str.toLowerCase(Locale.ROOT);
    }

    /** The app's chips of a list (W7AppComposables.kt). */
    public static void render(java.util.List items, kotlin.jvm.functions.Function1 onRemove, Modifier3 modifier, kotlin.jvm.functions.Function1 onClick, ShapeSpec shape, float elevation,
                              ClickCallback colors, TextStyleSpec textStyle, float spacing, ComposerScope composer, int changed, int defaults) {
        W7AppComposablesKt.chipList(items, onRemove, modifier, onClick, shape, elevation, colors, textStyle, spacing, composer, changed, defaults);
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
        W7AppComposablesKt.chipList(items, onRemove, modifier, onClick, shape, elevation, null, textStyle, spacing, composer, changed, 0);
    }

    /** rememberTextFieldState(): the typed parameter, empty at first. */
    public static ParamsState rememberParams$default(String initial, ComposerScope composer, int mask) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new ParamsState(new SnapshotState(initial == null ? "" : initial));
            composer.updateRememberedValue(state);
        }
        return (ParamsState) state;
    }

    /** The app's notes screen, under the name the screen switch (DispatchLambda) calls it by. */
    public static void render(NotesViewModel notes, Modifier3 modifier, ComposerScope composer, int changed) {
        NotesScreen.render(notes, modifier, composer, changed);
    }

    /** The UI toolkit's Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors): a 52x32 dp box that a tap toggles while enabled. */
    public static void apply(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier3 modifier, Handler thumbContent,
            boolean enabled, Options colors, ComposerScope composer, int changed) {
        Modifier3 sized = LayoutModifiers.sizeRange(modifier, 52.0f, 32.0f);
        LayoutBox.render(onCheckedChange == null ? sized : Clickables.clickable(sized, enabled, null, null, () -> onCheckedChange.invoke(!checked), 0),
                composer, 0);
    }

    /** The app's chunk composable (W9ChunkContent.kt), under the name ChunkProcessor re-invokes it by. */
    public static void render(ChunkTracker tracker, ChunkLayout layout, boolean isFirstPass, kotlin.jvm.functions.Function0 parent, ChunkMeasurer measurer, Modifier3 modifier,
                              ChunkCache cache, ListDensity density, ChunkOptions options, long deadline, ComposeLambda content, ComposerScope composer, int changed) {
        W9ChunkContentKt.chunkContent(tracker, layout, isFirstPass, parent, measurer, modifier, cache, density, options, deadline, content, composer, changed);
    }

    /** runBlocking's coroutine. */
    public static BlockingJob createJob() {
        return new BlockingJob();
    }
}
