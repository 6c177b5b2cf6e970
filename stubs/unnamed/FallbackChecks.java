// Stand-in for kotlin-reflect's default owner check of type parameter equivalence: owners that are members never match.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FallbackChecks {
    public static final Function2<Object, Object, Boolean> DEFAULT = (a, b) -> Boolean.FALSE;
}
