// Stand-in for the UI toolkit's Modifier.clickable and its element.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Clickables extends NodeElement<ClickNode> {
    public final boolean enabled;
    public final Function0 onClick;

    public Clickables(boolean enabled, Function0 onClick) {
        this.enabled = enabled;
        this.onClick = onClick;
    }

    /** clickable(enabled, onClickLabel, role, onClick); a parameter whose bit (1, 2, 4, 8) is set in defaults takes its default. */
    public static Modifier3 clickable(Modifier3 modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int defaults) {
        return modifier.then(new Clickables((defaults & 1) != 0 || enabled, onClick));
    }

    @Override
    public ClickNode newVisitor() {
        return new ClickNode(enabled, onClick);
    }

    @Override
    public void visit(ClickNode node) {
        node.enabled = enabled;
        node.onClick = onClick;
    }
}
