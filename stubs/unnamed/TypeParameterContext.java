// Stand-in for a library visitor that collects the values of a node's children.
package unnamed;

public interface TypeParameterContext {
    Iterable collectValues(Object node);
}
