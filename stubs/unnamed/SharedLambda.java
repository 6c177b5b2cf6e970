// Stand-in for a stdlib lambda class: kind 17 is MatcherMatchResult.groups' `{ get(it) }`, mapping a group index to its MatchGroup.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SharedLambda implements Function1 {
    public final Object owner;
    public final byte kind;

    public SharedLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 17:
                return ((MatchGroupCollection) this.owner).getGroup(((Integer) arg).intValue());
            default:
                throw new IllegalStateException("SharedLambda kind " + this.kind);
        }
    }
}
