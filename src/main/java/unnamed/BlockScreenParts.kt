// The app's small composables and callbacks that the merged composable block (ComposableBlock) calls: the bookmark list screen
// with its quick-actions, tags, sort and app-mode sheets, the error display, the tag options, rows and their shapes.
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import com.fibelatti.pinboard.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The main screen's title and its subtitle's items (e.g. "Tag: android" and the selected tags). */
class TitleInfo(@JvmField val text: String?)
class DescriptionInfo(@JvmField val items: Set<*>)
class ScreenTitles {
    @JvmField val title = MutableStateFlow(TitleInfo(null))
    @JvmField val description = MutableStateFlow(DescriptionInfo(emptySet<Any>()))
}
class TitleSource {
    @JvmField val attributes = ScreenTitles()
}

/** The first error of the two sources that is set. */
class LambdaHolder(@JvmField val first: ValueState, @JvmField val second: ValueState, @JvmField val kind: Byte) : Function0<Any?> {
    override fun invoke(): Any? = first.getValue() ?: second.getValue()
}

/** Whether the list shows its loading: a change is under way and no error is shown. */
class RefreshingFlag(@JvmField val summary: ValueState, @JvmField val screen: ValueState, @JvmField val errors: ValueState) : Function0<Boolean> {
    override fun invoke(): Boolean = (screen.getValue() as? ScreenState)?.isLoading == true && errors.getValue() == null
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

/** The list's callbacks with a value: 1 a tag (search it), 2 edit a bookmark, 3 a sort order, 4 open a bookmark. */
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

/** Shows a sheet for a value (0: the app modes, 1: a bookmark's quick actions). */
class SheetShow(@JvmField val sheet: Navigator, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = sheet.showBottomSheet(p1)
}

/** Shows the tags sheet with the search of the list. */
class ContextAction(@JvmField val context: Context, @JvmField val tagsSheet: Navigator, @JvmField val title: ValueState, @JvmField val summary: ValueState,
                    @JvmField val kind: Byte) : Function0<Unit> {
    override fun invoke() = tagsSheet.showBottomSheet((summary.getValue() as PostListContent).searchParameters)
}

/** Shares the search of the list (its text and tags). */
class ShareSearch(@JvmField val viewModel: PostListViewModel, @JvmField val notifier: Notifier, @JvmField val summary: ValueState, @JvmField val kind: Byte) :
    Function0<Unit> {
    override fun invoke() {
        val p = (summary.getValue() as PostListContent).searchParameters
        ShareUtils.shareText(notifier.context, R.string.search_share_title, listOf(p.query).plus(p.tags.map { it.name }).filter { it.isNotBlank() }.joinToString(" "))
    }
}

/** Shares a bookmark's link. */
class ContextPostAction(@JvmField val context: Context, @JvmField val posts: PostsViewModel, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = ShareUtils.shareText(context, R.string.posts_share_title, (p1 as Post).url)
}

/** Copy tags: keeps a bookmark's tags in the shared list, for Paste tags on another one. */
class CopyTags(@JvmField val list: MutableList<Any?>, @JvmField val scope: ScopeHandle, @JvmField val notifier: Notifier, @JvmField val resources: Resources,
               @JvmField val settings: Settings, @JvmField val kind: Byte) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        list.clear()
        list.addAll((p1 as Post).tags.orEmpty())
        Notifier.showMessage(notifier, R.string.quick_actions_copy_tags)
    }
}

/** remember { sheet state } (the saver keeps no more than the sheet's data). */
object BottomSheets {
    @JvmStatic fun rememberSheetState(saver: SheetSaver?, composer: ComposerScope, changed: Int): Navigator = rememberSheet(composer)
}

/** A shown error with its handled callback. */
object ErrorDisplay {
    @JvmStatic fun show(error: Throwable?, onHandled: Function0<*>, modifier: Modifier3?, composer: ComposerScope, changed: Int, mask: Int) =
        part(-1553019110, composer, error != null) { ErrorScreen.render(error!!, onHandled, composer, 0) }
}

