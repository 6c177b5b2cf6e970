/*
 * Base class that stores an immutable name given at construction.
 */
package unnamed;

public abstract class AbstractNamedItem {
    public final String name;

    public AbstractNamedItem(final String name) {
        this.name = name;
    }
}
