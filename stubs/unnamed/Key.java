// Stand-in for the library base class of the keys that EmptyMarkerImpl and TypeParameterKey extend (no members of its own).
package unnamed;

public abstract class Key {
    /** kotlinx.coroutines' CoroutineScope(context): a scope whose coroutines run in the context. */
    public static kotlinx.coroutines.CoroutineScope launch(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context);
    }
}
