// Stand-in for a library tree node with children and a value, whose values collectValues lists.
package unnamed;

import java.util.Collection;

public interface NameHolder {
    Collection getNames();

    Object getValue();
}
