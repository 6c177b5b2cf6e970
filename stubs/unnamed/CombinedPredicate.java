// Stand-in for the HTML library's CombiningEvaluator: several evaluators, also kept sorted cheapest first.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;

public abstract class CombinedPredicate extends NodeEvaluator {
    public final ArrayList evaluators = new ArrayList();
    public final ArrayList sortedEvaluators = new ArrayList();
    public int evaluatorCount;

    public CombinedPredicate(Collection list) {
        evaluators.addAll(list);
        sortedEvaluators.addAll(list);
        sortedEvaluators.sort(Comparator.comparingInt(e -> ((NodeEvaluator) e).cost()));
        evaluatorCount = list.size();
    }

    @Override
    public boolean wantsNodes() {
        for (Object e : evaluators) {
            if (((NodeEvaluator) e).wantsNodes()) return true;
        }
        return false;
    }

    @Override
    public void reset() {
        for (Object e : evaluators) ((NodeEvaluator) e).reset();
    }

    @Override
    public int cost() {
        int cost = 0;
        for (Object e : evaluators) cost += ((NodeEvaluator) e).cost();
        return cost;
    }
}
