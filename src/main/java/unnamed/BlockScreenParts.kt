// The app's composables and callbacks that the merged composable block (ComposableBlock) calls: the bookmark list screen (kind 2)
// with its rows (kind 6, their lines kind 9), active search (kind 8), loading indicator (SwitchLambda kind 1) and pull-to-refresh
// (kind 5); its sheets (kind 4) of a bookmark's quick actions (kind 7, the tags as SwitchLambda kind 2's chips), its description
// (kind 1), the search's links (kind 3) and the sort orders (the default kind); the error display.
package unnamed

import android.content.Context
import android.content.res.Resources
import com.fibelatti.pinboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The preferences that the list reads: the Pinboard credentials ("user:TOKEN", title; the account's name comes before ':')
 * and the quick actions that the settings hide (description).
 */
class TitleInfo(@JvmField val text: String?)
class DescriptionInfo(@JvmField val items: Set<*>)
class ScreenTitles(@JvmField val title: StateFlow<TitleInfo>, @JvmField val description: StateFlow<DescriptionInfo>)
class TitleSource(settings: SettingsViewModel) {
    @JvmField val attributes: ScreenTitles

    init {
        val store = settings.preferencesRepository.preferences.preferences
        fun token() = TitleInfo(store.getString("PINBOARD_AUTH_TOKEN", null))
        fun hidden() = DescriptionInfo(store.getStringSet("HIDDEN_POST_QUICK_OPTIONS", null).orEmpty())
        val changes = settings.preferencesRepository.changes
        attributes = ScreenTitles(
            changes.map { token() }.stateIn(settings.scope, SharingStarted.WhileSubscribed(), token()),
            changes.map { hidden() }.stateIn(settings.scope, SharingStarted.WhileSubscribed(), hidden()),
        )
    }
}

/** How the list shows its bookmarks (the density and the dates), as the screen switch hands it to the list screen. */
object ListDisplay {
    @JvmField val key = LocalKey { null }
}

/** The list screen's messenger of short feedback (a Notifier), as it hands it to its parts. */
object Notifiers {
    @JvmField val INSTANCE = LocalKey { null }
}

/** The first error of the two sources that is set. */
class LambdaHolder(@JvmField val first: ValueState, @JvmField val second: ValueState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = first.getValue() ?: second.getValue()
}

/** Whether the list shows its loading: a page is to be loaded or a change is under way, and no error is shown. */
class RefreshingFlag(@JvmField val summary: ValueState, @JvmField val screen: ValueState, @JvmField val errors: ValueState) : Function0<Boolean> {
    override fun invoke(): Boolean =
        ((summary.getValue() as PostListContent).shouldLoad !is Loaded || (screen.getValue() as? ScreenState)?.isLoading == true) && errors.getValue() == null
}

/** Keeps what a modifier reports in the state. */
class LambdaState(@JvmField val state: SnapshotState, @JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = state.setValue(p1)
}

/** A labelled row's tap: the state flips and onClick gets the new value; label/offLabel name it when it is on/off. */
class LabelHandler(@JvmField val label: String?, @JvmField val offLabel: String?, @JvmField val state: SnapshotState, @JvmField val onClick: Function1<Any?, *>,
                   @JvmField val kind: Byte) : Function1<Any?, Unit> {
    fun label(): String? = if (state.getValue() == true) label else offLabel
    override fun invoke(p1: Any?) {
        val value = state.getValue() != true
        state.setValue(value)
        onClick(value)
    }
}

/** The list's actions that go to the main screen: 0 tags, 1 add, 2 next page, 3 search, 4 clear the search, 5 refresh. */
class ScrollAction(@JvmField val screen: EventChannel, @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        screen.runAction(when (kind.toInt()) {
            0 -> TagsIcon
            1 -> AddPost
            2 -> ResetEffect
            3 -> ShowPagesAction
            4 -> ClearSearchAction
            else -> ToggleEffect(true)
        })
    }
}

/** The list's callbacks with a value: 1 a tag (its bookmarks), 2 edit a bookmark, 3 a sort order, 4 open a bookmark. */
class ScrollCallback(@JvmField val screen: EventChannel, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        screen.runAction(when (kind.toInt()) {
            1 -> PostsForTag(p1 as Tag)
            2 -> NavigateEffect(p1 as Post)
            3 -> SortEffect(p1 as SortType)
            else -> OpenBookAction(p1 as Post)
        })
    }
}

