/*
 * Wraps a java.util.regex Matcher and its input to expose the current match's range, its groups
 * and a list view built on demand.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class RegexMatchState {

    public final Matcher matcher;
    public final CharSequence input;
    public final MatchGroupCollection groups;
    public MatchList cachedList;

    public RegexMatchState(Matcher matcher, CharSequence input) {
        Objects.requireNonNull(input);

        this.matcher = matcher;
        this.input = input;

        this.groups = new MatchGroupCollection(this, (byte) 0);
    }

    public IntRange getRange() {
        // The range excludes the end, so a match with start 2 and end 5 covers indices 2 through
        // 4.
        return RangesKt.until(matcher.start(), matcher.end());
    }

    public List getMatchList() {
        // The MatchList is created on first request and the same instance is returned afterwards.
        MatchList local = cachedList;
        if (local == null) {
            local = new MatchList(this);
            cachedList = local;
        }

        return local;
    }
}
