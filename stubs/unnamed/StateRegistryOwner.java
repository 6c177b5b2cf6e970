// Stand-in for androidx.savedstate's SavedStateRegistryOwner (what an AndroidView's holder is given); no members are called.
package unnamed;

public interface StateRegistryOwner {
}
