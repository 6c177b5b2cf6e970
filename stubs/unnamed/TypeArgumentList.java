// Stand-in for kotlin-reflect's TypeArgumentListMarker: a list of type arguments.
package unnamed;

public interface TypeArgumentList {
}