/** Shows a sheet for a bookmark (0: its description, 1: its quick actions). */
class SheetShow(@JvmField val sheet: Navigator, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = sheet.showBottomSheet(p1)
}

/**
 * Shares the list's search as the account's Pinboard link (ActionStateMachine kind 0: the account is the credentials'
 * name); a search of both text and tags, or of neither, shows the tags sheet to choose from instead.
 */
class ContextAction(@JvmField val context: Context, @JvmField val tagsSheet: Navigator, @JvmField val title: ValueState, @JvmField val summary: ValueState,
                    @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() {
        val credentials = SnapshotState(SearchQuery((title.getValue() as TitleInfo).text))
        ActionStateMachine(context, { _: Any? -> tagsSheet.showBottomSheet() }, credentials, summary, kind).invoke()
    }
}

/** Shares the search of the list (its text and tags) where there is no Pinboard account to link it to. */
class ShareSearch(@JvmField val viewModel: PostListViewModel, @JvmField val notifier: Notifier, @JvmField val summary: ValueState, @JvmField val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        val p = (summary.getValue() as PostListContent).searchParameters
        ShareUtils.shareText(notifier.context, R.string.search_share_title, listOf(p.query).plus(p.tags.map { it.name }).filter { it.isNotBlank() }.joinToString(" "))
    }
}

/** Deletes a bookmark once the user confirms it. */
class ContextPostAction(@JvmField val context: Context, @JvmField val posts: PostsViewModel, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = PostUtils.confirmAndRun(context) { posts.deletePost(p1 as Post) }
}

/** Copy tags: keeps a bookmark's tags (the quick action's value) in the shared list, for Paste tags on another one. */
class CopyTags(@JvmField val list: MutableList<Any?>, @JvmField val scope: CoroutineScope, @JvmField val notifier: Notifier, @JvmField val resources: Resources,
               @JvmField val settings: Settings, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        list.clear()
        list.addAll(p1 as List<*>)
        Notifier.showMessage(notifier, R.string.quick_actions_copy_tags)
    }
}

/** remember { sheet state } (the saver keeps no more than the sheet's data). */
object BottomSheets {
    @JvmStatic fun rememberSheetState(saver: SheetSaver?, composer: ComposerScope, changed: Int): Navigator = rememberSheet(composer)
}

/** An error of the list, and its handled callback. */
object ErrorDisplay {
    /** An error shown once (ActionStateMachine kind 4): a certificate's or the server's as a message, any other in a dialog; then it is handled. */
    @JvmStatic fun show(error: Throwable?, onHandled: Function0<*>, modifier: Modifier3?, composer: ComposerScope, changed: Int, mask: Int) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val shown = remember(composer) { SnapshotState(null) }
        if (error != null && shown.getValue() !== error) {
            shown.setValue(error)
            SideEffects.run(composer) { ActionStateMachine(context, error, FeedbackMessenger(context), SnapshotState(onHandled), 4.toByte()).invoke() }
        }
    }
}

/** The pull-to-refresh indicator: a tap refreshes. */
object RefreshIndicator {
    @JvmStatic fun show(runner: Any?, onRefresh: Function0<*>, composer: ComposerScope, changed: Int) = button(R.string.posts_refresh, onRefresh, composer)
}

/** A bottom sheet while the navigator holds data (its state): its part that expands (ComposableBlock kind 4) with the title, then the content. */
internal fun bottomSheet(navigator: Navigator, title: String?, composer: ComposerScope, content: () -> Unit) = part(-1553019117, composer, navigator.data() != null) {
    ModalBottomSheet.show({ navigator.hideBottomSheet() }, { _: Any?, _: Any? ->
        ComposableBlock(ActionState(navigator), EmptyModifier.INSTANCE, ActionOwner { _: Any?, _: Any? -> content() }, ActionLauncher(title),
            ScrollHolder(ScrollModifiers.rememberScrollState(composer)), 0, 4.toByte()).invoke(composer, 0)
    }, composer)
}

