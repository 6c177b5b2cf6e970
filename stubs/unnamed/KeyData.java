// Stand-in for the key value that a KeyWrapper wraps (its library is not named by the code; only equals and hashCode are used).
package unnamed;

public interface KeyData {
}
