// Stand-in for the HTML library's Element: a tag with attributes and child nodes.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ElementNode extends TreeNode {
    public VariableValue tag;
    public AttributeStore attributeStore;
    public ChildNodeList childNodes = new ChildNodeList(4);

    public ElementNode(VariableValue tag, AttributeStore attributes) {
        this.tag = tag;
        this.attributeStore = attributes;
    }

    @Override
    public AttributeStore attributesData() {
        if (attributeStore == null) attributeStore = new AttributeStore();
        return attributeStore;
    }

    @Override
    public boolean hasAttributes() {
        return attributeStore != null;
    }

    @Override
    public int childNodeSize() {
        return childNodes.size();
    }

    @Override
    public List childNodesRaw() {
        return childNodes;
    }

    @Override
    public String nodeNameRaw() {
        return tag.name;
    }

    @Override
    public String baseNodeName() {
        return tag.name;
    }

    /**
     * Gives the normalized name in this stub, unlike jsoup, whose tagName keeps the name as given
     * and leaves the normalized one to normalName.
     */
    public String tagName() {
        return tag.normalName;
    }

    public void empty() {
        for (TreeNode child : childNodes) child.parentNode = null;
        childNodes.clear();
        childNodes.indexValid = false;
    }

    public void reindexChildren(int start) {
        for (int i = start; i < childNodes.size(); i++) childNodes.get(i).siblingIndex = i;
        childNodes.indexValid = true;
    }

    public ElementNode appendChild(TreeNode child) {
        addChildren(childNodes.size(), child);
        return this;
    }

    public ElementNode firstElementChild() {
        for (TreeNode child : childNodes) {
            if (child instanceof ElementNode) return (ElementNode) child;
        }
        return null;
    }

    /** The topmost element above this one (itself when it has no parent). */
    public ElementNode root() {
        ElementNode node = this;
        while (node.parentNode != null) node = node.parentNode;
        return node;
    }

    /** This element and all the nodes under it of that type, in document order. */
    public <T> Stream<T> descendants(Class<T> type) {
        List<TreeNode> nodes = new ArrayList<>();
        collectNodes(this, nodes);
        return nodes.stream().filter(type::isInstance).map(type::cast);
    }

    private static void collectNodes(TreeNode node, List<TreeNode> nodes) {
        nodes.add(node);
        for (int i = 0; i < node.childNodeSize(); i++) collectNodes(node.childNode(i), nodes);
    }

    /** The elements here and under this one that match a CSS selector (see SelectorQuery), in document order. */
    public List<ElementNode> select(String query) {
        NodeEvaluator evaluator = SelectorQuery.parse(query);
        return descendants(ElementNode.class).filter(e -> evaluator.matches(this, e)).collect(Collectors.toList());
    }

    /** The elements under this one (itself included) with that tag name, in document order. */
    public List<ElementNode> getElementsByTag(String name) {
        List<ElementNode> found = new ArrayList<>();
        // An empty name is not rejected in this stub (it matches elements whose normal name is
        // empty), unlike jsoup, which throws on an empty tag name.
        collect(CaseUtil.normalizeCase(name), found);
        return found;
    }

    private void collect(String name, List<ElementNode> found) {
        if (tag.normalName.equals(name)) found.add(this);
        for (TreeNode child : childNodes) {
            if (child instanceof ElementNode) ((ElementNode) child).collect(name, found);
        }
    }

    /** Removes an attribute (if it is there). */
    public ElementNode removeAttr(String key) {
        if (attributeStore != null) attributeStore.remove(key);
        return this;
    }

    /** The text of all the text under this element, runs of white space made one space and the ends trimmed. */
    public String text() {
        StringBuilder builder = new StringBuilder();
        appendText(this, builder);
        return builder.toString().replaceAll("\\s+", " ").trim();
    }

    private static void appendText(TreeNode node, StringBuilder builder) {
        if (node instanceof TextNode && ((TextNode) node).kind == TextNode.TEXT) {
            builder.append(((TextNode) node).text);
        } else if (node instanceof ElementNode) {
            for (TreeNode child : ((ElementNode) node).childNodes) appendText(child, builder);
            if (((ElementNode) node).tag.hasOption(VariableValue.BLOCK)) builder.append(' ');
        }
    }

    @Override
    public void outerHtmlHead(OutputTarget out, CodecOptions settings) {
        out.append('<').append(tag.name);
        AttributeStore attributes = attributeStore;
        for (int i = 0; attributes != null && i < attributes.size; i++) {
            String key = attributes.keys[i];
            if (AttributeStore.isInternal(key)) continue;
            out.append(' ').append(key);
            String value = attributes.values[i];
            // In base mode every attribute with an empty value is written as its bare key in this
            // stub, unlike jsoup, which collapses only known boolean attributes.
            if (value != null && !(value.isEmpty() && settings.mode == CodecMode.base)) {
                out.append("=\"").append(TextNode.escape(value, true)).append('"');
            }
        }
        out.append(tag.hasOption(VariableValue.VOID) && settings.mode == CodecMode.xml ? " />" : ">");
    }

    public void outerHtmlTail(OutputTarget out, CodecOptions settings) {
        if (!tag.hasOption(VariableValue.VOID)) out.append("</").append(tag.name).append('>');
    }

    @Override
    public TreeNode doClone(TreeNode parent) {
        ElementNode copy = (ElementNode) super.doClone(parent);
        copy.childNodes = new ChildNodeList(childNodes.size());
        copy.childNodes.addAll(childNodes);
        if (attributeStore != null) copy.attributeStore = attributeStore.clone();
        return copy;
    }
}
