// The main screen: the route's content (ScreenEntry: the login, or the main screen with the states of its view models), and
// the frame (the bars that the content's mapper gives, the navigation menu, the content's screen).
package unnamed

import android.content.Context
import com.fibelatti.pinboard.R
import kotlinx.coroutines.flow.Flow

/** What the main screen shows: the content, the app mode in force, and its bars (ToolbarViewModel's). */
data class NavigationState(@JvmField val content: Content, @JvmField val appMode: BookmarkSource?, @JvmField val bars: ActionScreenState)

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

/** The receiver of a row's slots (RowScope: the bars' navigation and actions, an account's row). */
internal object BarScope : RowContentScope, ContentScope

/** A navigation menu entry: its icon and label; a tap runs its action (ActionRunner kind 5), or picks the export file. */
private fun menuEntry(entry: MenuEntry, runner: ActionRunner, composer: ComposerScope) {
    val activity = composer.consume(AndroidLocals.CONTEXT) as android.app.Activity
    val onClick = { if (entry.action === ExportIcon) ExportViewModel.pickFile(activity) else runner.invoke(entry.action) }
    layoutNode(RowLayout.measurePolicy(SpacedArrangement(16.0f, true, null), VerticalBias(0.0f), composer, 0),
        Clickables.clickable(EmptyModifier.INSTANCE, true, null, null, { onClick(); Unit }, 0), composer) {
        Icons.icon(entry.icon, null, EmptyModifier.INSTANCE, 0L, composer, 0, 8)
        text(str(entry.text, composer), composer)
    }
}

/**
 * The main screen: the top bar (Back, title and subtitle, the action button), the account, the feedback, the content's
 * screen (DispatchLambda kind 2, keyed by the content's class), the bottom bar's menu and floating button, and the
 * navigation menu (StringUtils.buildMenuItems). A click on a bar goes to the content's screen (EventChannel.click);
 * onAction runs an app action.
 */
fun screenContent(
    screenState: ScreenState, modifier: Modifier3, navigationState: NavigationState, searchState: SearchState, postListState: PostListState,
    postDetailState: PostDetailState, timeStamps: DateDisplay, tagListState: TagListState, listDensity: ListDensity, noteListState: NoteListState,
    popularState: PopularState, preferencesState: PreferencesState, accountState: AccountState, onAction: Function1<Any?, *>, config: AppConfig,
    url: String, callbacks: ActionCallbacks, composer: ComposerScope, changed: Int,
) {
    composer.startReplaceGroup(-1108476331)
    val bars = navigationState.bars
    val id = navigationState.content::class
    val events = viewModelOf(composer, EventChannel::class.java)
    // The list's search entry and floating button open the search and the editor; every other click goes to the content's screen.
    val onBarClick = { item: Any?, data: Any? ->
        when {
            item === SearchMenuItem -> onAction(ShowPagesAction)
            item is FloatingButton && item.id == PostListContent::class -> onAction(AddPost)
            item is FloatingButton && item.id == TagEditorState::class -> onAction(CancelTagsAction)
            else -> events.click(id, ActionEvent(item, data))
        }
    }
    column(modifier, composer) {
        part(1, composer, bars.navigation != null) {
            val icon = remember(composer) { SnapshotState(ActionIcons.placeholder("ArrowBack")) }
            // The editor asks about unsaved changes before it is left: its screen takes its Back (StatefulAction kind 16).
            val editor = navigationState.content is PostScreenData || navigationState.content is NoData
            ComposableContentLambda({ if (editor) events.click(id, ActionEvent(BackAction, null)) else onAction(BackAction) }, icon, 9).invoke(BarScope, composer, 0)
        }
        part(2, composer, bars.title is TextTagSet) { text((bars.title as TextTagSet).text, composer) }
        part(3, composer, bars.subtitle is TextTagSet) { text((bars.subtitle as TextTagSet).text, composer) }
        part(4, composer, bars.actionButton is ToolbarButton) {
            val button = bars.actionButton as ToolbarButton
            ComposableContentLambda(button, { _: Any? -> onBarClick(button, button.data) }, 10).invoke(BarScope, composer, 0)
        }
        part(5, composer, url.isNotEmpty()) { text(url, composer) }
        part(6, composer, screenState.isLoading) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
        DispatchLambda(DisplayConfig(listDensity, timeStamps), 2.toByte()).invoke(ContentViewport, id, composer, 0)
        val menu = bars.bottomAppBar
        for (item in menu?.items.orEmpty()) {
            val action = item as MenuAction
            composer.startMovableGroup(-3, action)
            ComposableContentLambda(ToolbarItemState(str(action.label, composer), action.icon), { _: Any?, _: Any? -> onBarClick(action, menu!!.data) }, 8)
                .invoke(BarScope, composer, 0)
            composer.endGroup(false)
        }
        part(8, composer, bars.floatingActionButton != null) {
            val fab = bars.floatingActionButton!!
            IconButtons.iconButton({ onBarClick(fab, fab.data) }, EmptyModifier.INSTANCE, LambdaDispatcher(fab, 21), composer)
        }
        val activity = composer.consume(AndroidLocals.CONTEXT) as android.app.Activity
        val runner = ActionRunner(activity, AndroidLinkOpener(activity), SnapshotState({ value: Any? -> onAction(value) }), SnapshotState({ onAction(BackAction) }), 5)
        @Suppress("UNCHECKED_CAST")
        for (group in StringUtils.buildMenuItems(navigationState.appMode) as List<List<MenuEntry>>) for (entry in group) menuEntry(entry, runner, composer)
        button(R.string.about_title, { onAction(ViewAbout) }, composer)
    }
    composer.endReplaceGroup(false)
}

