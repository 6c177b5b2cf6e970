// Stand-in for the library base class that AbstractBase extends (its library is not named by the code; no members are called).
package unnamed;

public abstract class Base {
}
