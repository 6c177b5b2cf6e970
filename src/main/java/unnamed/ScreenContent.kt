// The main screen: its states (what its view models show), the frame (title, menu, Back) and the screen of the app state's content.
package unnamed

import android.content.Context
import com.fibelatti.pinboard.R
import kotlinx.coroutines.flow.Flow

/** What the main screen shows: the content, the app mode in force, the title, and whether Back leads somewhere. */
data class NavigationState(@JvmField val content: Content, @JvmField val appMode: BookmarkSource?, @JvmField val title: String, @JvmField val canGoBack: Boolean)

/** The bookmark that the screen shows, if any. */
data class PostDetailState(@JvmField val post: Post? = null)

/** The preferences by key. */
data class PreferencesState(@JvmField val values: Map<String, Any?>) {
    fun flag(key: String, default: Boolean = false) = values[key] as? Boolean ?: default
    fun text(key: String) = values[key] as? String
}

/** The logged-in services, each with its account's name or URL, and the one in force. */
data class AccountState(@JvmField val sources: Map<BookmarkSource, String?>, @JvmField val current: BookmarkSource?)

/** How dates show (the DATE_FORMAT preference). */
class DateDisplay(@JvmField val dates: IdGenerator)

/** A stored date. */
data class DateValue(@JvmField val value: String)

/** What the screens hand to the system: open a link, share a text. */
class ActionCallbacks(@JvmField val onOpen: Function1<String, Unit>, @JvmField val onShare: Function1<String, Unit>)

/** How the list shows its bookmarks (LIST_DENSITY: Cozy or Compact). */
data class DisplayConfig(@JvmField val density: ListDensity, @JvmField val timeStamps: DateDisplay)

/** The AnimatedContent scope of the screen switch (the stand-in host animates nothing). */
object ContentViewport

/** The view model of this class that the activity's host hands out. */
@Suppress("UNCHECKED_CAST")
internal fun <T> viewModelOf(composer: ComposerScope, type: Class<T>): T = (composer.consume(ViewModelKeys.key) as Function1<Any?, Any?>)(type) as T

@Suppress("UNCHECKED_CAST")
internal fun collect(flow: Flow<*>, composer: ComposerScope): Any? = StateUtils.collectAsState(flow as Flow<Any?>, composer).getValue()

/** A label that runs onClick when tapped. */
internal fun action(label: String, onClick: () -> Unit, composer: ComposerScope) {
    val modifier = Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onClick() }, 0)
    InputField.render(label, modifier, AppTheme.colors(composer).primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131064)
}

/** A part of a screen shown only sometimes: its own group, so that what follows keeps its place. */
internal inline fun part(key: Int, composer: ComposerScope, shown: Boolean, content: () -> Unit) {
    composer.startReplaceGroup(key)
    if (shown) content()
    composer.endReplaceGroup(false)
}

/** A label and a text field bound to value. */
internal fun input(label: String, value: MutableState, composer: ComposerScope) {
    text(label, composer)
    TextFieldUi.textField(value.getValue() as String, { typed: Any? -> value.setValue(typed); Unit }, EmptyModifier.INSTANCE, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0)
}

/** A yes/no setting: its label and state, switched by a tap. */
internal fun toggle(label: String, checked: Boolean, onChange: (Boolean) -> Unit, composer: ComposerScope) =
    action(label + ": " + StringResources.get(if (checked) R.string.hint_yes else R.string.hint_no, composer), { onChange(!checked) }, composer)

internal fun str(id: Int, composer: ComposerScope) = StringResources.get(id, composer)

/** The categories of the menu, by app mode (archived: Linkding; recent: the services). */
internal fun categories(mode: BookmarkSource?) = listOfNotNull(
    AllCategory to R.string.menu_navigation_all, (RecentCategory to R.string.menu_navigation_recent).takeIf { mode != BookmarkSource.NO_API },
    PublicCategory to R.string.menu_navigation_public, PrivateCategory to R.string.menu_navigation_private,
    UnreadCategory to R.string.menu_navigation_unread, UntaggedCategory to R.string.menu_navigation_untagged,
    (ReadLaterCategory to R.string.menu_navigation_archived).takeIf { mode == BookmarkSource.LINKDING },
)

/** The title of a content. */
internal fun titleOf(content: Content, context: Context): String = context.getString(
    when (content) {
        is PostListContent -> categories(null).plus(ReadLaterCategory to R.string.menu_navigation_archived).first { it.first == content.category }.second
        is TagEditorState -> R.string.search_title
        is NoData, is PostScreenData -> R.string.posts_add_title
        is TypedNode -> R.string.tags_title
        is SavedTagState -> R.string.saved_filters_title
        is NotesState, is Sheet -> R.string.notes_title
        is ExpandedContent, is ExpandedState -> R.string.popular_title
        is OfflineCopiesState, is OfflineCopyDetailContent -> R.string.offline_copies_title
        is Placeholder -> R.string.user_preferences_title
        is Chip -> R.string.account_switcher_title
        is Badge -> R.string.about_title
        else -> R.string.app_name
    },
)

/**
 * The main screen: the title with Back, the account, the menu (categories and screens; notes and popular with
 * Pinboard), the shown bookmark's share, the last feedback, and the content's screen (DispatchLambda kind 2, keyed by
 * the content's class). onAction runs a NavAction.
 */
