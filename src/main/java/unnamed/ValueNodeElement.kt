/*
 * Holds a NodeValue for a ValueNode. A new node starts with the value and gets no change callback,
 * and later visits call onValueChanged only when the value differs by equality.
 */
package unnamed

internal class ValueNodeElement(private val value: NodeValue) :
    NodeElement<ValueNode>() {
    override fun visit(state: ValueNode) {
        if (state.value != value) {
            state.value = value
            state.onValueChanged()
        }
    }

    override fun newVisitor(): ValueNode = ValueNode().apply {
        this.value = this@ValueNodeElement.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false

        return other.value == value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
