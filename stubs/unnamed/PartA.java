// Stand-in for kotlin-reflect's KotlinTypeMarker as TypeSystemDispatcher names it: a type as the classic type checker sees it.
package unnamed;

public interface PartA {
}
