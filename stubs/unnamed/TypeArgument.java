// Stand-in for kotlin-reflect's TypeArgumentMarker: a type argument as the type checker sees it.
package unnamed;

public interface TypeArgument {
}
