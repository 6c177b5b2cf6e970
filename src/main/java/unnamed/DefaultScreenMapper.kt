// The bars of the bookmark list: its category as title, the sort menu and the add button; other contents keep the bars they have.
package unnamed

import com.fibelatti.pinboard.R

class DefaultScreenMapper(private val resources: StringResources) {

    fun map(state: ActionScreenState, appState: AppState): ActionScreenState {
        val content = appState.content as? PostListContent ?: return state
        val title = when (content.category) {
            AllCategory -> R.string.menu_navigation_all
            RecentCategory -> R.string.menu_navigation_recent
            PublicCategory -> R.string.menu_navigation_public
            PrivateCategory -> R.string.menu_navigation_private
            UnreadCategory -> R.string.menu_navigation_unread
            UntaggedCategory -> R.string.menu_navigation_untagged
            ReadLaterCategory -> R.string.menu_navigation_archived
        }
        return ActionScreenState(
            title = TextTagSet(resources.getString(title)),
            bottomAppBar = ActionMenu(PostListContent::class, listOf(SearchMenuItem, SortBookmarks.Instance), null, content),
            floatingActionButton = FloatingButton(PostListContent::class, ActionIcons.placeholder("Add"), null),
        )
    }
}
