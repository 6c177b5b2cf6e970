// Stand-in for a library symbol that SelectorUtils writes out by its text (no members are called).
package unnamed;

public interface Symbol {
}
