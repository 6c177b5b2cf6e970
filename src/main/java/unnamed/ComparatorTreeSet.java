/*
 * A TreeSet that orders and deduplicates elements using the given comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet extends TreeSet {

	public ComparatorTreeSet(Comparator comparator) {
		super(comparator);
	}
}