/**
 * A bookmark in a list (ComposableBlock kind 6): its title (a tap opens it), its URL, description (when the list shows them)
 * and date (in the cozy density), its tags (a tap on one shows its bookmarks) and the button of its menu.
 */
internal fun bookmarkRow(post: Post, showDescription: Boolean, display: DisplayConfig?, onOpen: Function1<Any?, *>, onMenu: Function1<Any?, *>,
                         onTag: Function1<Any?, *>, composer: ComposerScope) {
    val cozy = display?.density != ListDensity.Compact
    val parts = LinkedHashMap<Any, Any?>()
    parts[post.url] = RowStyle(null)
    if (cozy && showDescription && post.description.isNotBlank()) parts[post.description] = RowStyle(null)
    if (cozy && display != null && post.dateAdded.isNotEmpty()) parts[display.timeStamps.dates.display(post.dateAdded)] = RowStyle(null)
    for (tag in post.tags.orEmpty().filterIsInstance<Tag>()) parts[tag] = tag.name
    composer.startMovableGroup(-1270012617, post.url)
    ComposableBlock(post.title.ifBlank { post.url }, parts, { _: Any? -> onOpen(post) }, { _: Any? -> onMenu(post) }, onTag, 0, 6.toByte()).invoke(composer, 0)
    composer.endGroup(false)
}

/** The bookmark list screen of the main screen and its sheets. */
object PostListScreens {
    @JvmStatic fun wrap(flow: Flow<*>): Flow<Any?> = flow

    /**
     * The bookmark list screen (the screen switch's, DispatchLambda kind 2): ComposableBlock kind 2 with the main screen's,
     * the list's and the bookmarks' view models and the preferences that it reads, under the list's display.
     */
    @JvmStatic fun ScreenDependencies(
        mainViewModel: EventChannel?, postListViewModel: PostListViewModel?, postsViewModel: PostsViewModel?, modifier: Modifier3?, titleSource: TitleSource?,
        displayConfig: DisplayConfig?, composer: ComposerScope, changed: Int,
    ) {
        val preferences = remember(composer) { titleSource ?: TitleSource(viewModelOf(composer, SettingsViewModel::class.java)) }
        val block = ComposableBlock(
            mainViewModel ?: viewModelOf(composer, EventChannel::class.java), postsViewModel ?: viewModelOf(composer, PostsViewModel::class.java),
            postListViewModel ?: viewModelOf(composer, PostListViewModel::class.java), preferences, modifier ?: EmptyModifier.INSTANCE,
        )
        val notifier = Notifier(composer.consume(AndroidLocals.CONTEXT) as Context)
        ComposerScope.provide(ListDisplay.key.provides(displayConfig), { _: Any?, _: Any? -> ComposerScope.provide(Notifiers.INSTANCE.provides(notifier), block, composer, 0) }, composer, 0)
    }

    /** The main screen's menu of the list: Sort (SortBookmarks) opens the sort sheet. */
    @JvmStatic fun onBack(owner: EventChannel?, onSort: Function0<*>, composer: ComposerScope, changed: Int) {
        val events = owner ?: viewModelOf(composer, EventChannel::class.java)
        val clicks: suspend CoroutineScope.() -> Unit = {
            events.clicks(PostListContent::class).collect { if (it.action == SortBookmarks.Instance) onSort() }
        }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(clicks as Function2<Any?, Any?, Any?>, composer, events)
    }

    /** The list refreshes itself when its content changes (PostListViewModel); nothing to observe here. */
    @JvmStatic fun observeLifecycle(owner: Any?, composer: ComposerScope, changed: Int) {}

