/*
 * Combines several node evaluators into one that matches only when every one of them matches. Each
 * of the three match methods walks the inherited sortedEvaluators list from index 0 up to
 * evaluatorCount and returns false at the first evaluator that rejects, so the evaluators after it
 * are never called. With an evaluatorCount of zero, every method returns true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class AllOfPredicate extends CombinedPredicate {
    public AllOfPredicate(ArrayList arrayList) {
        super(arrayList);
    }

    public AllOfPredicate(NodeEvaluator... predicates) {
        super(Arrays.asList(predicates));
    }

    @Override
    public final boolean matchesNode(ElementNode element, TreeNode treeNode, ElementNode element2) {
        for (int i = 0; i < this.evaluatorCount; i++) {
            if (!((NodeEvaluator) this.sortedEvaluators.get(i)).matchesNode(element, treeNode, element2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matches(ElementNode element, ElementNode element2) {
        for (int i = 0; i < this.evaluatorCount; i++) {
            if (!((NodeEvaluator) this.sortedEvaluators.get(i)).matches(element, element2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean matchesWith(ElementNode element, TextNode matchOptions) {
        for (int i = 0; i < this.evaluatorCount; i++) {
            if (!((NodeEvaluator) this.sortedEvaluators.get(i)).matchesWith(element, matchOptions)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        // Builds the text from the evaluators list, not sortedEvaluators, joining each evaluator's
        // string with an empty separator.
        return TextJoiner.join("", this.evaluators);
    }
}
