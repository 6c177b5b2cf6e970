package unnamed;

/** Stand-in for the UI toolkit's LayoutDirection. */
public enum DirectionMode {
    Ltr,
    Rtl
}
