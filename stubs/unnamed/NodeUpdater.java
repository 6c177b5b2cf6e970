// Stand-in for the UI toolkit's Updater: applies a setter to the node that the composer is at.
package unnamed;

public final class NodeUpdater {
    public static void set(NodeSetter setter, ComposerScope composer, Object value) {
        setter.invoke(composer.currentNode(), value);
    }

    /** The end of the composite-key-hash update; the stand-in keeps nothing for it. */
    public static void finishKeyHash(ComposerScope composer) {
    }
}
