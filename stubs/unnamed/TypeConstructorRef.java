// Stand-in for kotlin-reflect's TypeConstructorMarker as TypeSystemDispatcher names it.
package unnamed;

public interface TypeConstructorRef {
}
