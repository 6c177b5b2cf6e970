// Stand-in for the UI toolkit's layout Direction: the axes that a fill or wrap modifier acts on.
package unnamed;

public enum Orientation {
    Vertical, Horizontal, Both
}
