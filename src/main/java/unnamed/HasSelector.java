/*
 * Evaluates a :has(...) selector: an element matches when any of its sub-selectors finds a
 * matching node relative to it. Each SubSelector's flags decide where the search starts (children,
 * the element's subtree, or following siblings) and whether it keeps stepping across siblings or
 * tests one candidate. The cost is ten times the sum of the sub-evaluator costs, and wantsNodes is
 * true when any sub-evaluator wants nodes. Deep searches borrow a DescendantIterator from a shared
 * pool and return it, and each sub-evaluator is reset after its search.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HasSelector extends NodeEvaluator {
    public final String innerText;
    public final int specificityWeight;
    public final boolean containsCombinator;
    public final List subSelectors;

    public HasSelector(String str, ArrayList selectors) {
        this.innerText = str;
        // The selectors are copied into a new list and wrapped, so later changes to the caller's
        // ArrayList do not affect this selector.
        this.subSelectors = Collections.unmodifiableList(new ArrayList<>(selectors));
        boolean z = false;
        int i = 0;
        for (SubSelector subSelector : (ArrayList<SubSelector>) selectors) {
            z |= subSelector.evaluator.wantsNodes();
            i += subSelector.evaluator.cost();
        }
        this.containsCombinator = z;
        // For example, sub-evaluator costs 2 and 3 give a weight of 50.
        this.specificityWeight = i * 10;
    }

    @Override
    public final boolean matches(ElementNode root, ElementNode element) {
        boolean useRoot = this.useRoot;
        ElementNode target = element;
        // With useRoot set, a document node is replaced by its first element child. A document
        // without one never matches.
        if (useRoot) {
            if (element instanceof DocumentNode) {
                target = element.firstElementChild();
            }
            if (target == null) {
                return false;
            }
        }
        // The evaluator's scope is the original root only with useRoot; otherwise it is the tested
        // element itself.
        ElementNode scopeRoot = !useRoot ? target : root;
        for (int i = 0; i < subSelectors.size(); i++) {
            SubSelector subSelector = (SubSelector) subSelectors.get(i);
            boolean matchesNodes = subSelector.matchesNodes;
            boolean immediateOnly = subSelector.immediateOnly;
            NodeEvaluator evaluator = subSelector.evaluator;
            ObjectPool pool = SubSelector.ITERATOR_POOL;
            boolean deep = subSelector.deep;
            boolean siblings = subSelector.siblings;

            // Pick the first node to test: children (or the element itself for deep search) or following siblings
            TreeNode node;
            if (!siblings) {
                // A deep child search starts from the target itself, but only when the target has
                // a child. The iterator's first next() then steps past the target so it is not
                // tested.
                node = target.firstChild();
                if (deep && node != null) {
                    node = target;
                }
            } else if (!immediateOnly && (deep || matchesNodes)) {
                node = target.nextSibling();
            } else {
                node = target.nextElementSibling();
            }

            boolean matched = false;
            if (node != null) {
                // The iterator is released in the finally block even if the evaluator throws, so
                // pooled iterators are not lost.
                DescendantIterator iterator = deep ? (DescendantIterator) pool.borrow() : null;
                try {
                    while (node != null) {
                        if (iterator != null) {
                            Class type = iterator.type;
                            if (type.isInstance(node)) {
                                iterator.nextMatch = (TreeNode) type.cast(node);
                            }
                            // Re-seats the pooled iterator at the current candidate so leftover
                            // state from earlier use is overwritten.
                            iterator.current = node;
                            iterator.previous = node;
                            iterator.root = node;
                            iterator.rootParent = node.parentNode;
                            if (!siblings) {
                                iterator.next();
                            }
                        }
                        while (true) {
                            // Without an iterator the candidate is tested once; with one, nodes
                            // are pulled until a match or until hasNext is false.
                            if (evaluator.matchesNode(scopeRoot, iterator != null ? iterator.next() : node, target)) {
                                matched = true;
                                break;
                            }
                            if (iterator == null || !iterator.hasNext()) {
                                break;
                            }
                        }
                        if (matched) {
                            break;
                        }
                        // Immediate searches test one candidate, and deep child searches cover the
                        // whole subtree in one pass, so both stop here.
                        if (!immediateOnly && (!deep || siblings)) {
                            if (siblings && !deep && !matchesNodes) {
                                node = node.nextElementSibling();
                            } else {
                                node = node.nextSibling();
                            }
                        } else {
                            node = null;
                        }
                    }
                } finally {
                    if (iterator != null) {
                        pool.release(iterator);
                    }
                    // Resetting after each sub-selector keeps evaluator state from leaking into
                    // the next search or the next element.
                    evaluator.reset();
                }
            }
            // The first matching sub-selector ends the search. An empty sub-selector list never
            // matches.
            if (matched) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reset() {
        for (SubSelector subSelector : (List<SubSelector>) subSelectors) {
            subSelector.evaluator.reset();
        }
    }

    @Override
    public final int cost() {
        return specificityWeight;
    }

    @Override
    public final boolean wantsNodes() {
        return containsCombinator;
    }

    @Override
    public final String toString() {
        // Produces ":has(" + innerText + ")".
        return MiscUtil.appendCharTo(new StringBuilder(":has("), innerText, ')');
    }
}
