// Stand-in for kotlin-reflect's TypeArgumentMarker as TypeSystemDispatcher names it: a type argument.
package unnamed;

public interface TypeArgumentRef {
}
