/*
 * Maps the previous screen state and the app state to the action-bar state for one screen, chosen
 * by kind. The screens are account switcher, post editor, notes, offline copies, popular, saved
 * filters, search, tags, and user preferences for any other kind. Screens that depend on content
 * return the previous state untouched when the app's content is not the type they expect. Titles
 * and counts come from string and plural resources.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import android.text.format.Formatter;

import com.fibelatti.pinboard.R;

import java.util.List;

public final class ScreenStateMapper
        implements Function2 {

    public final byte kind;
    public final StringResources resources;

    /**
     * Every kind stores the same resources, so the switch does not change the result; kind 0 takes
     * the default branch.
     */
    public ScreenStateMapper(StringResources resources, byte kind) {
        this.kind = kind;
        // Fails with NullPointerException before anything is stored if resources is null.
        resources.getClass();
        switch (kind) {
            case 1:
                this.resources = resources;
                break;
            case 2:
                this.resources = resources;
                break;
            case 3:
                this.resources = resources;
                return;
            case 4:
                this.resources = resources;
                return;
            case 5:
                this.resources = resources;
                break;
            case 6:
                this.resources = resources;
                break;
            case 7:
                this.resources = resources;
                return;
            case 8:
                this.resources = resources;
                return;
            default:
                this.resources = resources;
                break;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        // These start as null and are set only when the content has the matching type, which is
        // how the notes and offline-copies cases detect a mismatch.
        OfflineCopiesState offlineCopiesState = null;
        NotesState notesState = null;
        StringResources resources = this.resources;
        switch (kind) {
            // Account switcher: a fixed title, with both inputs used only for null checks.
            case 0:
                ActionScreenState interest6 = (ActionScreenState) p1;
                AppState interest5 = (AppState) p2;
                interest6.getClass();
                interest5.getClass();
                return new ActionScreenState(
                    new TextTagSet(resources.getString(R.string.account_switcher_title)),
                    null,
                    new ActionSet(),
                    null,
                    null,
                    null,
                    250
                );
            case 1:
                ActionScreenState interest4 = (ActionScreenState) p1;
                AppState ctx = (AppState) p2;
                interest4.getClass();
                ctx.getClass();
                // PostScreenData supplies the post being edited, and NoData gives a null post with
                // no menu items. Any other content leaves the previous state unchanged.
                Content stateRef = ctx.content;
                Post post;
                if (stateRef instanceof PostScreenData) {
                    post = ((PostScreenData) stateRef).post;
                } else {
                    if (!(stateRef instanceof NoData)) {
                        return interest4;
                    }
                    post = null;
                }
                TextTagSet postTitle = new TextTagSet(resources.getString(R.string.posts_add_title));
                ActionSet postActions = new ActionSet(ActionIcons.placeholder("Close"));
                KClass postType = Reflection.getOrCreateKotlinClass(PostScreenData.class);
                List items = CollectionsKt.createListBuilder();
                // Editing an existing post offers extra items; the archive toggle only exists for Linkding.
                if (post != null) {
                    items.add(TitleItem.INSTANCE);
                    if (BookmarkSource.LINKDING == ctx.appMode) {
                        // The toggle starts on only when isArchived is Boolean.TRUE; null and
                        // false both show it off.
                        items.add(new ArchiveToggleItem(Intrinsics.areEqual(post.isArchived, Boolean.TRUE)));
                    }
                    items.add(SaveItem.INSTANCE);
                }
                // The menu is tied to PostScreenData and carries the post, which is null under
                // NoData. The floating Done button is tied to the same class.
                return new ActionScreenState(
                    postTitle,
                    null,
                    postActions,
                    null,
                    new ActionMenu(postType, CollectionsKt.build(items), null, post),
                    new FloatingButton(Reflection.getOrCreateKotlinClass(PostScreenData.class), ActionIcons.placeholder("Done"), null),
                    202
                );
            case 2:
                ActionScreenState interest3 = (ActionScreenState) p1;
                AppState ctx2 = (AppState) p2;
                // The empty subtitle slot, used when there is nothing to count.
                SlotState dynamic = SlotState.EMPTY;
                interest3.getClass();
                ctx2.getClass();
                Content stateRef2 = ctx2.content;
                // The notes screen applies only while the content is NotesState.
                if (stateRef2 instanceof NotesState) {
                    notesState = (NotesState) stateRef2;
                }
                if (notesState != null) {
                    List notes = notesState.notes;
                    // The subtitle stays empty while loading or when there are no notes. Otherwise
                    // it is a plural count: for example, 3 notes picks the plural form for 3 and
                    // formats 3 into it.
                    return new ActionScreenState(
                        new TextTagSet(resources.getString(R.string.notes_title)),
                        (notesState.loading || notes.isEmpty()) ? dynamic : new TextTagSet(resources.getQuantityString(R.plurals.notes_quantity, notes.size(), Integer.valueOf(notes.size()))),
                        new ActionSet(),
                        null,
                        null,
                        null,
                        248
                    );
                }
                // The previous state is returned as is.
                return (ActionScreenState) p1;
            case 3:
                ActionScreenState interest2 = (ActionScreenState) p1;
                AppState ctx3 = (AppState) p2;
                interest2.getClass();
                ctx3.getClass();
                Content stateRef3 = ctx3.content;
                // The offline-copies screen applies only while the content is OfflineCopiesState.
                if (stateRef3 instanceof OfflineCopiesState) {
                    offlineCopiesState = (OfflineCopiesState) stateRef3;
                }
                if (offlineCopiesState != null) {
                    List copies = offlineCopiesState.copies;
                    // The subtitle joins the count and the total size with " · ", with the size
                    // formatted by Formatter.formatFileSize into units such as KB or MB. It stays
                    // empty while copies are pending or when none exist.
                    return new ActionScreenState(
                        new TextTagSet(resources.getString(R.string.offline_copies_title)),
                        (offlineCopiesState.pending || copies.isEmpty()) ? SlotState.EMPTY : new TextTagSet(StringConcat.concat(
                            resources.getQuantityString(R.plurals.offline_copies_quantity, copies.size(), copies.size()),
                            " · ",
                            resources.context.getString(R.string.offline_copies_total_size, Formatter.formatFileSize(resources.context, offlineCopiesState.totalSize))
                        )),
                        new ActionSet(),
                        null,
                        null,
                        null,
                        248
                    );
                }
                return (ActionScreenState) p1;
            case 4:
                return popularScreen((ActionScreenState) p1, (AppState) p2);
            case 5:
                // Saved filters, tags and the default preferences screen ignore the content and
                // rebuild the same fixed-title state.
                ActionScreenState interest = (ActionScreenState) p1;
                AppState ctx4 = (AppState) p2;
                interest.getClass();
                ctx4.getClass();
                return new ActionScreenState(
                    new TextTagSet(resources.getString(R.string.saved_filters_title)),
                    null,
                    new ActionSet(),
                    null,
                    null,
                    null,
                    250
                );
            case 6:
                ActionScreenState interest7 = (ActionScreenState) p1;
                AppState ctx5 = (AppState) p2;
                interest7.getClass();
                ctx5.getClass();
                Content stateRef4 = ctx5.content;
                TagEditorState searchState = null;
                // The search screen applies only while the content is TagEditorState.
                if (stateRef4 instanceof TagEditorState) {
                    searchState = (TagEditorState) stateRef4;
                }
                if (searchState != null) {
                    SearchParameters options = searchState.selection;
                    // An active selection drives both the result-count subtitle and the sort and
                    // filter menu items; when inactive, both are empty.
                    boolean active = options.isActive();
                    // searchState.position serves as the result count, both to pick the plural
                    // form and as its argument.
                    String quantityString = resources.getQuantityString(R.plurals.search_result_size, searchState.position, Integer.valueOf(searchState.position));
                    TextTagSet it = new TextTagSet(resources.getString(R.string.search_title));
                    // The shuffle button appears only when there are tags to pick from; otherwise
                    // it is NoToolbar. The menu's SearchParams copy the query, the tags and both
                    // match flags from the selection.
                    return new ActionScreenState(
                        it,
                        active ? new TextTagSet(quantityString) : SlotState.EMPTY,
                        new ActionSet(),
                        searchState.allTags.isEmpty() ? NoToolbar.INSTANCE : new ToolbarButton(
                                Reflection.getOrCreateKotlinClass(TagEditorState.class),
                                ActionIcons.placeholder("Shuffle"),
                                resources.getString(R.string.search_random),
                                null
                        ),
                        new ActionMenu(
                                Reflection.getOrCreateKotlinClass(TagEditorState.class),
                                active ? CollectionsKt.listOf(new MenuAction[]{SortItem.INSTANCE, FilterMenuItem.INSTANCE}) : EmptyList.INSTANCE,
                                null,
                                new SearchParams(options.query, options.tags, options.matchAll, options.exactMatch),
                                4
                        ),
                        new FloatingButton(Reflection.getOrCreateKotlinClass(TagEditorState.class), ActionIcons.placeholder("Search"), null),
                        192
                    );
                }
                return (ActionScreenState) p1;
            case 7:
                ActionScreenState interest8 = (ActionScreenState) p1;
                AppState ctx6 = (AppState) p2;
                interest8.getClass();
                ctx6.getClass();
                return new ActionScreenState(
                    new TextTagSet(resources.getString(R.string.tags_title)),
                    null,
                    new ActionSet(),
                    null,
                    null,
                    null,
                    250
                );
            default:
                // Kind 8 and any other kind without its own case land here.
                ActionScreenState interest9 = (ActionScreenState) p1;
                AppState ctx7 = (AppState) p2;
                interest9.getClass();
                ctx7.getClass();
                return new ActionScreenState(
                    new TextTagSet(resources.getString(R.string.user_preferences_title)),
                    null,
                    new ActionSet(),
                    null,
                    null,
                    null,
                    250
                );
        }
    }

    /**
     * Builds the popular screen state, or returns interest unchanged when the content is not
     * PopularData. Both arguments must be non-null.
     */
    public final ActionScreenState popularScreen(ActionScreenState interest, AppState ctx) {
        interest.getClass();
        ctx.getClass();
        if (!(ctx.content instanceof PopularData)) {
            return interest;
        }
        return new ActionScreenState(
            new TextTagSet(resources.getString(R.string.popular_title)),
            null,
            new ActionSet(),
            null,
            null,
            null,
            250
        );
    }

}
