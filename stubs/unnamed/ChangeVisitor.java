// Stand-in for the UI toolkit's observer callback that collects the scopes a change set invalidates (their waiters go into result).
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeVisitor implements Function1 {
    public final Set changed;
    public final ObserverRegistry registry;
    public final ResultRef result;
    public final byte kind;

    public ChangeVisitor(Set changed, ObserverRegistry registry, ResultRef result, byte kind) {
        this.changed = changed;
        this.registry = registry;
        this.result = result;
        this.kind = kind;
    }

    public void visit(Object scope) {
        if (scope instanceof Waiter && changed.contains(((Waiter) scope).observed())) {
            if (result.target == null) {
                result.target = new ArrayList();
            }
            ((ArrayList) result.target).add(scope);
        }
    }

    @Override
    public Object invoke(Object scope) {
        visit(scope);
        return Unit.INSTANCE;
    }
}
