// Stand-in for kotlin-reflect's DFS.Neighbors: the nodes that a node leads to.
package unnamed;

public interface GraphNeighbors {
    Iterable childrenOf(Object item);
}
