// Stand-in for kotlin-metadata's TypeTable: the types that a class or package's metadata refers to by index.
package unnamed;

public interface TypeTable {
}