/** The pull-to-refresh indicator: a tap refreshes. */
object RefreshIndicator {
    @JvmStatic fun show(runner: Any?, onRefresh: Function0<*>, composer: ComposerScope, changed: Int) = button(R.string.posts_refresh, onRefresh, composer)
}

/** The bookmark list screen of the main screen and its sheets. */
object PostListScreens {
    @JvmStatic fun wrap(flow: Flow<*>): Flow<Any?> = flow

    /** The main screen's sort action: it opens the sort sheet. */
    @JvmStatic fun onBack(owner: Any?, onSort: Function0<*>, composer: ComposerScope, changed: Int) = button(R.string.menu_main_sorting, onSort, composer)

    /** The list refreshes itself when its content changes (PostListViewModel); nothing to observe here. */
    @JvmStatic fun observeLifecycle(owner: Any?, composer: ComposerScope, changed: Int) {}

    @JvmStatic fun postList(
        source: BookmarkSource?, posts: PostsList?, loading: Boolean, onScrollDirection: Function1<*, *>, onNextPage: Function0<*>, sort: SortType?,
        search: SearchParameters, onSearch: Function0<*>, onClearSearch: Function0<*>, onShareSearch: Function0<*>, onTags: Function0<*>,
        onRefresh: Function0<*>, onOpen: Function1<Any?, *>, onMenu: Function1<Any?, *>, onTag: Function1<Any?, *>, onViewTags: Function0<*>,
        onAdd: Function0<*>, layout: Any?, content: Any?, unused: Any?, modifier: Modifier3?, composer: ComposerScope, changed: Int,
    ) = column(modifier ?: EmptyModifier.INSTANCE, composer) {
        part(1, composer, search.query.isNotBlank() || search.tags.isNotEmpty()) {
            action(listOf(search.query).plus(search.tags.map { it.name }).filter { it.isNotBlank() }.joinToString(" "), { onSearch() }, composer)
            button(R.string.search_clear, onClearSearch, composer)
            button(R.string.search_share_title, onShareSearch, composer)
        }
        button(R.string.posts_refresh, onRefresh, composer)
        part(2, composer, loading) { LoadingIndicator.render(null, 0f, 0L, composer, 0, 7) }
        val items = posts?.items.orEmpty()
        part(3, composer, items.isEmpty() && !loading) { text(str(R.string.posts_empty, composer), composer) }
        for (post in items) {
            composer.startMovableGroup(-1553019111, post.url)
            action(post.title.ifBlank { post.url }, { onOpen(post) }, composer)
            ButtonHelper.button({ onMenu(post) }, "⋮", null, null, composer, 0)
            for (tag in post.tags.orEmpty().filterIsInstance<Tag>()) action(tag.name, { onTag(tag) }, composer)
            composer.endGroup(false)
        }
        part(4, composer, posts?.canPaginate == true) { button(R.string.posts_load_more, onNextPage, composer) }
        button(R.string.tags_title, onViewTags, composer)
    }

    /** A bookmark's quick actions (the sheet's data is the bookmark). */
    @JvmStatic fun quickActionsSheet(
        sheet: Navigator, source: BookmarkSource?, copied: List<*>, shown: Set<*>, onReadLater: Function1<Any?, *>, onCopyTags: Function1<Any?, *>,
        onAddTags: Function2<Any?, Any?, *>, onEdit: Function1<Any?, *>, onArchive: Function1<Any?, *>, onShare: Function1<Any?, *>,
        onOffline: Function1<Any?, *>, onSource: Function1<Any?, *>, composer: ComposerScope, changed: Int,
    ) {
        val post = sheet.data() as? Post
        part(-1553019112, composer, post != null) {
            fun item(label: Int, run: () -> Unit) = button(label, { sheet.hideBottomSheet(); run() }, composer)
            item(if (post!!.readLater == true) R.string.quick_actions_remove_read_later else R.string.quick_actions_add_read_later) { onReadLater(post) }
            item(R.string.quick_actions_copy_tags) { onCopyTags(post) }
            part(1, composer, copied.isNotEmpty()) { item(R.string.quick_actions_paste_tags) { onAddTags(post, copied.filterIsInstance<Tag>()) } }
            item(R.string.quick_actions_edit) { onEdit(post) }
            part(2, composer, source == BookmarkSource.LINKDING) { item(if (post.isArchived == true) R.string.menu_link_unarchive else R.string.menu_link_archive) { onArchive(post) } }
            item(R.string.quick_actions_share) { onShare(post) }
            item(R.string.quick_actions_save_offline_copy) { onOffline(post) }
        }
    }

