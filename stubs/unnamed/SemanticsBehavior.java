// Stand-in for the UI toolkit's SemanticsModifierNode: a modifier node that sets semantics properties.
package unnamed;

public interface SemanticsBehavior {
    void semantics(PropertyReceiver receiver);
}
