// Stand-in for the UI toolkit's rememberComposableLambda: a composable lambda under a group key, remembered at the composer's position.
package unnamed;

public final class Lambdas {
    public static ComposableLambda composable(int key, Object block, ComposerScope composer) {
        Object lambda = composer.rememberedValue();
        if (lambda == SlotMarkers.empty) {
            lambda = new ComposableLambda(key, true, block);
            composer.updateRememberedValue(lambda);
        }
        return (ComposableLambda) lambda;
    }
}