fun screenContent(
    screenState: ScreenState, modifier: Modifier3, navigationState: NavigationState, searchState: SearchState, postListState: PostListState,
    postDetailState: PostDetailState, timeStamps: DateDisplay, tagListState: TagListState, listDensity: ListDensity, noteListState: NoteListState,
    popularState: PopularState, preferencesState: PreferencesState, accountState: AccountState, onAction: Function1<Any?, *>, config: AppConfig,
    url: String, callbacks: ActionCallbacks, composer: ComposerScope, changed: Int,
) {
    composer.startReplaceGroup(-1108476331)
    val mode = navigationState.appMode
    column(modifier, composer) {
        part(1, composer, navigationState.canGoBack) { button(R.string.cd_navigate_back, { onAction(BackAction) }, composer) }
        text(navigationState.title, composer)
        part(2, composer, url.isNotEmpty()) { text(url, composer) }
        for ((category, label) in categories(mode)) button(label, { onAction(category) }, composer)
        button(R.string.search_title, { onAction(ShowPagesAction) }, composer)
        button(R.string.posts_add_title, { onAction(AddPost) }, composer)
        button(R.string.menu_navigation_tags, { onAction(TagsIcon) }, composer)
        button(R.string.menu_navigation_saved_filters, { onAction(SavedFiltersIcon) }, composer)
        part(3, composer, mode == BookmarkSource.PINBOARD) {
            button(R.string.menu_navigation_notes, { onAction(NotesIcon) }, composer)
            button(R.string.menu_navigation_popular, { onAction(PopularIcon) }, composer)
        }
        button(R.string.menu_navigation_offline_copies, { onAction(OfflineCopiesIcon) }, composer)
        button(R.string.menu_navigation_preferences, { onAction(PreferencesIcon) }, composer)
        button(R.string.menu_navigation_accounts, { onAction(AccountsIcon) }, composer)
        val activity = composer.consume(AndroidLocals.CONTEXT) as? android.app.Activity
        button(R.string.menu_navigation_export, { activity?.let(ExportViewModel::pickFile) }, composer)
        button(R.string.about_title, { onAction(ViewAbout) }, composer)
        part(4, composer, postDetailState.post != null) { button(R.string.quick_actions_share, { callbacks.onShare(postDetailState.post!!.url) }, composer) }
        part(5, composer, screenState.isLoading) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
        part(6, composer, screenState.savedMessage != null) { text(str(screenState.savedMessage!!, composer), composer) }
        DispatchLambda(DisplayConfig(listDensity, timeStamps), 2.toByte()).invoke(ContentViewport, navigationState.content::class, composer, 0)
    }
    composer.endReplaceGroup(false)
}

/**
 * The main screen with the states of its view models (the host's), through its restart lambda
 * (SessionInvoker). Back leads somewhere from every screen but the list and the editor (which asks
 * about unsaved changes itself).
 */
object MainScreen {
    @JvmStatic
    fun render(composer: ComposerScope) {
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        val posts = viewModelOf(composer, PostsViewModel::class.java)
        val list = viewModelOf(composer, PostListViewModel::class.java)
        val tags = viewModelOf(composer, TagListViewModel::class.java)
        val notes = viewModelOf(composer, NotesViewModel::class.java)
        val popular = viewModelOf(composer, PopularPostsViewModel::class.java)
        val settings = viewModelOf(composer, SettingsViewModel::class.java)
        val search = viewModelOf(composer, SearchViewModel::class.java)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val timeStamps = remember(composer) { DateDisplay(TypedHolder(app.appConfig.database)) }
        val appState = collect(app.stateFlow, composer) as AppState
        collect(settings.preferencesRepository.changes, composer)
        val preferences = settings.state()
        val content = appState.content
        val mode = app.appConfig.appMode.value
        val navigation = NavigationState(content, mode, titleOf(content, context), content !is PostListContent && content !is NoData && content !is PostScreenData)
        val post = (content as? ContentState)?.post ?: (content as? PopularPostContent)?.post
        val density = ListDensity.entries.firstOrNull { it.name == preferences.text("LIST_DENSITY") } ?: ListDensity.Cozy
        val opener = AndroidLinkOpener(context)
        val callbacks = ActionCallbacks({ opener.open(it) }, { ShareUtils.shareText(context, R.string.posts_share_title, it) })
        // An export's result is reported once (StatefulAction kind 19: a toast, then messageHandled through ActionDispatcher2 kind 3).
        val export = viewModelOf(composer, ExportViewModel::class.java)
        val exported = collect(export.messages, composer) as ItemsHolder
        if (exported.items.isNotEmpty()) SideEffects.run(composer) {
            if (export.messages.value === exported) StatefulAction(exported, context, SnapshotState(ActionDispatcher2(1, export, ExportViewModel::class.java, "messageHandled", "", 0, 3)), 19).invoke()
        }
        // A bookmark to open in the browser, or a shared link's editor closed (ActionStateMachine kind 6).
        val events = viewModelOf(composer, EventChannel::class.java)
        val browser = collect(events.browserState, composer) as BrowserViewState
        if (browser.event != null) SideEffects.run(composer) {
            if (events.browserState.value === browser) ActionStateMachine(events, opener, context as Any, SnapshotState(browser), 6).invoke()
        }
        SessionInvoker(
            collect(posts.screenState, composer) as ScreenState, EmptyModifier.INSTANCE, navigation, collect(search.uiState, composer) as SearchState,
            collect(list.state, composer) as PostListState, PostDetailState(post), timeStamps, collect(tags.state, composer) as TagListState, density,
            collect(notes.state, composer) as NoteListState, collect(popular.state, composer) as PopularState, preferences,
            AccountState(appState.connectedSources, mode), { action: Any? -> app.runAction(action as UiAction) }, app.appConfig,
            appState.connectedSources[mode ?: BookmarkSource.NO_API].orEmpty(), callbacks, 0,
        ).invoke(composer, 0)
    }
}
