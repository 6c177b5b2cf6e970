// Stand-in for the UI toolkit's SemanticsPropertiesKt: its delegated-property table, the receiver preparation and the setters of the properties (pane title, content description, live region, role) (a no-op here: the host reads no semantics).
package unnamed;

import kotlin.reflect.KProperty;

public final class SemanticsSetup {
    public static final KProperty[] properties = new KProperty[32];

    public static void prepare(PropertyReceiver receiver) {
    }

    public static void setPaneTitle(PropertyReceiver receiver, String title) {
        receiver.set("PaneTitle", title);
    }

    public static void setContentDescription(PropertyReceiver receiver, String description) {
        receiver.set("ContentDescription", description);
    }

    public static void setLiveRegion(PropertyReceiver receiver, int mode) {
        receiver.set("LiveRegion", mode);
    }

    public static void setRole(PropertyReceiver receiver, int role) {
        receiver.set("Role", role);
    }
}
