package unnamed;

import kotlin.jvm.functions.Function1;

/** A search word as a full-text term (kind 5): as it is for an exact match, else as a prefix ("word*"). */
public final class TermLambda implements Function1 {
    public final byte kind;
    public final boolean exactMatch;

    public TermLambda(byte kind, boolean exactMatch) {
        this.kind = kind;
        this.exactMatch = exactMatch;
    }

    @Override
    public Object invoke(Object word) {
        return exactMatch ? word : word + "*";
    }
}
