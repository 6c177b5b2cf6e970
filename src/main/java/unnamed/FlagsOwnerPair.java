/*
 * Immutable pairing of a dependency provider with a byte of flags; the constructor takes the owner
 * first.
 */
package unnamed;

public final class FlagsOwnerPair {
    public final byte flags;
    public final DependencyProvider owner;

    public FlagsOwnerPair(DependencyProvider owner, byte flags) {
        this.flags = flags;
        this.owner = owner;
    }
}
