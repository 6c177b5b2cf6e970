// Stand-in for kotlin-reflect's SmartList: the types that a supertype walk collects.
package unnamed;

import java.util.ArrayList;

public final class SmallList extends ArrayList {
}
