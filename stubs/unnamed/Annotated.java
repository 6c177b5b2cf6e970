// Stand-in for kotlin-reflect's Annotated: a descriptor or type that carries annotations.
package unnamed;

public interface Annotated {
}
