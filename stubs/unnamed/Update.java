// Stand-in for the update that a StateListener is told of (its library is not named by the code; no members are called).
package unnamed;

public interface Update {
}
