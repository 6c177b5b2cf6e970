// Stand-in for kotlin-reflect's SmartSet: the types already reached in a supertype walk.
package unnamed;

import java.util.HashSet;

public final class VisitedSet extends HashSet {
}
