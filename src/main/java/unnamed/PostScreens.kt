// The bookmark screens of the main screen: a bookmark's details, the popular bookmarks, the search, the editor and the saved filters.
package unnamed

import android.content.Context
import com.fibelatti.pinboard.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Asks before a bookmark is deleted (while asking is set): Yes deletes it, No keeps it. */
internal fun confirmDeletion(key: Int, asking: MutableState, onDelete: () -> Unit, composer: ComposerScope) = part(key, composer, asking.getValue() == true) {
    text(str(R.string.alert_confirm_deletion, composer), composer)
    button(R.string.hint_yes, { asking.setValue(false); onDelete() }, composer)
    button(R.string.hint_no, { asking.setValue(false) }, composer)
}

/**
 * A bookmark's details (ContentState) or a popular bookmark's (PopularPostContent): its header (ComposableContentLambda kind 2),
 * then its quick actions (ActionDispatcher kind 1 runs the chosen one). The main screen's menu of the details (BookmarkActionsMapper's
 * items) reaches it as the main screen's clicks: delete (once confirmed), open in the browser and share through
 * SuspendActionContinuation kind 1, the others here.
 */
object PreviewStubs {
    @JvmStatic
    fun preview(appState: AppStateViewModel?, postsViewModel: PostsViewModel?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val app = appState ?: viewModelOf(composer, AppStateViewModel::class.java)
        val posts = postsViewModel ?: viewModelOf(composer, PostsViewModel::class.java)
        val events = viewModelOf(composer, EventChannel::class.java)
        val appState2 = collect(app.stateFlow, composer) as AppState
        val copied = posts.copiedTags
        val description = rememberSheet(composer)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val navigator = remember(composer) { DetailsNavigator(AndroidLinkOpener(context), posts) }
        val clicks: suspend CoroutineScope.() -> Unit = {
            merge(events.clicks(ContentState::class), events.clicks(ExpandedState::class)).collect { event ->
                if (event.action is MenuAction) suspendCoroutineUninterceptedOrReturn<Any?> { SuspendActionContinuation(context, navigator, null, 1.toByte()).invoke(event, it) }
                val target = event.target as? Post ?: return@collect
                when (event.action) {
                    is ArchiveToggleItem -> posts.toggleArchived(target)
                    NewItemAction -> posts.saveOfflineCopy(target)
                    ExistingItemAction -> (app.stateFlow.value.content as? ContentState)?.offlineCopy?.let { app.runAction(JumpToAction(it)) }
                    PopularLeadingAction -> posts.saveLink(target)
                    PanelLeadingAction -> app.runAction(BackAction)
                    is ToolbarButton -> posts.toggleReadLater(target)
                    is FloatingButton -> app.runAction(NavigateEffect(target))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(clicks as Function2<Any?, Any?, Any?>, composer, events)
        val content = appState2.content
        val post = (content as? ContentState)?.post ?: (content as? PopularPostContent)?.post ?: return
        val mode = app.appConfig.appMode.value ?: BookmarkSource.NO_API
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            ComposableContentLambda(mode, post, 2.toByte()).invoke(ColumnContentScope.INSTANCE, composer, 0)
            @Suppress("UNCHECKED_CAST")
            val dispatcher = ActionDispatcher(
                { p: Any? -> posts.toggleReadLater(p as Post) }, post,
                { tags: Any? -> copied.setValue((tags as List<*>).filterIsInstance<Tag>()); ShareUtils.copy(context, "tags", copied.getValue().let { (it as List<Tag>).joinToString(" ") { t -> t.name } }) },
                { p: Any?, tags: Any? -> posts.addTags(p as Post, tags as List<Tag>) },
                { p: Any? -> app.runAction(NavigateEffect(p as Post)) },
                { p: Any? -> posts.toggleArchived(p as Post) },
                ContextPostAction(context, posts, 13.toByte()),
                { p: Any? -> posts.saveOfflineCopy(p as Post) },
                context,
                SheetShow(description, 0.toByte()),
                AndroidLinkOpener(context),
            )
            // The quick options that the settings hide (HIDDEN_POST_QUICK_OPTIONS) don't show.
            val hidden = (viewModelOf(composer, SettingsViewModel::class.java).state().values["HIDDEN_POST_QUICK_OPTIONS"] as? Set<*>).orEmpty()
            part(4, composer, content is ContentState) {
                @Suppress("UNCHECKED_CAST")
                for (selector in ActionText.filterPosts(post, mode, copied.getValue() as List<Tag>).filter { it.getName() !in hidden }) {
                    composer.startMovableGroup(-1, selector.getName())
                    action(str(selector.id, composer), { dispatcher.invoke(selector) }, composer)
                    composer.endGroup(false)
                }
            }
        }
        BookmarkSheets.showSourceSheet(description, mode, composer, 0)
    }

    /** The saved filters (SavedTagState): SwitchLambda kind 2 (the list, its error and delete dialogs); a filter applied goes back to the list with its search. */
    @JvmStatic
    fun previewWithState(filters: SavedFiltersViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val vm = filters ?: viewModelOf(composer, SavedFiltersViewModel::class.java)
        column(modifier ?: EmptyModifier.INSTANCE, composer) { SwitchLambda(vm, 2.toByte()).invoke(composer, 0) }
    }

    /** The popular bookmarks (PopularData): ComposeStateLambda kind 5, the list (a tap opens one) and each one's menu (save it). */
    @JvmStatic
    fun previewBanner(popular: PostsViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val posts = popular ?: viewModelOf(composer, PostsViewModel::class.java)
        @Suppress("UNCHECKED_CAST")
        val state = StateUtils.collectAsState(posts.popularState as Flow<Any?>, composer)
        val menu = rememberSheet(composer)
        // The screen's receiver (the scaffold's padding) is none here.
        column(modifier ?: EmptyModifier.INSTANCE, composer) { ComposeStateLambda(posts, menu, state, 5.toByte()).invoke(emptyMap<Any?, Any?>(), composer, 0) }
    }
}

/**
 * The search (SearchContent: TagEditorState, reduced by QueryTransform): its text (TagFilterAction); the match options
 * behind the advanced-search icon (ActionDispatcher3 kind 21, ComposableContentLambda kind 12: TagOptionsAction); up to 3
 * tags, added through the tag input (its label ActionDispatcher3 kind 27; AddTagAction) and shown as chips under their
 * header (ComposableContentLambda kind 13, SwitchLambda kind 12; a chip's remove is RemoveTagAction). Each change is counted
 * (TagPositionAction). The bar runs it (its floating button), clears it (ClearSearchAction) or saves it as a filter; share it.
 */
object SearchPreviews {
    @JvmStatic
    fun render(appState: AppStateViewModel?, postList: PostListViewModel?, tagsViewModel: TagsViewModel?, modifier: Modifier3?, composer: ComposerScope, changed: Int) {
        val app = appState ?: viewModelOf(composer, AppStateViewModel::class.java)
        val list = postList ?: viewModelOf(composer, PostListViewModel::class.java)
        val tags = tagsViewModel ?: viewModelOf(composer, TagsViewModel::class.java)
        val filters = viewModelOf(composer, SavedFiltersViewModel::class.java)
        val content = (collect(app.stateFlow, composer) as AppState).content as? TagEditorState ?: return
        val p = content.selection
        val term = remember(composer) { tags.setTags(p.tags); SnapshotState(p.query) }
        val advanced = remember(composer) { SnapshotState(false) }
        val tagState = collect(tags.state, composer) as TagsState
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        // The search as it stands is counted once.
        val counted = remember(composer) { SnapshotState(null) }
        if (counted.getValue() != p) SideEffects.run(composer) { if (counted.getValue() != p) { counted.setValue(p); list.updateSearch(p) } }
        val addTags = { names: Any? -> for (name in (names as String).split(" ").filter { it.isNotBlank() }) app.runAction(AddTagAction(Tag(name))) }
        val options = MatchOptions(p.matchAll, p.exactMatch, p.tags)
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            text(str(R.string.search_title, composer), composer)
            TextFieldUi.textField(term.getValue() as String, { typed: Any? -> term.setValue(typed); app.runAction(TagFilterAction(typed as String)); Unit }, EmptyModifier.INSTANCE, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0)
            IconButtons.iconButton({ advanced.setValue(advanced.getValue() != true) }, EmptyModifier.INSTANCE, ActionDispatcher3(21.toByte()), composer)
            part(1, composer, advanced.getValue() == true) {
                ComposableContentLambda(options, { matchAll: Any?, exactMatch: Any? -> app.runAction(TagOptionsAction(matchAll as Boolean, exactMatch as Boolean)) }, 12.toByte())
                    .invoke(ColumnContentScope.INSTANCE, composer, 0)
            }
            TagInput.render(
                tagState.searchQuery, { q: Any? -> tags.setTagSearchQuery(q as String) }, addTags, tagState.suggestions, addTags, "", emptyList<Tag>(), {},
                EmptyModifier.INSTANCE, ActionDispatcher3(27.toByte()), 0f, composer, 0, 0,
            )
            ComposableContentLambda(options, { kept: Any? -> for (tag in p.tags) if (tag !in kept as List<*>) app.runAction(RemoveTagAction(tag)) }, 13.toByte())
                .invoke(object : ContentScope {}, composer, 0)
            button(R.string.search_share_title, {
                ShareUtils.shareText(context, R.string.search_share_title, listOf(p.query).plus(p.tags.map { it.name }).filter { it.isNotBlank() }.joinToString(" "))
            }, composer)
        }
        // The bar's menu: clear the search, or save it as a filter (StatefulAction kind 9, over the list as the search leaves it).
        val events = viewModelOf(composer, EventChannel::class.java)
        val barClicks: suspend (Any?) -> Unit = {
            events.clicks(TagEditorState::class).collect { event ->
                val search = app.stateFlow.value.content as? TagEditorState
                if (event.action === SortItem) app.runAction(ClearSearchAction)
                if (event.action === FilterMenuItem && search != null) {
                    val searched = PostListContent.`copy$default`(search.screen, null, false, null, search.selection, null, false, false, 239)
                    StatefulAction(filters, FeedbackMessenger(context), SnapshotState(searched), 9.toByte()).invoke()
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(barClicks as Function2<Any?, Any?, Any?>, composer, Unit)
    }
}

/**
 * The bookmark editor: a new bookmark (NoData) or one being edited (PostScreenData), the edits followed by the editor's view
 * model (CloseableScope). Its bar reaches it through EventChannel.clicks: Back asks about unsaved changes (StatefulAction kind
 * 16); Save (the action button that StatefulAction kind 17 asks for, the menu's, the floating button) keeps it, its URL
 * needed (EditBookmarkViewModel: PinboardSuspendLambda2 kind 9); Delete asks, then removes an edited one; the Linkding
 * archive toggle archives or unarchives it.
 */
object Placeholders {
    @JvmStatic
    fun render(changed: Int, postsViewModel: PostsViewModel?, composer: ComposerScope, tagsViewModel: TagsViewModel?, modifier: Modifier3?) {
        val app = viewModelOf(composer, AppStateViewModel::class.java)
        val posts = postsViewModel ?: viewModelOf(composer, PostsViewModel::class.java)
        val tags = tagsViewModel ?: viewModelOf(composer, TagsViewModel::class.java)
        val editor = viewModelOf(composer, CloseableScope::class.java)
        val toolbar = viewModelOf(composer, ToolbarViewModel::class.java)
        val events = viewModelOf(composer, EventChannel::class.java)
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val appState = collect(app.stateFlow, composer) as AppState
        val content = appState.content
        val post = (content as? PostScreenData)?.post
        val settings = app.appConfig.database
        val saving = remember(composer) { EditBookmarkViewModel(editor.functionCalls, SessionInfo(appState.connectedSources[appState.appMode])) }
        val initial = remember(composer) {
            tags.setTags(post?.tags?.filterIsInstance<Tag>() ?: settings.defaultTags)
            listOf(post?.url.orEmpty(), post?.title.orEmpty(), post?.description.orEmpty(), post?.isPrivate ?: settings.defaultPrivate ?: false, post?.readLater ?: settings.defaultReadLater ?: false)
        }
        val fields = remember(composer) { initial.map { SnapshotState(it) } }
        val error = remember(composer) { SnapshotState(false) }
        val tagState = collect(tags.state, composer) as TagsState
        fun edited(): Post {
            val url = (fields[0].getValue() as String).trim()
            val title = (fields[1].getValue() as String).ifBlank { url }
            val description = fields[2].getValue() as String
            val isPrivate = fields[3].getValue() as Boolean
            val readLater = fields[4].getValue() as Boolean
            val chosen = tags.state.value.selectedTags
            return if (post == null) Post(url, title, description, "", "", "", "", "", isPrivate, readLater, chosen, null, null, null, null, null, null)
            else Post.`copy$default`(post, url, title, description, null, null, null, isPrivate, readLater, chosen, null, 2136)
        }
        // The editor's view model follows each edit, once it holds the bookmark (an effect keyed by the edit).
        val draft = edited()
        val follow: suspend (Any?) -> Unit = { if (post != null) { editor.stateFlow.first { it != null }; editor.dispatch { draft } } }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(follow as Function2<Any?, Any?, Any?>, composer, draft)
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            input(str(R.string.posts_url, composer), fields[0], composer)
            part(2, composer, error.getValue() == true) { text(str(R.string.posts_url_error, composer), composer) }
            input(str(R.string.posts_title, composer), fields[1], composer)
            input(str(R.string.posts_description, composer), fields[2], composer)
            TagInput.render(
                tagState.searchQuery, { q: Any? -> tags.setTagSearchQuery(q as String) }, { name: Any? -> tags.addTag(name as String) },
                tagState.suggestions, { name: Any? -> tags.addTag(name as String) }, "", tagState.selectedTags,
                { tag: Any? -> tags.removeTag(tag as Tag) }, EmptyModifier.INSTANCE, ActionDispatcher3(28.toByte()), 0f, composer, 0, 0,
            )
            toggle(str(R.string.posts_private, composer), fields[3].getValue() == true, { fields[3].setValue(it) }, composer)
            toggle(str(R.string.posts_read_later, composer), fields[4].getValue() == true, { fields[4].setValue(it) }, composer)
        }
        // The saved bookmark: the editor leaves (the details stay, updated), and a change kept offline waits for the network.
        val onSaved: suspend (Any?) -> Unit = {
            saving.events.collect { event ->
                editor.sharedFlow.update { PostEditState.copy(it, true, null, null, false, 15) }
                // Its feedback (ActionStateMachine kind 3), which marks the save told.
                ActionStateMachine(FeedbackMessenger(context), editor, events, SnapshotState(editor.stateHolder.value), 3.toByte()).invoke()
                app.runAction(SavePostEffect((event as BookmarkEvent).bookmark))
                app.syncScheduler?.syncPending()
            }
        }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(onSaved as Function2<Any?, Any?, Any?>, composer, saving)
        // The bar: its Save button first, then each click on it.
        val barClicks: suspend (Any?) -> Unit = {
            StatefulAction(context.resources, toolbar, SnapshotState(ViewMode.OPEN), 17.toByte()).invoke()
            merge(events.clicks(WrappedState::class), events.clicks(NoData::class)).collect { event ->
                val action = event.action
                when {
                    action === BackAction -> {
                        // Asked once the view model has followed the edits made so far.
                        if (post != null) editor.stateFlow.first { it == edited() }
                        StatefulAction(editor, context, toolbar, 16.toByte()).invoke()
                    }
                    action === SaveItem || action is FloatingButton || action is ToolbarButton -> {
                        val bookmark = edited()
                        error.setValue(bookmark.url.isEmpty())
                        if (bookmark.url.isNotEmpty()) saving.saveBookmark(bookmark)
                    }
                    action === TitleItem -> PostUtils.confirmAndRun(context) { posts.deletePost(event.target as Post) }
                    action is ArchiveToggleItem -> posts.toggleArchived(event.target as Post)
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        SharedHelpers.rememberValueChanged(barClicks as Function2<Any?, Any?, Any?>, composer, Unit)
    }
}

/**
 * The tag input: its label (a composable; none: "Filter tags", ActionDispatcher3 kind 27), the tag being typed
 * (onQueryChange), added with Add (onAdd) or by a tap on a suggestion (onSuggestion); the title (if any), and the
 * chosen tags, each removed by a tap (onRemove).
 */
object TagInput {
    @JvmStatic
    fun render(
        query: String, onQueryChange: Function1<Any?, *>, onAdd: Function1<Any?, *>, suggestions: List<*>, onSuggestion: Function1<Any?, *>, title: String,
        selected: List<*>, onRemove: Function1<Any?, *>, modifier: Modifier3?, label: Any?, unused: Float, composer: ComposerScope, changed: Int, defaults: Int,
    ) {
        composer.startReplaceGroup(-2052212873)
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            @Suppress("UNCHECKED_CAST")
            (label as? Function2<Any?, Any?, Any?> ?: ActionDispatcher3(27.toByte())).invoke(composer, 0)
            TextFieldUi.textField(query, { typed: Any? -> onQueryChange(typed); Unit }, EmptyModifier.INSTANCE, true, null, null, null, true, 1, 1, null, null, null, null, null, composer, 0)
            button(R.string.tags_add, { if (query.isNotBlank()) { onAdd(query); onQueryChange("") } }, composer)
            for (suggestion in suggestions) {
                composer.startMovableGroup(-3, suggestion)
                action(suggestion.toString(), { onSuggestion(suggestion); onQueryChange("") }, composer)
                composer.endGroup(false)
            }
            part(1, composer, title.isNotEmpty()) { text(title, composer) }
            for (tag in selected) {
                composer.startMovableGroup(-4, tag)
                action((tag as Tag).name + " ×", { onRemove(tag) }, composer)
                composer.endGroup(false)
            }
        }
        composer.endReplaceGroup(false)
    }
}
