// Stand-in for the HTML library's child node list of an element; indexValid tells whether the children's sibling indexes are up to date.
package unnamed;

import java.util.ArrayList;

public final class ChildNodeList extends ArrayList<TreeNode> {
    public boolean indexValid;

    public ChildNodeList(int capacity) {
        super(capacity);
    }

    public void markChanged() {
        indexValid = false;
    }
}
