// Stand-in for the library interface that ScreenContract extends (its library is not named by the code; no members are called).
package unnamed;

public interface Contract {
}
