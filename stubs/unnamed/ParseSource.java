// Stand-in for the source half of a date-time parse pair (no members are called).
package unnamed;

public interface ParseSource {
}
