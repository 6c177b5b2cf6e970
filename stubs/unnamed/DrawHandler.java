// Stand-in for the UI toolkit's DrawModifierNode: a modifier node that draws its content (and calls drawChildren for what it wraps).
package unnamed;

public interface DrawHandler {
    void draw(CanvasScope scope);
}
