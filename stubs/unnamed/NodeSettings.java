// Stand-in for the HTML library's lookup of a node's output settings: its owner document's, else the defaults.
package unnamed;

public final class NodeSettings {
    public static CodecOptions outputSettingsOf(TreeNode node) {
        DocumentNode doc = node.ownerDocument();
        return doc != null ? doc.outputSettings : new CodecOptions();
    }
}
