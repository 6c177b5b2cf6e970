// Stand-in for the stdlib's MatcherMatchResult.groupValues list: the text of each group, "" for a group that did not match.
package unnamed;

import java.util.AbstractList;

public final class MatchList extends AbstractList {
    public final RegexMatchState match;

    public MatchList(RegexMatchState match) {
        this.match = match;
    }

    @Override
    public final int size() {
        return match.matcher.groupCount() + 1;
    }

    @Override
    public final Object get(int index) {
        String group = match.matcher.group(index);
        return group != null ? group : "";
    }
}
