package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import com.fibelatti.pinboard.features.main.MainComposeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Drives the app from its start as a user does: reads what the screen host shows, taps a text, types into the field under a label. */
class ScreenDriver @JvmOverloads constructor(intent: Intent? = null) {
    val controller = Robolectric.buildActivity(MainComposeActivity::class.java, intent).setup()
    val activity: MainComposeActivity get() = controller.get()
    val view: OwnerView get() = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as OwnerView

    fun texts(): List<String> = view.screenTexts()

    /** Runs the main looper until the screen shows every text (work on other threads may take a while). */
    fun waitFor(vararg shown: String): List<String> {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (texts().containsAll(shown.toList())) return texts()
            Thread.sleep(20)
        }
        throw AssertionError("${shown.toList()} not shown in ${texts()}")
    }

    fun tap(text: String) {
        waitFor(text)
        checkNotNull(showing(text).firstNotNullOfOrNull(::clickOf)) { "nothing to tap at '$text'" }.onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the last of the texts that read so (a screen's own button after the menu's of that name). */
    fun tapLast(text: String) {
        waitFor(text)
        checkNotNull(clickOf(showing(text).last())) { "nothing to tap at the last '$text'" }.onClick.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Waits for a dialog of the app's (an AlertDialog) to show, taps its button of that text; gives the dialog's message. */
    fun answer(text: String): CharSequence {
        val dialog = (1..250).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog?)?.takeIf { it.isShowing }.also { if (it == null) Thread.sleep(20) }
        } ?: throw AssertionError("no dialog shown")
        val buttons = listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL).mapNotNull { dialog.getButton(it) }
        buttons.first { it.text.toString() == text }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(dialog).message
    }

    /** Runs the main looper until the app's message (a toast) reads text; then no message counts as shown. */
    fun toast(text: String) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (ShadowToast.getTextOfLatestToast() == text) return ShadowToast.reset()
            Thread.sleep(20)
        }
        throw AssertionError("'$text' not told: ${ShadowToast.getTextOfLatestToast()}")
    }

    /** Focuses the first text field after the label and types the text in place of what it held, through the input method's connection. */
    fun type(label: String, text: String) {
        waitFor(label)
        val order = mutableListOf<State>()
        fun walk(node: ComposeNode) { order += node.nodes; node.children.forEach(::walk) }
        walk(view.root)
        val at = order.indexOfFirst { it is ShownText && it !is TextFieldNode && it.shownText().toString() == label }
        val field = order.drop(at).first { it is TextFieldNode } as TextFieldNode
        field.handler.focus(view)
        val input = view.onCreateInputConnection(EditorInfo())!!
        input.deleteSurroundingText(field.shownText().length, field.shownText().length)
        input.commitText(text, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The nodes that show the text, in tree order. */
    private fun showing(text: String): List<ComposeNode> {
        val shown = mutableListOf<ComposeNode>()
        fun walk(node: ComposeNode) { if (node.nodes.any { it is ShownText && it.shownText().toString() == text }) shown += node; node.children.forEach(::walk) }
        walk(view.root)
        return shown
    }

    /** The click node of the node, or of its nearest parent that has one. */
    private fun clickOf(node: ComposeNode): ClickNode? =
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { n -> n.nodes.firstOrNull { it is ClickNode } } as ClickNode?
}