    /** The tags of the search, under the title's first part. */
    @JvmStatic fun tagSheet(sheet: Navigator, search: SearchParameters, title: String, composer: ComposerScope, changed: Int) =
        part(-1553019113, composer, sheet.data() != null) {
            text(title.ifEmpty { str(R.string.tags_title, composer) }, composer)
            part(1, composer, search.tags.isEmpty()) { text(str(R.string.tags_empty_title, composer), composer) }
            for (tag in search.tags) text(tag.name, composer)
            button(R.string.hint_no, { sheet.hideBottomSheet() }, composer)
        }

    /** The sort orders; a tap picks one. */
    @JvmStatic fun sortSheet(sheet: Navigator, source: BookmarkSource?, current: SortType?, onSort: Function1<Any?, *>, composer: ComposerScope, changed: Int) =
        part(-1553019114, composer, sheet.data() != null) {
            val sorts = listOf(ByDateAddedDesc, ByDateAddedAsc, ByDateUpdatedDesc, DateUpdatedAscOrder.INSTANCE, ByTitleAlphabetical, ByTitleAlphabeticalReverseSort.INSTANCE)
            for (sort in sorts) action((if (sort == current) "• " else "") + sort.name, { sheet.hideBottomSheet(); onSort(sort) }, composer)
        }
}

/** A bookmark sheet's parts: an account's row, the app modes, a list of choices, a row with its actions. */
object BookmarkSheets {
    /** An account: its service and up to four lines (name, URL, ...). */
    @JvmStatic fun show(source: BookmarkSource, title: String?, subtitle: String?, third: String?, fourth: String?, composer: ComposerScope, changed: Int) =
        column(EmptyModifier.INSTANCE, composer) {
            text(source.name, composer)
            for ((i, line) in listOf(title, subtitle, third, fourth).withIndex()) part(i, composer, !line.isNullOrEmpty()) { text(line!!, composer) }
        }

    /** The app modes (the sheet shows while it has data); the one in force is marked. */
    @JvmStatic fun showSourceSheet(sheet: Navigator, source: BookmarkSource?, composer: ComposerScope, changed: Int) =
        part(-1553019115, composer, sheet.data() != null) {
            for (mode in BookmarkSource.entries) action((if (mode == source) "• " else "") + mode.name, { sheet.hideBottomSheet() }, composer)
        }

    /** The completion's choices: a tap hands one to onPick; the options' label runs onDismiss. */
    @JvmStatic fun showSheet(completion: ActionCompletion, onPick: Function1<Any?, *>, onDismiss: Function1<Any?, *>, modifier: Modifier3?, options: ActionOptions?,
                             composer: ComposerScope, changed: Int) = column(modifier ?: EmptyModifier.INSTANCE, composer) {
        for (choice in completion.choices) action(choice.toString(), { onPick(choice) }, composer)
        action(options?.label ?: str(R.string.hint_no, composer), { onDismiss(completion) }, composer)
    }

    /** A row: its text opens it; edit and delete hand the text on. */
    @JvmStatic fun showRow(onEdit: Function1<Any?, *>, onOpen: Function1<Any?, *>, onDelete: Function1<Any?, *>, text: String, modifier: Modifier3?,
                           composer: ComposerScope, changed: Int) = column(modifier ?: EmptyModifier.INSTANCE, composer) {
        action(text, { onOpen(text) }, composer)
        button(R.string.quick_actions_edit, { onEdit(text) }, composer)
        button(R.string.quick_actions_delete, { onDelete(text) }, composer)
    }
}

