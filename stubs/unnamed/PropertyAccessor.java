// Stand-in for kotlin-reflect's caller marker interface (BoundCaller, internal).
package unnamed;

public interface PropertyAccessor {
}
