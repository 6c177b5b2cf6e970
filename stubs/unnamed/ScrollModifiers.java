// Stand-in for the UI toolkit's rememberScrollState and Modifier.verticalScroll: the first commit's scroll node, scrolled by the host's drags.
package unnamed;

public final class ScrollModifiers extends NodeElement<OrientedScrollNode> {
    public final ScrollPosition state;
    public final boolean vertical;

    public ScrollModifiers(ScrollPosition state, boolean vertical) {
        this.state = state;
        this.vertical = vertical;
    }

    public static ScrollPosition rememberScrollState(ComposerScope composer) {
        Object state = composer.rememberedValue();
        if (state == SlotMarkers.empty) {
            state = new ScrollPosition(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollPosition) state;
    }

    /** The scroll element of a state on the vertical axis or not. */
    public static Modifier3 create(ScrollPosition state, boolean vertical) {
        return new ScrollModifiers(state, vertical);
    }

    public static Modifier3 verticalScroll(Modifier3 modifier, ScrollHolder state, boolean enabled) {
        return verticalScroll(modifier, state.position, enabled);
    }

    public static Modifier3 verticalScroll(Modifier3 modifier, ScrollPosition state, boolean enabled) {
        return modifier.then(new ScrollModifiers(state, true));
    }

    @Override
    public OrientedScrollNode newVisitor() {
        OrientedScrollNode node = new OrientedScrollNode();
        visit(node);
        return node;
    }

    @Override
    public void visit(OrientedScrollNode node) {
        node.scrollState = state;
        node.vertical = vertical;
    }
}
