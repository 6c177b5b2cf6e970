// Stand-in for the UI toolkit's modifier node callbacks that a layout node with cached text state takes: reset on reuse, layout (direction) changes, and whether a change needs a new measure.
package unnamed;

public interface NodeLifecycleCallbacks {
    void onReset();

    void onLayoutChanged();

    boolean shouldRemeasure();
}