/**
 * The route's content (DispatchAction kind 10 adds it to the navigation graph): the login while no account is logged in
 * (LambdaDispatcher kind 3), else the main screen with the states of its view models (the host's), through its restart
 * lambda SessionInvoker; an unexpected error's dialog over either.
 */
class ScreenEntry(@JvmField val navController: NavigationController, @JvmField val theme: Callback) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, c: Any?, changed: Any?): Any? {
        val composer = c as ComposerScope
        val auth = viewModelOf(composer, LinkdingAuthViewModel::class.java)
        val appState = collect(auth.stateFlow, composer) as AppState
        if (appState.content is LoginContent) {
            composer.startReplaceGroup(-1349312014)
            LambdaDispatcher(auth, 3.toByte()).invoke(composer, 0)
            composer.endReplaceGroup(false)
        } else {
            composer.startReplaceGroup(-1349251433)
            mainScreen(appState, composer)
            composer.endReplaceGroup(false)
        }
        val error = StateUtils.collectAsState(auth.resultChannel, composer).getValue() as Throwable?
        ErrorList.errorDialog(error, { auth.closeChannel() }, null, composer, 0, 4)
        return Unit
    }

    private fun mainScreen(appState: AppState, composer: ComposerScope) {
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        val posts = viewModelOf(composer, PostsViewModel::class.java)
        val list = viewModelOf(composer, PostListViewModel::class.java)
        val tags = viewModelOf(composer, TagListViewModel::class.java)
        val settings = viewModelOf(composer, SettingsViewModel::class.java)
        val search = viewModelOf(composer, SearchViewModel::class.java)
        val toolbar = viewModelOf(composer, ToolbarViewModel::class.java)
        val events = viewModelOf(composer, EventChannel::class.java)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val timeStamps = remember(composer) { DateDisplay(TypedHolder(app.appConfig.database)) }
        collect(settings.preferencesRepository.changes, composer)
        val preferences = settings.state()
        val content = appState.content
        val mode = app.appConfig.appMode.value
        val navigation = NavigationState(content, mode, collect(toolbar.bars, composer) as ActionScreenState)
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
        // The feedback of a bookmark deleted or updated (ActionStateMachine kind 1).
        val change = collect(posts.changes, composer) as PostChangeState
        if (change != PostChangeState(null, null)) SideEffects.run(composer) {
            if (posts.changes.value === change) {
                posts.changeHandled()
                ActionStateMachine(FeedbackMessenger(context), { }, context, SnapshotState(change), 1).invoke()
            }
        }
        // A saved bookmark's message is told once (a toast), and an offline copy's (ResultSupplier kind 1).
        val screen = collect(posts.screenState, composer) as ScreenState
        if (screen.savedMessage != null) SideEffects.run(composer) {
            if (posts.screenState.compareAndSet(screen, ScreenState(screen.isLoading, null))) FeedbackMessenger.showMessage(FeedbackMessenger(context), screen.savedMessage)
        }
        val copy = collect(posts.offlineCopySaved, composer) as Pair<*, *>?
        if (copy != null) SideEffects.run(composer) {
            if (posts.offlineCopySaved.value === copy) ResultSupplier(copy.first, FeedbackMessenger(context), copy.second as Boolean, SnapshotState({ posts.offlineCopySaved.compareAndSet(copy, null) })).invoke()
        }
        // A bookmark to open in the browser, or a shared link's editor closed (ActionStateMachine kind 6).
        val browser = collect(events.browserState, composer) as BrowserViewState
        if (browser.event != null) SideEffects.run(composer) {
            if (events.browserState.value === browser) ActionStateMachine(events, opener, context as Any, SnapshotState(browser), 6).invoke()
        }
        SessionInvoker(
            screen, EmptyModifier.INSTANCE, navigation, collect(search.uiState, composer) as SearchState,
            collect(list.state, composer) as PostListState, PostDetailState(post), timeStamps, collect(tags.state, composer) as TagListState, density,
            NoteListState(((content as? Sheet)?.note as? MessageHolder)?.message as NoteDetails?, (content as? Sheet)?.note is LoadingFlag), collect(posts.popularState, composer) as PopularState, preferences,
            AccountState(appState.connectedSources, mode), { action: Any? -> app.runAction(action as UiAction) }, app.appConfig,
            appState.connectedSources[mode ?: BookmarkSource.NO_API].orEmpty(), callbacks, 0,
        ).invoke(composer, 0)
    }
}
