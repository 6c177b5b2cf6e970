// Stand-in for the UI toolkit's plain Modifier.Node: a node with no behaviour of its own.
package unnamed;

public class DefaultState extends State {
    /** A plain node as a default value. */
    public static final DefaultState INITIAL = new DefaultState();
}
