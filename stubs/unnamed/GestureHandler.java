// Stand-in for the UI toolkit's drag gesture callback: a drag by a packed offset.
package unnamed;

public interface GestureHandler {
    void onDrag(long offset);
}
