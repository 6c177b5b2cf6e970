// The items of the main screen's menus: bookmark details, popular bookmark, side panel, bookmark editor and search.
package unnamed

import com.fibelatti.pinboard.R

object LeadingDetailAction : MenuAction(R.string.quick_actions_delete, ActionIcons.placeholder("Delete"))

object MiddleDetailAction : MenuAction(R.string.quick_actions_edit, ActionIcons.placeholder("Edit"))

/** Opens the bookmark's offline copy. */
object ExistingItemAction : MenuAction(R.string.menu_link_open_offline_copy, CssEscaper.offlineCopyIcon())

/** Saves an offline copy of the bookmark. */
object NewItemAction : MenuAction(R.string.quick_actions_save_offline_copy, CssEscaper.offlineCopyIcon())

object TrailingAction : MenuAction(R.string.quick_actions_share, ActionIcons.placeholder("Share"))

/** Saves a popular bookmark to the user's bookmarks. */
object PopularLeadingAction : MenuAction(R.string.hint_save, ActionIcons.placeholder("Save"))

/** Closes the side panel. */
object PanelLeadingAction : MenuAction(R.string.menu_link_close, ActionIcons.placeholder("Close"))

object PanelTrailingAction : MenuAction(R.string.quick_actions_open_in_browser, ActionIcons.placeholder("OpenInBrowser"))

/** Deletes the bookmark being edited. */
object TitleItem : MenuAction(R.string.quick_actions_delete, ActionIcons.placeholder("Delete"))

object SaveItem : MenuAction(R.string.hint_save, ActionIcons.placeholder("Save"))

/** Opens the search of the list. */
object SearchMenuItem : MenuAction(R.string.search_title, ActionIcons.placeholder("Search"))

object SortItem : MenuAction(R.string.search_clear, ActionIcons.placeholder("Clear"))

object FilterMenuItem : MenuAction(R.string.search_save_filter, ActionIcons.placeholder("Save"))
