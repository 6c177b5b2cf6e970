/*
 * Kotlin Function2 that takes the current ActionScreenState and the AppState and returns a screen
 * state holding actions for the shown bookmark. Detail content gets an ordered action list,
 * popular-post content gets a fixed two-item list, and any other content returns the input state
 * unchanged. A mark-as-read toolbar button is added for unread posts that have no pending sync. In
 * split layout the state is first mapped by the linking or default mapper and the actions go to a
 * side panel; otherwise the slots are cleared and the actions go to an action menu with a floating
 * button.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.reflect.KClass;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkActionsMapper implements Function2 {
    public final DefaultScreenMapper defaultMapper;
    public final ScreenStateMapper linkingMapper;
    public final StringResources resources;

    public BookmarkActionsMapper(DefaultScreenMapper defaultMapper, ScreenStateMapper linkingMapper, StringResources resources) {
        // getClass() acts as a null check, so a null resources argument throws
        // NullPointerException at construction rather than later.
        resources.getClass();
        this.defaultMapper = defaultMapper;
        this.linkingMapper = linkingMapper;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ActionScreenState state = (ActionScreenState) p1;
        AppState appState = (AppState) p2;

        // Both arguments are null-checked the same way before any field is read.
        state.getClass();
        appState.getClass();

        Pair postAndActions;
        Content content = appState.content;
        if (content instanceof ContentState) {
            ContentState detailContent = (ContentState) content;
            Post post = detailContent.post;
            List items = CollectionsKt.createListBuilder();

            items.add(LeadingDetailAction.INSTANCE);
            if (BookmarkSource.LINKDING == appState.appMode) {
                // isArchived may be null; comparing it with TRUE treats null as not archived.
                boolean archived = Intrinsics.areEqual(post.isArchived, Boolean.TRUE);
                items.add(new ArchiveToggleItem(archived));
            }
            items.add(MiddleDetailAction.INSTANCE);
            // The offline-copy action appears only when the post has no pending sync. It is
            // ExistingItemAction when a copy exists and NewItemAction otherwise.
            if (post.pendingSync == null) {
                if (detailContent.offlineCopy != null) {
                    items.add(ExistingItemAction.INSTANCE);
                } else {
                    items.add(NewItemAction.INSTANCE);
                }
            }
            items.add(TrailingAction.INSTANCE);

            List builtItems = CollectionsKt.build(items);
            postAndActions = new Pair(post, builtItems);

        } else if (content instanceof PopularPostContent) {
            Post post = ((PopularPostContent) content).post;
            // Popular posts get only their leading action and the shared trailing action, with no
            // archive or offline-copy actions.
            List actions = CollectionsKt.listOf(new MenuAction[]{PopularLeadingAction.INSTANCE, TrailingAction.INSTANCE});
            postAndActions = new Pair(post, actions);
        } else {
            // For any other content type, the input state is returned as is, with no toolbar or
            // menu changes.
            return state;
        }

        Post post = (Post) postAndActions.getFirst();
        List list = (List) postAndActions.getSecond();
        // readLater must be exactly TRUE, so a null value counts as already read. The button is
        // also withheld while a sync is pending.
        ToolbarItem filterToolbar = Intrinsics.areEqual(post.readLater, Boolean.TRUE) && post.pendingSync == null
                ? new ToolbarButton(ClassRefs.factory.classOf(ContentState.class), ActionIcons.markAsRead(), resources.getString(R.string.hint_mark_as_read), post)
                : NoToolbar.INSTANCE;

        if (appState.isSplitLayout()) {
            ClassRefFactory factory = ClassRefs.factory;
            // Linking content is mapped by the linking mapper, everything else by the default one
            ActionScreenState mapped = (LinkingContent) TypeCasts.safeCast(content, factory.classOf(LinkingContent.class)) != null
                    ? linkingMapper.popularScreen(state, appState)
                    : defaultMapper.map(state, appState);

            KClass detailType = factory.classOf(ContentState.class);
            // The capacity of 3 covers two fixed items plus one spread. For a popular post the
            // resulting list is PanelLeading, PopularLeading, Trailing, PanelTrailing.
            SpreadBuilder builder = new SpreadBuilder(3);
            builder.add(PanelLeadingAction.INSTANCE);
            builder.addSpread(list.toArray(new MenuAction[0]));
            builder.add(PanelTrailingAction.INSTANCE);
            List panelActions = CollectionsKt.listOf(builder.toArray(new MenuAction[builder.size()]));
            // The toolbar and a side panel menu, tied to ContentState and the post, are passed
            // into a copy of the delegate mapper's result.
            return ActionScreenState.copy(mapped, null, null, null, filterToolbar, null, null, new SidePanelMenu(detailType, panelActions, post), null, 183);

        } else {
            // Single-pane layout sets both slots to SlotState.EMPTY and a fresh ActionSet. The
            // actions go into an ActionMenu plus a floating button, both tied to ContentState and
            // the post.
            SlotState empty = SlotState.EMPTY;
            ClassRefFactory factory = ClassRefs.factory;
            return ActionScreenState.copy(
                    state,
                    empty,
                    empty,
                    new ActionSet(),
                    filterToolbar,
                    new ActionMenu(factory.classOf(ContentState.class), list, null, post),
                    new FloatingButton(factory.classOf(ContentState.class), ButtonIcons.primary(), post),
                    null,
                    null, 192);
        }
    }
}
