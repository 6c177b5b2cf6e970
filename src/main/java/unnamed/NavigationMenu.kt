// The app's main navigation menu: its destinations (NavigationAction), its items, and the contents each destination shows.
package unnamed

/** A destination of the main navigation menu: a bookmark category (PostCategory) or one of the objects below. */
interface NavigationAction

/** A menu item: its label, icon, and the action it hands on (wrapped in ActionWrapper when the app state handles it). */
class MenuEntry(
    @JvmField val text: Int,
    @JvmField val icon: VectorIcon,
    @JvmField val action: Any,
    @JvmField val isDestructive: Boolean,
)

/** A menu entry's destination (the menu's name for SelectAction): ActionRunner kind 5 hands it to the app state. */
class ActionWrapper(value: Any) : SelectAction(value), StaticModel

object PopularIcon : NavigationAction, ReaderAction
object OfflineCopiesIcon : NavigationAction, ReaderAction
object SavedFiltersIcon : NavigationAction, ReaderAction
object TagsIcon : NavigationAction, ReaderAction
object NotesIcon : NavigationAction, ReaderAction
object PreferencesIcon : NavigationAction, ReaderAction
object AccountsIcon : NavigationAction, ReaderAction
object ExportIcon : NavigationAction
/** The menu's about entries, by the menu's names: the About actions themselves. */
class FeedbackIcon private constructor() {
    companion object { @JvmField val INSTANCE: AboutAction = FeedbackAction }
}
class RateIcon private constructor() {
    companion object { @JvmField val INSTANCE: AboutAction = RateAction }
}
class ShareIcon private constructor() {
    companion object { @JvmField val INSTANCE: AboutAction = ShareAppAction }
}
class PrivacyIcon private constructor() {
    companion object { @JvmField val INSTANCE: AboutAction = PrivacyPolicyAction }
}

/** The contents of the menu's destinations, as the menu tells which destination is shown. */
interface PopularSource
interface OfflineSource
interface SavedFiltersSource
interface NotesSource
interface PreferencesSource
interface AccountsSource

/** The tags screen's content: the tags it lists. */
abstract class TagsSource(@JvmField val tags: List<*>) : Content()
