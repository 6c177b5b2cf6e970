// Stand-in for a merged utility class; merge is kotlin-reflect's scope helper `Collection?.concat`: the union of two
// result collections, reusing the first when it is already a LinkedHashSet; launchIn is a node's coroutineScope.launch.
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class CoroutineLauncher {
    public static Collection merge(Collection first, Collection second) {
        if (second == null || second.isEmpty()) {
            return first;
        }
        if (first == null) {
            return second;
        }
        if (first instanceof LinkedHashSet) {
            first.addAll(second);
            return first;
        }
        LinkedHashSet result = new LinkedHashSet(first);
        result.addAll(second);
        return result;
    }

    /** A node's coroutineScope.launch(block): the job, disposed by cancelling it. */
    public static Subscription launchIn(State node, kotlin.jvm.functions.Function2 block) {
        kotlin.coroutines.CoroutineContext context = node.layoutNode != null && node.layoutNode.owner != null ? node.layoutNode.owner.composer.context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
        return () -> job.cancel(null);
    }
}
