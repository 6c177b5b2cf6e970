/*
 * Both builds a new MaxState and resets an existing one to the same settings, stateMode Max and
 * flagged true; all instances compare equal and share one fixed hash.
 */
package unnamed

class MaxStateFactory : NodeElement<Node>() {
    override fun visit(node: Node?) {
        val state = node as MaxState
        state.stateMode = StateMode.Max
        state.flagged = true
    }
    override fun newVisitor(): Node? {
        val state = MaxState()
        state.stateMode = StateMode.Max
        state.flagged = true
        return state
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is MaxStateFactory
    }
    override fun hashCode(): Int {
        return StateMode.Max.hashCode() * 31 + 1231
    }
}
