// Stand-in for the value that a Right result carries (no members are called).
package unnamed;

public interface Datum {
}
