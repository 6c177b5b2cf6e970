// Stand-in for the second value of a TripleHolder (its library is not named by the code; no members are called).
package unnamed;

public interface SecondValue {
}
