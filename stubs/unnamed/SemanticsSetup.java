// Stand-in for the UI toolkit's SemanticsPropertiesKt: its delegated-property table, and the receiver preparation (a no-op here: the host reads no semantics).
package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsSetup {
    public static final KProperty[] properties = new KProperty[32];

    public static void prepare(PropertyReceiver receiver) {
    }

}
