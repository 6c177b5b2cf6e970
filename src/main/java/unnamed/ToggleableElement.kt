/*
 * Tree element that creates or updates a ToggleableNode with an interaction source, indication,
 * role and enabled flag. visit always copies the source and indication, but invalidates the node
 * only when the role reference or the enabled flag changes. A change in enabled also calls
 * onEnabledChanged before invalidating. Equality compares the source and role by identity and the
 * indication by equals.
 */
package unnamed

internal class ToggleableElement(
    val interactionSource: InteractionTracker,
    val indication: IndicationProvider,
    val role: AccessRole,
    val enabled: Boolean,
) : AbstractTreeBuilder() {

    override fun visit(state: State) {
        (state as ToggleableNode).run {
            this.interactionSource = this@ToggleableElement.interactionSource
            this.indication = this@ToggleableElement.indication
            if (this.role !== this@ToggleableElement.role) {
                this.role = this@ToggleableElement.role
                Invalidations.invalidate(this)
            }
            // Returning here skips only the enabled handling; a role change above has already
            // invalidated the node.
            if (this.enabled == this@ToggleableElement.enabled) return
            this.enabled = this@ToggleableElement.enabled
            this.onEnabledChanged()
            Invalidations.invalidate(this)
        }
    }

    override fun newVisitor(): State {
        return ToggleableNode(interactionSource, indication, role, enabled)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false
        if (interactionSource !== other.interactionSource) return false
        if (indication != other.indication) return false
        if (role !== other.role) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode() * 31
        result = (indication.hashCode() + result) * 31
        result = (role.hashCode() + result) * 31
        return (enabled.hashCode() + result) * 31 + false.hashCode()
    }
}
