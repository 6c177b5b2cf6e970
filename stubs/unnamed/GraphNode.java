// Stand-in for kotlin-reflect's descriptor node as DFS walks it: its children, computed once (childrenHolder().resolve()).
package unnamed;

public interface GraphNode {
    Children childrenHolder();

    interface Children {
        Object resolve();
    }
}
