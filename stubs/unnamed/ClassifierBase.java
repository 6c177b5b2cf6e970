// Stand-in for kotlin-reflect's SimpleTypeMarker: a type that is not flexible.
package unnamed;

public interface ClassifierBase extends TypeElement, TypeArgumentList {
}
