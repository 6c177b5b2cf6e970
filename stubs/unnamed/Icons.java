// Stand-in for the UI toolkit's Icon composable: a leaf node that paints a vector icon at its default size; its content description reads as its text.
package unnamed;

public final class Icons {
    /** Icon(imageVector, contentDescription, modifier, tint): bit 2 of defaults leaves the modifier empty, bit 3 the tint unspecified. */
    public static void icon(VectorIcon icon, String contentDescription, Modifier3 modifier, long tint, ComposerScope composer, int changed, int defaults) {
        IconPainter painter = VectorPainters.rememberPainter(icon, composer);
        painterIcon(painter, contentDescription, (defaults & 4) != 0 ? EmptyModifier.INSTANCE : modifier, (defaults & 8) != 0 ? 16L : tint, composer);
    }

    /** Icon(painter, contentDescription, modifier, tint). */
    public static void painterIcon(IconPainter painter, String contentDescription, Modifier3 modifier, long tint, ComposerScope composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        Modifier3 painted = modifier.then(new PainterElement(painter, tint));
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, contentDescription == null ? painted : painted.then(new Description(contentDescription)));
        composer.end(true);
    }

    /** The icon's semantics { contentDescription }: the text that reads it. */
    static final class Description extends NodeElement<Description.Node> {
        final String text;

        Description(String text) {
            this.text = text;
        }

        @Override
        public Node newVisitor() {
            Node node = new Node();
            visit(node);
            return node;
        }

        @Override
        public void visit(Node node) {
            node.text = text;
        }

        static final class Node extends State implements ShownText {
            String text;

            @Override
            public CharSequence shownText() {
                return text;
            }
        }
    }
}
