// Stand-in for kotlin-reflect's LookupLocation: where a lookup by name comes from.
package unnamed;

public interface LookupContext {
}
