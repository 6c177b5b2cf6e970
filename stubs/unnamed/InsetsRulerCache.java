// Stand-in for the UI toolkit's window-insets rulers: the rulers of each insets type and the view's insets state that provides their values.
package unnamed;

public final class InsetsRulerCache {
    public static final RulerTable rulers = new RulerTable();
    public static final RulerTable primaryRulers = new RulerTable();
    public static final RulerTable secondaryRulers = new RulerTable();
    public static final EdgeRulers[] cutoutRulers = new EdgeRulers[0];
    public final Object watcher;
    public final InsetsState state = new InsetsState();

    public InsetsRulerCache(Object watcher) {
        this.watcher = watcher;
    }

    public static boolean matches(RulerRequest request, EdgeRulers rulers) {
        return request.wants(rulers.left) || request.wants(rulers.top) || request.wants(rulers.right) || request.wants(rulers.bottom);
    }

    public static void apply(RulerPlacement placement, EdgeRulers rulers, InsetsRect insets) {
        placement.provide(rulers.left, insets.left);
        placement.provide(rulers.top, insets.top);
        placement.provide(rulers.right, insets.right);
        placement.provide(rulers.bottom, insets.bottom);
    }
}
