// Stand-in for the libraries' members of the merged class CssEscaper (src/main's CssEscaper, which holds the app's, extends it); escape is the HTML library's Normalizer.lowerCase (a name in lower case).
package unnamed;

import java.util.Locale;

public class CssEscaperBase {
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

    /** rememberTextFieldState(): the typed parameter, empty at first. */
    public static ParamsState rememberParams$default(String initial, ComposerScope composer, int mask) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new ParamsState(new SnapshotState(initial == null ? "" : initial));
            composer.updateRememberedValue(state);
        }
        return (ParamsState) state;
    }

    /** The UI toolkit's Switch(checked, onCheckedChange, modifier, thumbContent, enabled, colors): a 52x32 dp box that a tap toggles while enabled. */
    public static void apply(boolean checked, kotlin.jvm.functions.Function1 onCheckedChange, Modifier3 modifier, Handler thumbContent,
            boolean enabled, Options colors, ComposerScope composer, int changed) {
        Modifier3 sized = LayoutModifiers.sizeRange(modifier, 52.0f, 32.0f);
        LayoutBox.render(onCheckedChange == null ? sized : Clickables.clickable(sized, enabled, null, null, () -> onCheckedChange.invoke(!checked), 0),
                composer, 0);
    }

    /** runBlocking's coroutine. */
    public static BlockingJob createJob() {
        return new BlockingJob();
    }
}
