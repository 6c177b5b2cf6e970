// Stand-in for kotlin-reflect's TypeParameterMarker: a type parameter as the type checker sees it.
package unnamed;

public interface Parameter {
}
