// Stand-in for kotlin-reflect's KotlinTypeMarker: a type as the type checker sees it.
package unnamed;

public interface TypeElement {
}
