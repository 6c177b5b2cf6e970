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

/** A UiAction that carries a value (a navigation destination, an app mode) to the reducer registered for ActionWrapper. */
data class ActionWrapper(@JvmField val value: Any) : UiAction

object PopularIcon : NavigationAction, ReaderAction
object OfflineCopiesIcon : NavigationAction, ReaderAction
object SavedFiltersIcon : NavigationAction, ReaderAction
object TagsIcon : NavigationAction, ReaderAction
object NotesIcon : NavigationAction, ReaderAction
object PreferencesIcon : NavigationAction, ReaderAction
object AccountsIcon : NavigationAction, ReaderAction
object ExportIcon : NavigationAction
object FeedbackIcon : NavigationAction
object RateIcon : NavigationAction
object ShareIcon : NavigationAction
object PrivacyIcon : NavigationAction

/** The contents of the menu's destinations, as the menu tells which destination is shown. */
interface PopularSource
interface OfflineSource
interface SavedFiltersSource
interface NotesSource
interface PreferencesSource
interface AccountsSource

/** The tags screen's content: the tags it lists. */
abstract class TagsSource(@JvmField val tags: List<*>) : Content()
