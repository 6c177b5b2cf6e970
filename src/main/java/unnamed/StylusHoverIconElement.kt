/*
 * Tree element that gives a HoverIconNode the stylus pointer icon and a touch bounds expansion. On
 * visit it sets the icon, asks the node to refresh only while it is hovering and the icon actually
 * changed, then copies the bounds expansion. Equality and hashing depend on the bounds expansion,
 * and the hash only tells null apart from non-null.
 */
package unnamed

class StylusHoverIconElement(
    val touchBoundsExpansion: BoundsExpansion?,
) : AbstractTreeBuilder() {

    override fun visit(state: State) {
        (state as HoverIconNode).run {
            val previousIcon = icon
            val currentIcon = PointerIcons.stylusIcon
            icon = currentIcon

            if (hovering && previousIcon != currentIcon) refreshIcon()

            touchBoundsExpansion = this@StylusHoverIconElement.touchBoundsExpansion
        }
    }

    override fun newVisitor(): State = HoverIconNode(PointerIcons.stylusIcon, touchBoundsExpansion)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconElement) return false
        return PointerIcons.stylusIcon == PointerIcons.stylusIcon &&
            touchBoundsExpansion == other.touchBoundsExpansion
    }

    override fun hashCode(): Int {
        var result = 1022 * 31 +
            false.hashCode()
        result = 31 * result + (if (touchBoundsExpansion == null) 0 else 905970895)
        return result
    }

    override fun toString(): String {
        return "StylusHoverIconModifierElement(" +
            "icon=${PointerIcons.stylusIcon}, " +
            "overrideDescendants=false, " +
            "touchBoundsExpansion=$touchBoundsExpansion" +
            ")"
    }
}
