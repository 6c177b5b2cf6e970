// Stand-in for the UI toolkit's BasicTextField(TextFieldState) and its parameter types: it shows the state's text (through the output transform) and stores typed text (through the input transform).
package unnamed

/** TextFieldState: the text being edited. */
class LayoutSource(initial: String) {
    @JvmField val text: MutableState = SnapshotState(initial)
}

interface ModifierSpec : Modifier3

/** The text style of a field. */
class TextSource(@JvmField val style: TextStyleSpec)

fun interface InputTransform {
    fun transform(text: String): String
}

fun interface OutputTransform {
    fun transform(text: String): String
}

class KeyboardConfig
interface KeyboardActionHandler
interface TextLayoutHandler
class CursorPaint
interface FieldDecorator

/** TextFieldLineLimits: one line, or between minLines and maxLines. */
class LineLimitSpec(@JvmField val minLines: Int, @JvmField val maxLines: Int)

object Compose {
    @JvmStatic fun render(
        state: LayoutSource, modifier: ModifierSpec?, enabled: Boolean, inputTransform: InputTransform?, style: TextSource?,
        keyboardOptions: KeyboardConfig?, keyboardActions: KeyboardActionHandler?, lineLimits: LineLimitSpec?, onTextLayout: TextLayoutHandler?,
        interactions: InteractionTracker?, cursor: CursorPaint?, outputTransform: OutputTransform?, decorator: FieldDecorator?, readOnly: Boolean,
        composer: ComposerScope, changed: Int, changed1: Int, defaults: Int
    ) {
        val text = state.text.value as String
        val maxLines = lineLimits?.maxLines ?: 1
        TextFieldUi.textField(
            outputTransform?.transform(text) ?: text,
            { typed: Any? -> state.text.value = inputTransform?.transform(typed as String) ?: typed; Unit },
            modifier ?: EmptyModifier.INSTANCE, enabled && !readOnly, style?.style, null, null, maxLines == 1, maxLines, lineLimits?.minLines ?: 1,
            null, null, interactions, null, null, composer, changed
        )
    }
}
