/*
 * A Function2 that captures seventeen screen states and callbacks when it is built. When invoked,
 * it casts the first argument to ComposerScope, unboxes and ignores the second, and forwards every
 * captured value, the scope and fixed flags to ScreenContentKt.screenContent. It always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionInvoker implements Function2 {
    public final ScreenState screenState;
    /**
     * Despite its name, this field holds the Modifier3 passed second, and it is forwarded as
     * screenContent's second argument.
     */
    public final Modifier3 DeserializationStrategy;
    public final NavigationState navigationState;
    public final SearchState searchState;
    public final PostListState postListState;
    public final PostDetailState postDetailState;
    public final DateDisplay timeStamps;
    public final TagListState tagListState;
    public final ListDensity listDensity;
    public final NoteListState noteListState;
    public final PopularState popularState;
    public final PreferencesState preferencesState;
    public final AccountState accountState;
    /**
     * The action callback is forwarded to screenContent unchanged.
     */
    public final Function1 action;
    public final AppConfig config;
    public final String url;
    public final ActionCallbacks callbacks;

    public SessionInvoker(ScreenState screenState, Modifier3 modifier3, NavigationState navigationState, SearchState searchState, PostListState postListState, PostDetailState postDetailState, DateDisplay timeStamps, TagListState tagListState, ListDensity listDensity, NoteListState noteListState, PopularState popularState, PreferencesState preferencesState, AccountState accountState, Function1 action, AppConfig config, String url, ActionCallbacks callbacks, int i) {
        this.screenState = screenState;
        this.DeserializationStrategy = modifier3;
        this.navigationState = navigationState;
        this.searchState = searchState;
        this.postListState = postListState;
        this.postDetailState = postDetailState;
        this.timeStamps = timeStamps;
        this.tagListState = tagListState;
        this.listDensity = listDensity;
        this.noteListState = noteListState;
        this.popularState = popularState;
        this.preferencesState = preferencesState;
        this.accountState = accountState;
        this.action = action;
        this.config = config;
        this.url = url;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        ComposerScope composerScope;
        int i;
        composerScope = (ComposerScope) obj;
        ((Integer) changed).intValue();
        // The flags come from a fixed constant passed through updateChangedFlags, not from the
        // changed argument.
        i = CoroutineUtilsKt.updateChangedFlags(12804097);
        // The arguments follow the field declaration order, then the scope and the flags, so
        // reordering them changes which state reaches which parameter.
        ScreenContentKt.screenContent(screenState, DeserializationStrategy, navigationState, searchState, postListState, postDetailState, timeStamps, tagListState, listDensity, noteListState, popularState, preferencesState, accountState, action, config, url, callbacks, composerScope, i);
        return Unit.INSTANCE;
    }
}
