// The actions of the About screen, the options of a bookmark's menu, and a list item that ActionRunner composes.
package unnamed

import com.fibelatti.pinboard.R

/** What the navigation menu and the About screen hand to their action handler (ActionRunner kind 5); BackAction leaves. */
abstract class AboutAction

/** A value chosen (a navigation menu entry's destination), handed to the selection callback. */
open class SelectAction(@JvmField val value: Any?) : AboutAction()

object FeedbackAction : AboutAction()
object RateAction : AboutAction()
object ShareAppAction : AboutAction()
object PrivacyPolicyAction : AboutAction()
object LicensesAction : AboutAction()

/** The options of a bookmark's menu (ActionRunner kind 8): edit, copy the link, share, open in the browser. */
class EditOption(@JvmField val item: Post) : LabeledIcon(R.string.quick_actions_edit, ActionIcons.placeholder("Edit"))

object CopyOption : LabeledIcon(R.string.quick_actions_copy_url, ActionIcons.placeholder("ContentCopy"))

class ShareOption(@JvmField val item: Post) : LabeledIcon(R.string.quick_actions_share, ActionIcons.placeholder("Share"))

class OpenOption(@JvmField val item: Post) : LabeledIcon(R.string.quick_actions_open_in_browser, ActionIcons.placeholder("OpenInBrowser"))

/**
 * A row of a list (ActionRunner kind 6; kind 0): the item at an index, shown by its text; a tap hands it to onItemClick.
 * Invoked as a lazy list item: (item scope, index, composer, changed flags).
 */
class ItemContent(
    @JvmField val items: List<*>,
    @JvmField val selection: Any?,
    @JvmField val onItemClick: Function1<Any?, Any?>,
    @JvmField val onItemAction: Function1<Any?, Any?>,
    @JvmField val kind: Byte,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onItemClick(item) }, 14)
        labelRow(modifier, null, item.toString(), null, true, composer as ComposerScope, 0, 0)
        return Unit
    }
}
