package unnamed;

/** Stand-in for the scope that a DelegatingScope hands its work to (no members are called). */
public final class ScopeDelegate {
}
