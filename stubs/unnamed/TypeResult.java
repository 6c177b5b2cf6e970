// Stand-in for the kotlin-reflect type of a function read from metadata (its return type).
package unnamed;

public interface TypeResult {
}
