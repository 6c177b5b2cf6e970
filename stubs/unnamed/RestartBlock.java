// Stand-in for the UI toolkit's restart lambda of a ComposableContent: composes the same content again.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartBlock implements Function2 {
    public final byte kind;
    public final int changed;
    public final Object target;
    public final Function2 content;

    public RestartBlock(byte kind, int changed, Object target, Function2 content) {
        this.kind = kind;
        this.changed = changed;
        this.target = target;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ((ComposableContent) target).composeContent(content, (ComposerScope) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
