// Stand-in for a sentinel object of the UI toolkit (a unique marker value); no members are called.
package unnamed;

public final class SentinelMarker {
}