    /**
     * The list (ComposableBlock kind 5: pulled, it refreshes): the search in force (kind 8: open, clear or share it; with a
     * Pinboard account as its link), the loading indicator (SwitchLambda kind 1), each bookmark (open it, its quick actions,
     * its tags), the next page. The main screen's bars add a bookmark and show the tags; the stand-in host does not scroll.
     */
    @JvmStatic fun postList(
        source: BookmarkSource?, posts: PostsList?, loading: Boolean, onScrollDirection: Function1<*, *>, onNextPage: Function0<*>, sort: SortType?,
        search: SearchParameters, onSearch: Function0<*>, onClearSearch: Function0<*>, onShareSearch: Function0<*>, onShareLink: Function0<*>,
        onRefresh: Function0<*>, onOpen: Function1<Any?, *>, onMenu: Function1<Any?, *>, onTag: Function1<Any?, *>, onViewTags: Function0<*>,
        onAdd: Function0<*>, layout: Any?, content: Any?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int,
    ) {
        val display = composer.consume(ListDisplay.key) as DisplayConfig?
        val showDescription = (content as? PostListContent)?.showDescription == true
        val size = remember(composer) { SnapshotState(null) }
        val list = ComposableFunction(0) { _: Any?, _: Any? ->
            part(1, composer, search.query.isNotBlank() || search.tags.isNotEmpty()) {
                val share = if (source == BookmarkSource.PINBOARD) onShareLink else onShareSearch
                val text = listOf(search.query).plus(search.tags.map { it.name }).filter { it.isNotBlank() }.joinToString(" ")
                ComposableBlock({ _: Any? -> onClearSearch() }, { _: Any? -> onSearch() }, { _: Any? -> share() }, text, EmptyModifier.INSTANCE, 0).invoke(composer, 0)
            }
            val items = posts?.items.orEmpty()
            Columns.lazyColumn(EmptyModifier.INSTANCE, { rows: Any? ->
                rows as ListBuilder
                if (loading) ListBuilder.addItem(rows, "loading", SwitchLambda(LazyItemScope, 1.toByte()), 2)
                if (items.isEmpty() && !loading) ListBuilder.addItem(rows, "empty", { _: Any?, _: Any?, _: Any? -> text(str(R.string.posts_empty, composer), composer) }, 2)
                for (post in items) {
                    ListBuilder.addItem(rows, post.url, { _: Any?, _: Any?, _: Any? -> bookmarkRow(post, showDescription, display, onOpen, onMenu, onTag, composer) }, 2)
                }
                if (posts?.canPaginate == true) ListBuilder.addItem(rows, "more", { _: Any?, _: Any?, _: Any? -> button(R.string.posts_load_more, onNextPage, composer) }, 2)
            }, composer)
        }
        ComposableBlock(modifier ?: EmptyModifier.INSTANCE, size, list, null as ActionRunner?, onRefresh).invoke(composer, 0)
    }

    /**
     * A bookmark's quick actions (the sheet's data is the bookmark): its title and tags, then the actions of the app mode
     * that the settings do not hide (ActionDispatcher kind 1 runs the one picked).
     */
    @JvmStatic fun quickActionsSheet(
        sheet: Navigator, source: BookmarkSource?, copied: List<*>, hidden: Set<*>, onReadLater: Function1<Any?, *>, onCopyTags: Function1<Any?, *>,
        onAddTags: Function2<Any?, Any?, *>, onEdit: Function1<Any?, *>, onArchive: Function1<Any?, *>, onDelete: Function1<Any?, *>,
        onOffline: Function1<Any?, *>, onDescription: Function1<Any?, *>, composer: ComposerScope, changed: Int,
    ) {
        val post = sheet.data() as? Post
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        bottomSheet(sheet, post?.title?.ifBlank { post.url }, composer) {
            post!!
            val tags = post.tags.orEmpty().filterIsInstance<Tag>()
            AnimatedVisibility.render(tags.isNotEmpty(), SwitchLambda(TagList(tags), 2.toByte()), composer)
            val dispatcher = ActionDispatcher(onReadLater, post, onCopyTags, onAddTags, onEdit, onArchive, onDelete, onOffline, context, onDescription, AndroidLinkOpener(context))
            val choices = ActionText.filterPosts(post, source ?: BookmarkSource.NO_API, copied.filterIsInstance<Tag>()).filter { it.getName() !in hidden }
            ComposableBlock(ActionCompletion(choices), { choice: Any? -> sheet.hideBottomSheet(); dispatcher.invoke(choice) }, { _: Any? -> sheet.hideBottomSheet() },
                EmptyModifier.INSTANCE, ActionOptions(null), 0, 7.toByte()).invoke(composer, 0)
        }
    }

