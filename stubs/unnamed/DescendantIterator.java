// Stand-in for the HTML library's NodeIterator: walks a node and its descendants in document order, giving those of the type.
package unnamed;

import java.util.NoSuchElementException;

/**
 * Unlike jsoup's NodeIterator, it takes no start node, and the search begins past current, never
 * returning current itself.
 */
public final class DescendantIterator {
    public final Class type;
    public TreeNode nextMatch;
    public TreeNode current;
    public TreeNode previous;
    public TreeNode root;
    public ElementNode rootParent;

    public DescendantIterator(Class type) {
        this.type = type;
    }

    public boolean hasNext() {
        findNext();
        return nextMatch != null;
    }

    public TreeNode next() {
        findNext();
        if (nextMatch == null) throw new NoSuchElementException();
        TreeNode result = nextMatch;
        previous = current;
        current = result;
        nextMatch = null;
        return result;
    }

    private void findNext() {
        TreeNode node = current;
        while (nextMatch == null && node != null) {
            if (node.childNodeSize() > 0) {
                node = node.childNode(0);
            } else {
                while (node != root && node.nextSibling() == null) node = node.parentNode;
                node = node == root ? null : node.nextSibling();
            }
            if (node != null && type.isInstance(node)) nextMatch = node;
        }
    }
}
