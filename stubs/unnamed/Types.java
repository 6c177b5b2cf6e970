// Stand-in for the kotlin-reflect list of context receiver types of a function read from metadata.
package unnamed;

public interface Types {
}
