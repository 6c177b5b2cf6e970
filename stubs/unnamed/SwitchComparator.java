// Stand-in for the HTTP client's charset orderings: kind 16 by charset name, kind 17 by quality (a Pair's second), highest first.
package unnamed;

import java.nio.charset.Charset;
import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class SwitchComparator implements Comparator {
    public final byte kind;

    public SwitchComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 16) {
            return ComparisonsKt.compareValues(((Charset) a).name(), ((Charset) b).name());
        }
        return ComparisonsKt.compareValues((Float) ((Pair) b).getSecond(), (Float) ((Pair) a).getSecond());
    }
}
