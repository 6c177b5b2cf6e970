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

    /** The app's notes screen, under the name the screen switch (DispatchLambda) calls it by. */
    public static void render(NotesViewModel notes, Modifier3 modifier, ComposerScope composer, int changed) {
        NotesScreen.render(notes, modifier, composer, changed);
    }
}
