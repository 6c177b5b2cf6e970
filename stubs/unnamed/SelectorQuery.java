// Stand-in for the HTML library's QueryParser: a compound CSS selector (tag or *, #id, .class, [attr], [attr=value]) read into evaluators that must all match; comma-separated selectors match any.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Parses only compound selectors and comma groups into evaluators, so it accepts fewer forms than
 * the HTML library's query parser.
 */
public final class SelectorQuery extends NodeEvaluator {
    private final byte kind;
    private final String key;
    private final String value;

    private SelectorQuery(byte kind, String key, String value) {
        this.kind = kind;
        this.key = key;
        this.value = value;
    }

    public static NodeEvaluator parse(String query) {
        if (query.indexOf(',') != -1 && query.indexOf('[') == -1) {
            ArrayList<NodeEvaluator> groups = new ArrayList<>();
            for (String group : query.split(",")) groups.add(parse(group));
            return new NodeEvaluator() {
                @Override
                public boolean matches(ElementNode root, ElementNode element) {
                    for (NodeEvaluator e : groups) if (e.matches(root, element)) return true;
                    return false;
                }
            };
        }
        ArrayList<NodeEvaluator> parts = new ArrayList<>();
        String q = query.trim();
        int i = 0;
        while (i < q.length()) {
            char ch = q.charAt(i);
            if (ch == '[') {
                int close = q.indexOf(']', i);
                if (close == -1) throw new IllegalArgumentException("Unclosed [ in selector: " + query);
                String inner = q.substring(i + 1, close);
                int eq = inner.indexOf('=');
                if (eq == -1) {
                    parts.add(new SelectorQuery((byte) 3, CaseUtil.normalizeCase(inner.trim()), null));
                } else {
                    String v = inner.substring(eq + 1).trim();
                    if (v.length() > 1 && (v.charAt(0) == '"' || v.charAt(0) == '\'') && v.charAt(v.length() - 1) == v.charAt(0)) {
                        v = v.substring(1, v.length() - 1);
                    }
                    parts.add(new SelectorQuery((byte) 4, CaseUtil.normalizeCase(inner.substring(0, eq).trim()), v));
                }
                i = close + 1;
                continue;
            }
            int start = ch == '#' || ch == '.' ? i + 1 : i;
            int end = start;
            while (end < q.length() && "#.[".indexOf(q.charAt(end)) == -1) end++;
            String name = q.substring(start, end);
            // A space, as in a descendant selector, throws here, whereas the HTML library reads it
            // as a combinator.
            if (name.isEmpty() || name.contains(" ") || name.contains(",")) {
                throw new IllegalArgumentException("Unsupported selector: " + query);
            }
            if (ch == '#') parts.add(new SelectorQuery((byte) 1, "id", name));
            else if (ch == '.') parts.add(new SelectorQuery((byte) 2, "class", name));
            else if (!name.equals("*")) parts.add(new SelectorQuery((byte) 0, CaseUtil.normalizeCase(name), null));
            i = end;
        }
        return parts.size() == 1 ? parts.get(0) : new AllOfPredicate(parts);
    }

    @Override
    public boolean matches(ElementNode root, ElementNode element) {
        switch (kind) {
            case 0:
                return element.tagName().equals(key);
            case 2:
                // Class names match case-sensitively here, unlike the library's class test, which
                // ignores case.
                return Arrays.asList(element.attr(key).trim().split("\\s+")).contains(value);
            case 3:
                return element.hasAttr(key);
            default:
                // An #id also lands here and matches ignoring case, unlike the library, which
                // compares ids exactly.
                return element.hasAttr(key) && element.attr(key).trim().equalsIgnoreCase(value.trim());
        }
    }

    @Override
    public int cost() {
        return kind == 0 ? 1 : 2;
    }

    @Override
    public String toString() {
        return kind == 0 ? key : kind == 1 ? "#" + value : kind == 2 ? "." + value : kind == 3 ? "[" + key + "]" : "[" + key + "=" + value + "]";
    }
}
