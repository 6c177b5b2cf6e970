package unnamed;

/**
 * The app's members of the merged class CoroutineScopes: the bottom sheet's state and the export screen's messages under the
 * names that ComposeStateLambda calls them by. The libraries' members are the stand-in CoroutineScopesBase's.
 */
public final class CoroutineScopes extends CoroutineScopesBase {
    /** remember { the app's bottom sheet navigator } (the app's rememberNavigator). */
    public static Navigator rememberNavigator(Object key, ComposerScope composer, int changed) {
        return MergedScreenPartsKt.rememberSheet(composer);
    }

    /** The export screen's messages (the app's composable). */
    public static void bindExport(ExportState state, kotlin.jvm.functions.Function1 onExport, kotlin.jvm.functions.Function1 onHandled, ComposerScope composer, int changed) {
        MergedScreenPartsKt.exportMessages(state, onExport, onHandled, composer);
    }
}
