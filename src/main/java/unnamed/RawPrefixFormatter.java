/*
 * String mapper that prefixes "(raw) " when raw is true, so "abc" becomes "(raw) abc"; otherwise
 * the text is returned unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RawPrefixFormatter implements Function1 {
    public final boolean raw;

    public RawPrefixFormatter(boolean raw) {
        this.raw = raw;
    }

    @Override
    public final Object invoke(Object value) {
        String it = (String) value;
        it.getClass();
        return (new StringBuilder(this.raw ? "(raw) " : "")).append(it).toString();
    }
}
