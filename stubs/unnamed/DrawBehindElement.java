// Stand-in for the UI toolkit's DrawBehindElement: Modifier.drawBehind(block).
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Compared by identity here, unlike the toolkit's element, which compares blocks.
 */
public final class DrawBehindElement extends NodeElement<DrawBehindNode> {
    public final Function1 block;

    public DrawBehindElement(Function1 block) {
        this.block = block;
    }

    @Override
    public DrawBehindNode newVisitor() {
        DrawBehindNode node = new DrawBehindNode();
        visit(node);
        return node;
    }

    @Override
    public void visit(DrawBehindNode node) {
        node.block = block;
    }
}
