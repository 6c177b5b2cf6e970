/*
 * Tree element that creates a FocusableNode holding a focus requester; on visit it copies its
 * requester into the existing node. An attached node also registers the requester with its
 * coordinator's host. Equality uses the requester's identity.
 */
package unnamed

internal class FocusableElement(
    val focusRequester: Action,
) : AbstractTreeBuilder() {

    override fun visit(state: State) {
        (state as FocusableNode).run {
            this.focusRequester = this@FocusableElement.focusRequester

            if (node.isAttached) {
                val coordinator = Helpers.requireCoordinator(this, 2)
                coordinator.host?.register(this@FocusableElement.focusRequester, true)
            }
        }
    }

    override fun newVisitor(): State = FocusableNode(focusRequester)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false

        return focusRequester === other.focusRequester
    }

    override fun hashCode(): Int {
        return focusRequester.hashCode()
    }
}
