// Stand-in for the UI toolkit's PointerIcon: the icon that a pointer shows over an element.
package unnamed;

public interface PointerIcon {
}
