/*
 * Base for the nodes of a document tree, each holding its parent element and a cached position
 * among that parent's children. Child lists belong to the parent and are reached through
 * childNodesRaw, which is empty for leaves. The parent's ChildNodeList.indexValid flag says
 * whether cached positions are current, so edits either reindex from the changed position or clear
 * the flag and let siblingIndex recompute later. Attributes are reached through attributesData
 * only when hasAttributes is true; output goes through a visitor walk, and cloning copies a
 * subtree breadth first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public abstract class TreeNode implements Cloneable {
    /**
     * Shared immutable list returned for nodes without children; adding to it throws
     * UnsupportedOperationException.
     */
    public static final List EMPTY_CHILDREN = Collections.EMPTY_LIST;
    public ElementNode parentNode;
    /**
     * Cached position in the parent's child list, valid only while the parent's indexValid flag is
     * set, so read it through siblingIndex().
     */
    public int siblingIndex;

    public abstract AttributeStore attributesData();

    /**
     * Inserts children at index under this node, which must be an ElementNode or the cast throws
     * ClassCastException. A null array, null entries and cycles are rejected before anything
     * changes; an empty array does nothing.
     */
    public final void addChildren(int index, TreeNode... children) {
        Checks.notNull(children);
        if (children.length == 0) {
            return;
        }
        for (TreeNode treeNode : children) {
            if (treeNode == null) {
                throw new CheckFailedException("Array must not contain any null objects");
            }
            checkNotAncestor(treeNode);
        }
        List childNodes = childNodesRaw();
        ElementNode element = (ElementNode) this;
        ElementNode first = children[0].parentElement();
        // Fast path: the given array is exactly the full child list of the first child's parent,
        // the same objects in the same order, compared from the last position back.
        if (first != null && first.childNodes.size() == children.length) {
            List rawChildren = first.childNodesRaw();
            int length = children.length;
            boolean same = true;
            while (true) {
                int i = length - 1;
                if (length <= 0) {
                    break;
                }
                same = children[i] == rawChildren.get(i);
                if (!same) {
                    break;
                }
                length = i;
            }
            if (same) {
                // the children are exactly the other parent's children: move them in one go
                first.empty();
                childNodes.addAll(index, Arrays.asList(children));
                int length2 = children.length;
                while (true) {
                    int i2 = length2 - 1;
                    if (length2 <= 0) {
                        break;
                    }
                    TreeNode child = children[i2];
                    TreeNode treeNode2 = child.parentNode;
                    if (treeNode2 != null) {
                        treeNode2.removeChild(child);
                    }
                    child.parentNode = element;
                    length2 = i2;
                }
                // Reindexes only when positions were current; otherwise siblingIndex recomputes
                // them when next asked.
                if (element.childNodes.indexValid) {
                    element.reindexChildren(index);
                    return;
                }
                return;
            }
        }
        // General path: each child leaves its old parent first, which clears that parent's
        // indexValid flag, and then points at this element.
        for (TreeNode treeNode3 : children) {
            TreeNode treeNode4 = treeNode3.parentNode;
            if (treeNode4 != null) {
                treeNode4.removeChild(treeNode3);
            }
            treeNode3.parentNode = element;
        }
        childNodes.addAll(index, Arrays.asList(children));
        // If a child came from this same element, its removal cleared indexValid, so no reindexing
        // happens here.
        if (element.childNodes.indexValid) {
            element.reindexChildren(index);
        }
    }

    /**
     * Returns the cached position, refreshing it when the parent's positions are stale. A node
     * that is last in the list gets size minus one without a full pass (five children, the last
     * gets 4), which suits repeated appends; any other node makes the parent reindex from position
     * 0.
     */
    public final int siblingIndex() {
        ElementNode element = this.parentNode;
        if (element != null) {
            ChildNodeList childList = element.childNodes;
            if (!childList.indexValid) {
                int size = childList.size();
                TreeNode treeNode = size == 0 ? null : (TreeNode) element.childNodesRaw().get(size - 1);
                ElementNode element2 = this.parentNode;
                if (treeNode == this) {
                    this.siblingIndex = element2.childNodes.size() - 1;
                } else {
                    element2.reindexChildren(0);
                }
            }
        }
        return this.siblingIndex;
    }

    /**
     * Leaves report no children; nodes with a child list override this.
     */
    public int childNodeSize() {
        return 0;
    }

    /**
     * Null when detached or at position 0.
     */
    public final TreeNode previousSibling() {
        ElementNode element = this.parentNode;
        if (element == null) {
            return null;
        }
        int siblingIndex = siblingIndex();
        if (siblingIndex > 0) {
            return (TreeNode) element.childNodesRaw().get(siblingIndex - 1);
        }
        return null;
    }

    /**
     * Checks hasAttributes first, so a node without attributes reports 0 without calling
     * attributesData.
     */
    public int attributeCount() {
        if (hasAttributes()) {
            return attributesData().size();
        }
        return 0;
    }

    /**
     * Precondition: the node is a child of this element. Removes by cached position when positions
     * are current, otherwise by search, which finds the exact node because equals is identity.
     * Later siblings shift, so indexValid is cleared; the removed node keeps its old siblingIndex
     * value.
     */
    public void removeChild(TreeNode treeNode) {
        Checks.isTrue(treeNode.parentNode == this);
        ChildNodeList childList = ((ElementNode) this).childNodes;
        if (childList.indexValid) {
            childNodesRaw().remove(treeNode.siblingIndex);
        } else {
            childNodesRaw().remove(treeNode);
        }
        childList.indexValid = false;
        treeNode.parentNode = null;
    }

    /**
     * Normalizes the key with normalizeKey, and its case as well unless the parser's options have
     * encodeValues set; a node outside any document uses ParamEncoder.DEFAULT. An existing key
     * gets the new value and, if its stored spelling differs, the normalized key too; otherwise
     * the pair is added.
     */
    public void setAttr(String str, String str2) {
        DocumentNode ownerDocument = ownerDocument();
        ParamEncoder options = ownerDocument != null ? ownerDocument.parser.options : ParamEncoder.DEFAULT;
        String key = StringHelper.normalizeKey(str);
        if (!options.encodeValues) {
            key = CaseUtil.normalizeCase(key);
        }
        AttributeStore attributesData = attributesData();
        int index = attributesData.indexOfKey(key);
        if (index != -1) {
            attributesData.values[index] = str2;
            if (!attributesData.keys[index].equals(key)) {
                attributesData.keys[index] = key;
                return;
            }
            return;
        }
        attributesData.add(str2, key);
    }

    /**
     * Inserts treeNode just ahead of this node; this node must have a parent, and inserting itself
     * does nothing.
     */
    public final void before(TreeNode treeNode) {
        Checks.notNull(this.parentNode);
        if (treeNode == this) {
            return;
        }
        // A sibling is removed first so the position read next reflects the shorter list: for [A,
        // B, C], C.before(A) removes A, reads C's position 1 and gives [B, A, C].
        if (treeNode.parentNode == this.parentNode) {
            treeNode.remove();
        }
        this.parentNode.addChildren(siblingIndex(), treeNode);
    }

    /**
     * Walks up from this node, itself included, to the first DocumentNode; null for a detached
     * subtree.
     */
    public final DocumentNode ownerDocument() {
        TreeNode treeNode = this;
        while (treeNode != null) {
            if (treeNode instanceof DocumentNode) {
                return (DocumentNode) treeNode;
            }
            treeNode = treeNode.parentNode;
        }
        return null;
    }

    public abstract boolean hasAttributes();

    public List childNodesRaw() {
        return EMPTY_CHILDREN;
    }

    /**
     * Rejects adding a node to itself or to one of its own ancestors. A candidate with no children
     * cannot be an ancestor, so the walk up this node's parents runs only for candidates that have
     * children.
     */
    public final void checkNotAncestor(TreeNode treeNode) {
        Checks.isFalse("Cannot add a node here because it would create a cycle.", treeNode == this);
        if (treeNode.childNodeSize() != 0) {
            for (TreeNode treeNode2 = this.parentNode; treeNode2 != null; treeNode2 = treeNode2.parentNode) {
                Checks.isFalse("Cannot add a node here because it would create a cycle.", treeNode2 == treeNode);
            }
        }
    }

    public final TreeNode firstChild() {
        if (childNodeSize() == 0) {
            return null;
        }
        return (TreeNode) childNodesRaw().get(0);
    }

    /**
     * Clones this node detached, then works breadth first: each queued clone's child entries are
     * replaced by clones parented to it, which are queued in turn, so the subtree is copied level
     * by level.
     */
    public TreeNode deepClone() {
        TreeNode doClone = doClone(null);
        LinkedList linkedList = new LinkedList();
        linkedList.add(doClone);
        while (!linkedList.isEmpty()) {
            TreeNode treeNode = (TreeNode) linkedList.remove();
            int childNodeSize = treeNode.childNodeSize();
            for (int i = 0; i < childNodeSize; i++) {
                List childNodesRaw = treeNode.childNodesRaw();
                TreeNode doClone2 = ((TreeNode) childNodesRaw.get(i)).doClone(treeNode);
                childNodesRaw.set(i, doClone2);
                linkedList.add(doClone2);
            }
        }
        return doClone;
    }

    /**
     * Chooses the indenting visitor when the output settings' enabled flag is set. Whitespace is
     * then preserved if this node or any ancestor element has a tag with option 64; the search
     * stops at the first match.
     */
    public void outerHtmlTo(OutputTarget outputTarget) {
        CodecOptions codecOptions = NodeSettings.outputSettingsOf(this);
        HtmlVisitor visitor = codecOptions.enabled ? new IndentingHtmlVisitor(this, outputTarget, codecOptions, (byte) 2) : new HtmlVisitor(this, outputTarget, codecOptions, (byte) 2);
        if (codecOptions.enabled) {
            IndentingHtmlVisitor indentingVisitor = (IndentingHtmlVisitor) visitor;
            indentingVisitor.preserveWhitespace = false;
            TreeNode treeNode = this;
            while (true) {
                if (treeNode == null) {
                    break;
                } else if (!(treeNode instanceof ElementNode) || !((ElementNode) treeNode).tag.hasOption(64)) {
                    treeNode = treeNode.parentNode;
                } else {
                    indentingVisitor.preserveWhitespace = true;
                    break;
                }
            }
        }
        TreeWalker.walk(visitor, this);
    }

    public String baseNodeName() {
        return "#comment";
    }

    /**
     * The borrowed builder is handed to releaseBuilder, which returns the built text.
     */
    public final String outerHtml() {
        StringBuilder builder = StringHelper.borrowBuilder();
        outerHtmlTo(OutputTarget.wrap(builder));
        return StringHelper.releaseBuilder(builder);
    }

    public String nodeName() {
        return baseNodeName();
    }

    /**
     * Null when detached or last; goes through siblingIndex so stale positions are refreshed
     * first.
     */
    public final TreeNode nextSibling() {
        ElementNode element = this.parentNode;
        if (element == null) {
            return null;
        }
        List childNodesRaw = element.childNodesRaw();
        int siblingIndex = siblingIndex() + 1;
        if (childNodesRaw.size() > siblingIndex) {
            return (TreeNode) childNodesRaw.get(siblingIndex);
        }
        return null;
    }

    public final boolean nodeNameEquals(String str) {
        return nodeName().equals(str);
    }

    /**
     * Skips siblings that are not elements; null when none follows.
     */
    public final ElementNode nextElementSibling() {
        TreeNode nextSibling = this;
        do {
            nextSibling = nextSibling.nextSibling();
            if (nextSibling == null) {
                return null;
            }
        } while (!(nextSibling instanceof ElementNode));
        return (ElementNode) nextSibling;
    }

    public abstract String nodeNameRaw();

    /**
     * The key must be non-empty. Returns an empty string when the attribute is absent, otherwise
     * resolves its value against this node's base URI.
     */
    public String absUrl(String str) {
        String baseUri;
        Checks.notEmpty(str);
        if (!hasAttributes() || attributesData().indexOfKey(str) == -1) {
            return "";
        }
        baseUri = baseUri();
        return StringHelper.resolveUrl(baseUri, attributesData().get(str));
    }

    /**
     * Puts treeNode into this node's slot and detaches this node. When this node has no parent it
     * takes the replacement's parent; replacing a node with itself does nothing.
     */
    public final void replaceWith(TreeNode treeNode) {
        Checks.notNull(treeNode);
        ElementNode element2 = this.parentNode;
        if (element2 == null) {
            element2 = treeNode.parentNode;
            this.parentNode = element2;
        }
        Checks.notNull(element2);
        ElementNode element3 = this.parentNode;
        Checks.isTrue(this.parentNode == element3);
        if (this == treeNode) {
            return;
        }
        element3.checkNotAncestor(treeNode);
        // The replacement leaves its old parent before this node's position is read, so a move
        // within the same parent lands right: for [A, B, C], C.replaceWith(A) gives [B, A].
        TreeNode treeNode2 = treeNode.parentNode;
        if (treeNode2 != null) {
            treeNode2.removeChild(treeNode);
        }
        treeNode.parentNode = element3;
        int index = siblingIndex();
        element3.childNodesRaw().set(index, treeNode);
        treeNode.siblingIndex = index;
        this.parentNode = null;
        element3.childNodes.markChanged();
    }

    public final TreeNode childNode(int index) {
        return (TreeNode) childNodesRaw().get(index);
    }

    public ElementNode parentElement() {
        return this.parentNode;
    }

    @Override
    public Object clone() {
        return deepClone();
    }

    /**
     * Returns the attribute's value when non-empty. For a key like abs:href with no value of its
     * own, returns href resolved against the base URI; otherwise an empty string.
     */
    public String attr(String str) {
        Checks.notNull(str);
        if (hasAttributes()) {
            String value = attributesData().get(str);
            if (value.length() > 0) {
                return value;
            }
            if (str.startsWith("abs:")) {
                return absUrl(str.substring(4));
            }
        }
        return "";
    }

    /**
     * An abs: key counts as present when the stripped attribute exists and resolves to a non-empty
     * URL; otherwise the key is looked up as written.
     */
    public boolean hasAttr(String str) {
        if (!hasAttributes()) {
            return false;
        }
        if (str.startsWith("abs:")) {
            String key = str.substring(4);
            if (attributesData().indexOfKey(key) != -1 && !absUrl(key).isEmpty()) {
                return true;
            }
        }
        return attributesData().indexOfKey(str) != -1;
    }

    /**
     * Null, not an empty view, for nodes without attributes.
     */
    public AttributeView attributes() {
        if (!hasAttributes()) {
            return null;
        }
        return attributesData().readView();
    }

    /**
     * Makes a shallow copy with Object.clone, which cannot fail here because the class implements
     * Cloneable. The copy's parent is the given node, which must be an ElementNode or null; the
     * copy keeps this node's position when a parent is given, otherwise 0.
     */
    public TreeNode doClone(TreeNode treeNode) {
        TreeNode treeNode2;
        try {
            treeNode2 = (TreeNode) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
        treeNode2.parentNode = (ElementNode) treeNode;
        treeNode2.siblingIndex = treeNode == null ? 0 : siblingIndex();
        // Keeps ownerDocument() working on a detached copy, with the same base URI, parser,
        // attributes and output settings as the original document.
        if (treeNode == null && !(this instanceof DocumentNode)) {
            DocumentNode ownerDocument = ownerDocument();
            if (ownerDocument != null) {
                // a detached clone gets a shallow copy of its owner document as parent
                DocumentNode documentCopy = new DocumentNode(ownerDocument.tag.namespace, ownerDocument.baseUri(), ownerDocument.parser);
                AttributeStore attributeStore = ownerDocument.attributeStore;
                if (attributeStore != null) {
                    documentCopy.attributeStore = attributeStore.clone();
                }
                documentCopy.outputSettings = ownerDocument.outputSettings.clone();
                treeNode2.parentNode = documentCopy;
                documentCopy.childNodesRaw().add(treeNode2);
            }
        }
        return treeNode2;
    }

    public AttributeView attributesDataView() {
        return attributesData().dataView();
    }

    /**
     * Returns an unmodifiable snapshot, so later changes to this node's children do not show in
     * it.
     */
    public final List childNodesCopy() {
        if (childNodeSize() == 0) {
            return EMPTY_CHILDREN;
        }
        List childNodesRaw = childNodesRaw();
        ArrayList arrayList = new ArrayList(childNodesRaw.size());
        arrayList.addAll(childNodesRaw);
        return Collections.unmodifiableList(arrayList);
    }

    /**
     * Identity equality; the removal by object in removeChild relies on it to find the exact node.
     */
    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    public abstract void outerHtmlHead(OutputTarget outputTarget, CodecOptions codecOptions);

    /**
     * Does nothing for a detached node.
     */
    public final void remove() {
        TreeNode treeNode = this.parentNode;
        if (treeNode != null) {
            treeNode.removeChild(this);
        }
    }

    @Override
    public String toString() {
        return outerHtml();
    }

    /**
     * Taken from the nearest parent; empty for a detached node.
     */
    public String baseUri() {
        ElementNode element = this.parentNode;
        if (element != null) {
            return element.baseUri();
        }
        return "";
    }
}
