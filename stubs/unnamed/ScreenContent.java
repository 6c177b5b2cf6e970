// Stand-in for the UI toolkit's restartable composable content (a captured composable call that its restart lambda runs again).
package unnamed;

public interface ScreenContent {
    void render(int changed, ComposerScope composer);
}
