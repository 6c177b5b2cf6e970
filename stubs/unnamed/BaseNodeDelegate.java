// Stand-in for the UI toolkit's NestedScrollNode: a modifier node with its connection and dispatcher.
package unnamed;

public class BaseNodeDelegate extends State {
    public NestedScrollConnection connection;
    public DurationType dispatcher;

    public BaseNodeDelegate(NestedScrollConnection connection, DurationType dispatcher) {
        this.connection = connection;
        this.dispatcher = dispatcher;
    }
}
