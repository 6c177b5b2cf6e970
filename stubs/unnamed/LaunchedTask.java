// Stand-in for the UI toolkit's suspend lambda that runs a launched content block in its scope.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LaunchedTask implements Function2 {
    public final Function2 block;
    public final byte kind;

    public LaunchedTask(Function2 block, Continuation completion, byte kind) {
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return block.invoke(scope, continuation);
    }
}