    /** The search's Pinboard links to choose from: its text's, or its tags' (each when the search has one). */
    @JvmStatic fun tagSheet(sheet: Navigator, search: SearchParameters, account: String, composer: ComposerScope, changed: Int) {
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        bottomSheet(sheet, str(R.string.search_share_title, composer), composer) {
            fun share(link: String) {
                sheet.hideBottomSheet()
                ShareUtils.shareText(context, R.string.search_share_title, link)
            }
            ComposableBlock(BookmarkSource.PINBOARD, search.query.isNotBlank(), { _: Any? -> share(ShareTextBuilder.forQuery(search, account)) },
                search.tags.isNotEmpty(), { _: Any? -> share(ShareTextBuilder.forTags(search, account)) }, 0).invoke(composer, 0)
        }
    }

    /** The sort orders (the default kind's entries), the one in force marked; a tap picks one. */
    @JvmStatic fun sortSheet(sheet: Navigator, source: BookmarkSource?, current: SortType?, onSort: Function1<Any?, *>, composer: ComposerScope, changed: Int) =
        bottomSheet(sheet, str(R.string.menu_main_sorting, composer), composer) {
            val selection = ListSelection(remember(composer) { SnapshotState(current) })
            val callbacks = EntryCallbacks { sort: Any? -> sheet.hideBottomSheet(); onSort(sort) }
            for (sort in SORT_TYPES) {
                val label = sort.name.lowercase().replace('_', ' ').replaceFirstChar { it.uppercase() }
                ComposableBlock(selection, SelectionEntry(label), label, sort, callbacks, 0, 10.toByte()).invoke(composer, 0)
            }
        }
}

/** A bookmark sheet's parts: the bookmark's header, its description's sheet, a list of choices, the search in force. */
object BookmarkSheets {
    /** The bookmark's header: its title, URL, description and notes (BookmarkEditor's). */
    @JvmStatic fun show(source: BookmarkSource, title: String?, url: String?, description: String?, notes: String?, composer: ComposerScope, changed: Int) =
        BookmarkEditor.edit(source, title, url, description, notes, composer, changed)

    /** A bookmark's description (the sheet's data is the bookmark): its header (ComposableBlock kind 1). */
    @JvmStatic fun showSourceSheet(sheet: Navigator, source: BookmarkSource?, composer: ComposerScope, changed: Int) {
        val post = sheet.data() as? Post
        bottomSheet(sheet, null, composer) {
            ComposableBlock(source ?: BookmarkSource.NO_API, post!!.getTitleOrDefault(), post.url, post.getDescriptionOrDefault(), post.notes, 0).invoke(composer, 0)
        }
    }

    /** The completion's choices: a tap hands one to onPick; the options' label (if any) runs onDismiss. */
    @JvmStatic fun showSheet(completion: ActionCompletion, onPick: Function1<Any?, *>, onDismiss: Function1<Any?, *>, modifier: Modifier3?, options: ActionOptions?,
                             composer: ComposerScope, changed: Int) = column(modifier ?: EmptyModifier.INSTANCE, composer) {
        for (choice in completion.choices) {
            composer.startMovableGroup(-1553019118, choice)
            action(if (choice is BaseSelector) str(choice.id, composer) else choice.toString(), { onPick(choice) }, composer)
            composer.endGroup(false)
        }
        part(1, composer, options?.label != null) { action(options!!.label!!, { onDismiss(completion) }, composer) }
    }

    /** The search in force: its text opens it (onOpen); clear it (onClear) or share it (onShare). */
    @JvmStatic fun showRow(onClear: Function1<Any?, *>, onOpen: Function1<Any?, *>, onShare: Function1<Any?, *>, text: String, modifier: Modifier3?,
                           composer: ComposerScope, changed: Int) = column(modifier ?: EmptyModifier.INSTANCE, composer) {
        action(text, { onOpen(text) }, composer)
        button(R.string.search_clear, { onClear(text) }, composer)
        button(R.string.search_share_title, { onShare(text) }, composer)
    }
}

/** The search's links to share: its text's (onText, while it has text) and its tags' (onTags, while it has tags). */
object TagSheets {
    @JvmStatic fun show(source: BookmarkSource?, hasText: Boolean, onText: Function1<Any?, *>, hasTags: Boolean, onTags: Function1<Any?, *>,
                        composer: ComposerScope, changed: Int) = column(EmptyModifier.INSTANCE, composer) {
        part(1, composer, hasText) { button(R.string.search_title, { onText(source) }, composer) }
        part(2, composer, hasTags) { button(R.string.tags_title, { onTags(source) }, composer) }
    }
}

