// Stand-in for Compose's DisposableEffectResult: what a disposable effect's body returns; dispose runs when the effect leaves.
package unnamed;

public interface DisposeHandle {
    void dispose();
}
