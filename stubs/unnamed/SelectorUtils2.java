// Stand-in for the HTML library's attribute lookup of the :matchesAttr() form: the key in the case that the node's parse settings keep.
package unnamed;

public final class SelectorUtils2 {
    public static ParamEncoder resolveContext(ElementNode root, TreeNode node) {
        DocumentNode doc = node.ownerDocument();
        return doc != null ? doc.parser.options : ParamEncoder.DEFAULT;
    }

    /** The attribute's value, or null when the node has no such attribute. */
    public static String attributeValue(TreeNode node, String name, ParamEncoder settings) {
        String key = settings.encodeValues ? name : CaseUtil.normalizeCase(name);
        return node.hasAttr(key) ? node.attr(key) : null;
    }
}