/**
 * A part that expands: while its state is expanded (an ExpansionAnimationState's, or a sheet state's Navigator that holds data),
 * its title (the launcher's) and content (the owner's, or the Expandable's), scrolled by the holder when there is one.
 */
object ExpansionAnimations {
    @JvmStatic fun animate(state: Any?, modifier: Modifier3?, owner: Any?, launcher: ActionLauncher?, holder: ScrollHolder?, composer: ComposerScope, changed: Int) {
        val expanded = (state as? ExpansionAnimationState)?.getState() == ExpansionState.Expanded || ((state as? ActionState)?.subscriber as? Navigator)?.data() != null
        part(-1553019119, composer, expanded) {
            val base = modifier ?: EmptyModifier.INSTANCE
            column(if (holder != null) ScrollModifiers.verticalScroll(base, holder, true) else base, composer) {
                part(1, composer, launcher?.title != null) { ComposableBlock(launcher!!.title!!, null, null, null, null, 0, 9.toByte()).invoke(composer, 0) }
                if (owner is ActionOwner) owner.content.invoke(composer, 0) else (owner as Expandable).content(composer)
            }
        }
    }
}

/**
 * A bookmark in a list: its title (a tap runs onOpen), its parts in order (the map's: a line of text and its style, or a tag,
 * whose tap hands it to onTag) and the button of its menu (onMenu).
 */
object ListSheets {
    @JvmStatic fun show(title: String, parts: Map<*, *>, onOpen: Function1<Any?, *>, onMenu: Function1<Any?, *>, onTag: Function1<Any?, *>,
                        composer: ComposerScope, changed: Int) = column(EmptyModifier.INSTANCE, composer) {
        action(title, { onOpen(title) }, composer)
        for ((part, value) in parts) {
            composer.startMovableGroup(-1553019116, part)
            if (part is Tag) action(value.toString(), { onTag(part) }, composer)
            else ComposableBlock(part.toString(), null, value, null, null, 0, 9.toByte()).invoke(composer, 0)
            composer.endGroup(false)
        }
        IconButtons.iconButton(VectorPainters.rememberPainter(ActionIcons.placeholder("MoreVert"), composer), str(R.string.posts_quick_actions, composer),
            { onMenu(title) }, null, 0L, null, composer, 0, 8)
    }
}

/** A labelled row in its colours, style, spacing and shape. */
object LabeledRows {
    @JvmStatic fun show(label: String, colors: RowColors?, style: RowStyle?, spacing: RowSpacing?, shape: RowShape?, composer: ComposerScope, changed: Int) {
        val modifier = if (spacing != null) PaddingModifiers.padding(EmptyModifier.INSTANCE, spacing.padding, spacing.padding, spacing.padding, spacing.padding, 0) else EmptyModifier.INSTANCE
        InputField.render(label, modifier, colors?.content ?: 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style?.style, composer, 0, 0, 131064)
    }
}

/** A selectable entry of a list: marked when its value is the selection's; a tap selects it and hands its value to the callbacks. */
object SelectionRows {
    @JvmStatic fun show(selection: ListSelection, entry: SelectionEntry, label: Any?, value: Any?, callbacks: EntryCallbacks, composer: ComposerScope, changed: Int) {
        val selected = selection.selected.getValue() == value
        action((if (selected) "• " else "") + (label ?: entry.label), {
            selection.selected.setValue(value)
            callbacks.onSelect(value)
        }, composer)
    }
}

/** The states and parts that the block's other branches take: a sheet's content and title, a list of choices, a selection. */
class ActionOwner(@JvmField val content: Function2<Any?, Any?, *>)
class ActionLauncher(@JvmField val title: String?)
class ActionCompletion(@JvmField val choices: List<*>)
class ActionOptions(@JvmField val label: String?)
class ListSelection(@JvmField val selected: MutableState)
class SelectionEntry(@JvmField val label: String)
class EntryCallbacks(@JvmField val onSelect: Function1<Any?, *>)
