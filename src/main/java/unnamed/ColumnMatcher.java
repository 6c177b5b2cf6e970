package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The LIKE clause of one Posts column for the search words (ParenthesizedJoiner): each word is a placeholder, joined by "and" or "or" (kind 1). */
public final class ColumnMatcher implements Function1 {
    public final List words;
    public final String joiner;
    public final byte kind;

    public ColumnMatcher(List words, String joiner, byte kind) {
        this.words = words;
        this.joiner = joiner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object column) {
        return new ParenthesizedJoiner(new java.util.ArrayList(words), joiner, kind).invoke(column);
    }
}
