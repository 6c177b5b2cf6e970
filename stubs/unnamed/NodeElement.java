// Stand-in for the UI toolkit's ModifierNodeElement: a modifier element that creates its node once and updates it on later compositions.
package unnamed;

public abstract class NodeElement<N extends State> implements TagItem {
    public abstract N newVisitor();

    public abstract void visit(N node);
}
