// Stand-in for the UI toolkit's LayoutDirection.
package unnamed;

public enum DirectionMode {
    Ltr,
    Rtl
}
