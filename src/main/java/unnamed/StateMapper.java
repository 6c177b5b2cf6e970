package unnamed;

import kotlin.jvm.functions.Function1;

/** A content mapper; kind 27 is what Back leaves a search for: the post list it was opened from, as it was. */
public final class StateMapper implements Function1 {
    public final byte kind;

    public StateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object content) {
        return content;
    }
}
