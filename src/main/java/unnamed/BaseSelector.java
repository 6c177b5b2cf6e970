/*
 * Abstract base pairing an int id with an owning VectorIcon, with the name supplied by subclasses.
 */
package unnamed;

public abstract class BaseSelector {

    public final int id;
    public final VectorIcon owner;

    public BaseSelector(int id, VectorIcon owner) {
        this.id = id;
        this.owner = owner;
    }

    public abstract String getName();
}
