// Stand-in for kotlin-reflect's SimpleTypeMarker as TypeSystemDispatcher names it: a type that is not flexible (also its own argument list).
package unnamed;

public interface SimpleTypeRef extends PartA, TypeArgumentList {
}
