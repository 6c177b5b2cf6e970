// Stand-in for the UI toolkit's pointer-hover icon node: the icon to show while a pointer hovers; refreshIcon makes it the one in effect (the host has no hover pointer service).
package unnamed;

public final class HoverIconNode extends State {
    public PointerIcon icon;
    public BoundsExpansion touchBoundsExpansion;
    public boolean hovering;
    public PointerIcon shownIcon;

    public HoverIconNode(PointerIcon icon, BoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public void refreshIcon() {
        shownIcon = hovering ? icon : null;
    }
}
