// Stand-in for the UI toolkit's Savers (text, span and range savers): a save and a restore function; each coded step keeps the value itself, as autoSaver does.
package unnamed

/** SaverScope: whether a value can be saved. */
interface ConversionScope {
    fun canBeSaved(value: Any?): Boolean
}

/** Saver: what is saved of a value, and the value again from that. */
interface ConversionRule {
    fun convert(scope: ConversionScope, value: Any?): Any?
    fun revert(saved: Any?): Any?
}

open class FadePolicy(private val save: (ConversionScope, Any?) -> Any?, private val restore: (Any?) -> Any?) : ConversionRule {
    override fun convert(scope: ConversionScope, value: Any?) = save(scope, value)
    override fun revert(saved: Any?) = restore(saved)
}

/** A saver of a value class (NonNullValueClassSaver). */
class ValuePolicy(save: (ConversionScope, Any?) -> Any?, restore: (Any?) -> Any?) : FadePolicy(save, restore)

/** The save step of a saver (by kind): the value itself. */
open class ConvertStep(@JvmField val kind: Byte) : (ConversionScope, Any?) -> Any? {
    override fun invoke(scope: ConversionScope, value: Any?) = value
}

class ConvertLambda(kind: Byte) : ConvertStep(kind)

object DefaultConvert : ConvertStep(0)

/** The restore step of a saver (by kind): the saved value itself. */
open class RevertStep(@JvmField val kind: Byte) : (Any?) -> Any? {
    override fun invoke(saved: Any?) = saved
}

class RevertLambda(kind: Byte) : RevertStep(kind)

object DefaultRevert : RevertStep(0)