/** The tag search options: match all (or any) and exact (or partial) match. */
object TagSheets {
    @JvmStatic fun show(source: BookmarkSource?, matchAll: Boolean, onMatchAll: Function1<Any?, *>, exact: Boolean, onExact: Function1<Any?, *>,
                        composer: ComposerScope, changed: Int) = column(EmptyModifier.INSTANCE, composer) {
        toggle(str(R.string.search_advanced_match_all, composer), matchAll, { onMatchAll(it) }, composer)
        toggle(str(R.string.search_advanced_exact_match, composer), exact, { onExact(it) }, composer)
    }
}

/** An expandable part: its owner's content shows while the state's flag (its subscriber, a MutableState) is set; the launcher flips it. */
object ExpansionAnimations {
    @JvmStatic fun animate(state: Any?, modifier: Modifier3?, owner: Any?, launcher: Any?, holder: Any?, composer: ComposerScope, changed: Int) {
        val expanded = (state as? ActionState)?.subscriber as? MutableState
        column(modifier ?: EmptyModifier.INSTANCE, composer) {
            part(1, composer, expanded != null && launcher is ActionLauncher) {
                button(R.string.quick_actions_expand_description, { expanded!!.setValue(expanded.getValue() != true) }, composer)
            }
            part(2, composer, expanded?.getValue() == true && owner is ActionOwner) { (owner as ActionOwner).content.invoke(composer, 0) }
        }
    }
}

/** A map's entries under a title: each entry's key opens it, edits or removes it. */
object ListSheets {
    @JvmStatic fun show(title: String, entries: Map<*, *>, onOpen: Function1<Any?, *>, onEdit: Function1<Any?, *>, onRemove: Function1<Any?, *>,
                        composer: ComposerScope, changed: Int) = column(EmptyModifier.INSTANCE, composer) {
        text(title, composer)
        for ((key, value) in entries) {
            composer.startMovableGroup(-1553019116, key)
            action("$key: $value", { onOpen(key) }, composer)
            button(R.string.quick_actions_edit, { onEdit(key) }, composer)
            button(R.string.quick_actions_delete, { onRemove(key) }, composer)
            composer.endGroup(false)
        }
    }
}

/** A labelled row in its colours, style, spacing and shape. */
object LabeledRows {
    @JvmStatic fun show(label: String, colors: RowColors?, style: RowStyle?, spacing: RowSpacing?, shape: RowShape?, composer: ComposerScope, changed: Int) {
        val modifier = if (spacing != null) PaddingModifiers.padding(EmptyModifier.INSTANCE, spacing.padding, spacing.padding, spacing.padding, spacing.padding, 0) else EmptyModifier.INSTANCE
        InputField.render(label, modifier, colors?.content ?: 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style?.style, composer, 0, 0, 131064)
    }
}

/** A selectable entry of a list: a tap selects it (or clears the selection when it is the selected one). */
object SelectionRows {
    @JvmStatic fun show(selection: ListSelection, entry: SelectionEntry, label: Any?, value: Any?, callbacks: EntryCallbacks, composer: ComposerScope, changed: Int) {
        val selected = selection.selected.getValue() == entry
        action((if (selected) "• " else "") + (label ?: entry.label), {
            selection.selected.setValue(if (selected) null else entry)
            callbacks.onSelect(if (selected) null else value ?: entry)
        }, composer)
    }
}

/** The states and parts that the block's other branches take. */
class ActionOwner(@JvmField val content: Function2<Any?, Any?, *>)
class ActionLauncher(@JvmField val label: String?)
class ActionCompletion(@JvmField val choices: List<*>)
class ActionOptions(@JvmField val label: String?)
class ListSelection(@JvmField val selected: MutableState)
class SelectionEntry(@JvmField val label: String)
class EntryCallbacks(@JvmField val onSelect: Function1<Any?, *>)
