/*
 * Creates an EffectHandler carrying value. A visit writes value into the reused handler and then
 * invalidates it through Column. Two elements are equal only when they hold the identical Source.
 */
package unnamed

internal class NodeFactoryElement(
    val value: Source
) : NodeElement<EffectHandler>() {

    override fun newVisitor(): EffectHandler =
        EffectHandler().also {
            it.value = value
        }

    override fun visit(accept: EffectHandler) {
        accept.value = value
        Column.invalidate(accept)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is NodeFactoryElement && value === other.value
    }

    override fun hashCode(): Int = value.hashCode()
}
