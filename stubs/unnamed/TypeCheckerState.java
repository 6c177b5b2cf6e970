// Stand-in for kotlin-reflect's TypeCheckerState: the context, refiner and preparator of one check, and the queue and visited set of its supertype walks.
package unnamed;

import java.util.ArrayDeque;

public final class TypeCheckerState {
    public final boolean errorTypesMatchAll;
    public final TypeContext context;
    public final TypePreparator preparator;
    public final TypeRefiner refiner;
    public int argumentsDepth;
    public ArrayDeque supertypeQueue;
    public VisitedSet visited;

    public TypeCheckerState(boolean errorTypesMatchAll, TypeContext context, TypePreparator preparator, TypeRefiner refiner) {
        this.errorTypesMatchAll = errorTypesMatchAll;
        this.context = context;
        this.preparator = preparator;
        this.refiner = refiner;
    }

    public void initialize() {
        if (supertypeQueue == null) {
            supertypeQueue = new ArrayDeque(4);
        }
        if (visited == null) {
            visited = new VisitedSet();
        }
    }

    public void clear() {
        supertypeQueue.clear();
        visited.clear();
    }
}
