// Stand-in for the UI toolkit's FocusRequesterNode: a modifier node that holds its focus requester.
package unnamed

class FocusableNode(@JvmField var focusRequester: Action) : State() {
    companion object {
        /** Moves the focus of the node's host to its requester. */
        @JvmStatic fun requestFocus(node: FocusableNode) {
            Helpers.requireCoordinator(node, 2).host?.focused = node.focusRequester
        }
    }
}
