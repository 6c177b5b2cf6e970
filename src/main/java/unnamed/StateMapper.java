package unnamed;

import kotlin.jvm.functions.Function1;

/** A content mapper; kind 27 clears a post list's search (ClearSearchAction): its first page loads again without one. */
public final class StateMapper implements Function1 {
    public final byte kind;

    public StateMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object content) {
        return PostListContent.copy$default((PostListContent) content, null, false, null, new SearchParameters(), DefaultLoadPolicy.INSTANCE, false, false, 207);
    }
}
