// Stand-in for the type of the first value of a Triple (its library is not named by the code; no members are called).
package unnamed;

public interface HeadValue {
}
