// Stand-in for androidx.lifecycle's Lifecycle as a lifecycle-bound coroutine scope (ContextHolder) keeps it; no members are called.
package unnamed;

public abstract class HandleOwner {
}
