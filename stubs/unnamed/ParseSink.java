// Stand-in for the sink half of a date-time parse pair (no members are called).
package unnamed;

public interface ParseSink {
}
