// Stand-in for the class-initialisation marker (R8's $r8$clinit field) that DragHandle reads before its theme lookups; its value is not used.
package unnamed;

public final class Dimens {
    public static final int DEFAULT = 0;
}
