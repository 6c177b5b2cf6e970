package unnamed;

/** Stand-in for the coroutine scope handle that rememberCoroutineScope hands out (a LaunchScope) and DelegatingScope is. */
public interface ScopeHandle {
}
