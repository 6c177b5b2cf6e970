/*
 * Packs five untyped slots and a kind byte into one two-argument function that emits one of eleven
 * pieces of UI when it is invoked with a composer and a changed-flags integer. Each constructor
 * fixes or accepts a kind and spreads its arguments over value1 to value5. invoke then switches on
 * kind and casts the slots back to the types that branch expects. Kinds 0, 2 and 5 build layout
 * nodes and remembered callbacks directly; every other kind forwards its slots to a screen-level
 * composable with recomputed change flags. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.content.res.Resources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ComposableBlock implements Function2 {

  /**
   * Builds kind 8. Each pN parameter lands in valueN whatever its position, so the first argument
   * goes to value3. In invoke, value3 becomes the first action passed to showRow.
   */
  public ComposableBlock(
      Function1 p3, Function1 p1, Function1 p4, String p2, Modifier3 p5, int notag
  ) {
    kind = 8;
    this.value3 = p3;
    this.value1 = p1;
    this.value4 = p4;
    this.value2 = p2;
    this.value5 = p5;
  }

  /**
   * Builds kind 1. p3 goes to value4 and p4 to value3, and invoke reads them back in swapped
   * roles, so BookmarkSheets.show still receives p2, p3, p4 and p5 in declaration order.
   */
  public ComposableBlock(
      BookmarkSource p1, String p2, String p3, String p4, String p5, int notag
  ) {
    kind = 1;
    this.value1 = p1;
    this.value2 = p2;
    this.value4 = p3;
    this.value3 = p4;
    this.value5 = p5;
  }

  /**
   * Builds kind 3, storing each argument in the slot of the same number; invoke forwards them
   * unchanged and in that order to TagSheets.show.
   */
  public ComposableBlock(
      BookmarkSource p1, Boolean p2, Function1 p3, Boolean p4, Function1 p5, int notag
  ) {
    kind = 3;
    this.value1 = p1;
    this.value2 = p2;
    this.value3 = p3;
    this.value4 = p4;
    this.value5 = p5;
  }

  /**
   * Builds kind 2, the post list screen. The view models are placed by their pN names, so the
   * posts model ends up in value3 even though it is the second argument, and the post list model
   * ends up in value2.
   */
  public ComposableBlock(
      EventChannel p1, PostsViewModel p3, PostListViewModel p2, TitleSource p4, Modifier3 p5
  ) {
    kind = 2;
    this.value1 = p1;
    this.value3 = p3;
    this.value2 = p2;
    this.value4 = p4;
    this.value5 = p5;
  }

  /**
   * Builds kind 5. The modifier is stored in value3, the state in value1 and the action runner in
   * value2, which are the slots the box layout branch of invoke reads.
   */
  public ComposableBlock(
      Modifier3 p1, SnapshotState p2, ComposableFunction p5, ActionRunner p3, Function0 p4
  ) {
    kind = 5;
    this.value3 = p1;
    this.value1 = p2;
    this.value5 = p5;
    this.value2 = p3;
    this.value4 = p4;
  }

  /**
   * Builds kind 0, the column branch. Its state, handler and two strings decide when invoke
   * rebuilds its remembered click handler, and value5 holds the content drawn inside the column.
   */
  public ComposableBlock(
      SnapshotState p1, Function1 p3, String p2, String p4, boolean notag, ComposableFunction p5
  ) {
    kind = 0;
    this.value1 = p1;
    this.value3 = p3;
    this.value2 = p2;
    this.value4 = p4;
    this.value5 = p5;
  }

  /**
   * These two byte-taking constructors let the caller choose any kind and are the only way to
   * reach kinds 4, 6, 7, 9 and the default branch. The caller must supply slot values of the types
   * that branch casts to, or invoke throws ClassCastException.
   */
  public ComposableBlock(
      Object p1, Object p3, Object p2, Object p4, Object p5, int notag, byte kind
  ) {
    this.kind = kind;
    this.value1 = p1;
    this.value3 = p3;
    this.value2 = p2;
    this.value4 = p4;
    this.value5 = p5;
  }

  /**
   * Same as the previous constructor, except that a String comes first and fills value2; kinds 6
   * and 9 read their key or text from value2.
   */
  public ComposableBlock(
      String p2, Object p1, Object p3, Object p4, Object p5, int notag, byte kind
  ) {
    this.kind = kind;
    this.value2 = p2;
    this.value1 = p1;
    this.value3 = p3;
    this.value4 = p4;
    this.value5 = p5;
  }

  /**
   * These untyped slots take their meaning from kind. invoke casts them per branch, so a slot
   * holding the wrong type fails only when the block is invoked, not when it is built.
   */
  public final Object value1;
  public final Object value2;
  public final Object value3;
  public final Object value4;
  public final Object value5;
  // Selects which composable content render() emits.
  public final byte kind;

  @Override
  public final Object invoke(Object p, Object p1) {
    byte tag = kind;
    // This node factory is used by kinds 0 and 5 when the composer is inserting a new layout node
    // rather than reusing one.
    Function0 nodeTag = NodeConstructors.DEFAULT;
    // rememberedValue returns this sentinel for a slot that has never been written. It is compared
    // below to decide when a value must be built for the first time.
    EmptyMarker empty = SlotMarkers.empty;
    Object fourth = this.value4;
    Object second = this.value2;
    Unit unit = Unit.INSTANCE;
    Object fifth = this.value5;
    Object third = this.value3;
    Object first = this.value1;
    switch (tag) {
      case 0:
        {
          SnapshotState labelState = (SnapshotState) first;
          Function1 onClick = (Function1) third;
          String label = (String) second;
          String secondLabel = (String) fourth;
          ComposableFunction content = (ComposableFunction) fifth;
          ComposerScope composer = (ComposerScope) p;
          int changed = (Integer) p1;
          // For example, changed 2 passes (0, false) and changed 3 passes (1, true). When
          // shouldExecute declines, the else branch calls skipToGroupEnd and nothing is emitted.
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.startGroup(407549954);
            composer.setInserting(false);
            // The non-short-circuit | makes every changed() call run on each pass, so all four
            // inputs are compared even after one has already differed.
            boolean invalid = composer.changed(labelState) | composer.changed(onClick)
                | composer.changed(label) | composer.changed(secondLabel);
            Object remembered = composer.rememberedValue();
            // The handler is rebuilt when any input changed or on first composition, then stored
            // so that later passes reuse the same instance until an input changes again.
            if (invalid || remembered == empty) {
              LabelHandler handler = new LabelHandler(label, secondLabel, labelState, onClick, (byte) 1);
              composer.updateRememberedValue(handler);
              remembered = handler;
            }
            Function1 clickHandler = (Function1) remembered;
            // The click handler is wrapped first and the theme options are appended after it, so
            // the modifier chain runs handler first, then theme.
            Modifier3 wrapped = new ModifierWrapper(clickHandler);
            // Reads the theme values from the composition locals and resolves the concrete theme
            // at this point in composition.
            Theme theme = ((ThemeValues) composer.consume(ThemeKey.INSTANCE)).themeProvider.resolve();
            Modifier3 modifier = wrapped.then(new ThemeOptions(false, false, theme));
            // Column measure policy: children are stacked from the top and aligned to the start
            // edge.
            ColumnPolicy layout = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutHelper.horizontalStart, composer, 0);
            // Long.hashCode folds the 64-bit key into an int by xoring its high and low halves;
            // for example, 0x100000002 becomes 1 xor 2, which is 3.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap compositionContext = composer.currentLocals();
            Modifier3 materialized = SharedHelpers.withRememberedModifier(composer, modifier);
            composer.recordUsage();
            // A new node is created only while the composer is inserting. On recomposition the
            // existing node is reused and only refreshed by the setters below.
            composer.startReusableNode(); if (composer.inserting) {
              composer.createNode(nodeTag);
            } else {
              composer.useNode();
            }
            // Layout policy, locals and key hash are applied before endUpdate, and the modifier
            // only after it.
            Updater.set(ComposeSetters.SET_LAYOUT, composer, layout);
            Updater.set(ComposeSetters.SET_FOCUS, composer, compositionContext);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeSetters.SET_KEY, composer, keyHashValue);
            Updater.endUpdate(composer);
            Updater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
            Integer contentFlags = 6;
            // Emits the caller's content inside the column node that was just set up.
            content.invoke(LayoutKeys.Default, composer, contentFlags);
            composer.setInserting(true);
            composer.startGroup(409301826);
            composer.setInserting(false);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 1:
        {
          BookmarkSource source = (BookmarkSource) first;
          String text = (String) second;
          String secondText = (String) fourth;
          String thirdText = (String) third;
          String fourthText = (String) fifth;
          ComposerScope composer = (ComposerScope) p;
          // Forwards the four strings in constructor order. p1 is not read here, and the flags
          // passed on come from updateChangedFlags(1).
          BookmarkSheets.show(source, text, secondText, thirdText, fourthText, composer,
              ScopeUpdateScope.updateChangedFlags(1));
          return unit;
        }
      case 2:
        {
          EventChannel scrollHolder = (EventChannel) first;
          PostsViewModel postsViewModel = (PostsViewModel) third;
          PostListViewModel errorSource = (PostListViewModel) second;
          TitleSource filterState = (TitleSource) fourth;
          Modifier3 modifiers = (Modifier3) fifth;
          ComposerScope composer = (ComposerScope) p;
          int changed = (Integer) p1;
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Collects the app state from the holder's view model. Every later read goes through
            // getValue, so each one sees the latest emission.
            ValueState appState = StateUtils.collectAsState(scrollHolder.getViewModel(), composer);
            // The list content is narrowed to PostListContent. When safeCast yields null, the
            // whole screen below is skipped for this pass.
            PostListContent summary = (PostListContent) EStateChanges.safeCast(
                ((AppState) appState.getValue()).content,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PostListContent.class));
            if (summary != null) {
              // Wrapping the summary as updated state lets lambdas that hold summaryState read the
              // newest summary through getValue.
              SnapshotState summaryState = UpdatedStates.rememberUpdatedState(summary, composer);
              SnapshotState screenState = StateUtils.collectAsState(postsViewModel.screenState, composer);
              SnapshotState errorState = StateUtils.collectAsState(PostListScreens.wrap(errorSource.error), composer);
              SnapshotState postsErrorState =
                  StateUtils.collectAsState(PostListScreens.wrap(postsViewModel.error), composer);
              // The combined error state and the refreshing flag below are remembered without
              // keys. They are built once, on first composition, and then kept for this slot.
              Object rememberedErrors = composer.rememberedValue();
              if (rememberedErrors == empty) {
                rememberedErrors = StateHelpers.remember(new LambdaHolder(errorState, postsErrorState, (byte) 1));
                composer.updateRememberedValue(rememberedErrors);
              }
              ValueState combinedErrors = (ValueState) rememberedErrors;
              Object rememberedFlag = composer.rememberedValue();
              if (rememberedFlag == empty) {
                // The flag is derived from the summary, the screen state and the combined errors,
                // and is read as a Boolean when the list is drawn.
                rememberedFlag = StateHelpers.remember(new RefreshingFlag(summaryState, screenState, combinedErrors));
                composer.updateRememberedValue(rememberedFlag);
              }
              ValueState derivedFlag = (ValueState) rememberedFlag;
              ValueState titleState =
                  StateUtils.collectAsState(filterState.attributes.title, composer);
              ValueState descriptionState =
                  StateUtils.collectAsState(filterState.attributes.description, composer);
              // One list instance lives as long as this slot and is shared by the tag-copy action
              // and the quick-actions sheet.
              Object rememberedList = composer.rememberedValue();
              if (rememberedList == empty) {
                rememberedList = new ArrayList<>();
                composer.updateRememberedValue(rememberedList);
              }
              List list = (List) rememberedList;
              // These objects come from composition locals. Several of them are keys for the
              // remembered actions below, so replacing one rebuilds the actions that depend on it.
              Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
              Notifier notifier = (Notifier) composer.consume(Notifiers.INSTANCE);
              Resources resources = (Resources) composer.consume(AndroidLocals.RESOURCES);
              Settings settings = (Settings) composer.consume(SettingsKeys.INSTANCE);
              // The coroutine scope is remembered once, so actions built later all launch into the
              // same scope.
              Object rememberedScope = composer.rememberedValue();
              if (rememberedScope == empty) {
                rememberedScope = SharedHelpers.rememberCoroutineScope(composer);
                composer.updateRememberedValue(rememberedScope);
              }
              CoroutineScope scope = (CoroutineScope) rememberedScope;
              // Both post sheets share a saver built from the Post serializer, while the tags and
              // sort sheets are created with no saver.
              SheetSaver saver = SheetSerializers.create(Post.Companion.serializer(), composer);
              Navigator postActionsSheet = BottomSheets.rememberSheetState(saver, composer, 1);
              Navigator sourceSheet = BottomSheets.rememberSheetState(saver, composer, 1);
              Navigator tagsSheet = BottomSheets.rememberSheetState(null, composer, 3);
              Navigator sortSheet = BottomSheets.rememberSheetState(null, composer, 3);
              // The sort sheet's showBottomSheet reference is rebuilt whenever the sort sheet
              // instance changes, and it is handed to onBack.
              boolean sortSheetChanged = composer.changed(sortSheet);
              Object showSortSheet = composer.rememberedValue();
              if (sortSheetChanged || showSortSheet == empty) {
                showSortSheet = new DelegateFunction(0, sortSheet, SheetController.class, "showBottomSheet",
                    "showBottomSheet(Ljava/lang/Object;)V", 0, (byte) 0);
                composer.updateRememberedValue(showSortSheet);
              }
              PostListScreens.onBack(null, (Function0) showSortSheet, composer, 0);
              PostListScreens.observeLifecycle(null, composer, 0);
              // Each error is shown with a handler bound to its own source, so dismissing one
              // calls errorHandled on the model that produced that error.
              Throwable error = (Throwable) errorState.getValue();
              boolean errorSourceChanged = composer.changedInstance(errorSource);
              Object errorHandled = composer.rememberedValue();
              if (errorSourceChanged || errorHandled == empty) {
                DelegateFunction handler = new DelegateFunction(0, errorSource, ErrorState.class, "errorHandled",
                    "errorHandled()V", 0, (byte) 8);
                composer.updateRememberedValue(handler);
                errorHandled = handler;
              }
              ErrorDisplay.show(error, (Function0) (Callback) errorHandled, null, composer, 0, 4);
              Throwable postsError = (Throwable) postsErrorState.getValue();
              boolean postsViewModelChanged = composer.changedInstance(postsViewModel);
              Object postsErrorHandled = composer.rememberedValue();
              if (postsViewModelChanged || postsErrorHandled == empty) {
                postsErrorHandled = new DelegateFunction(0, postsViewModel, PostsViewModel.class, "errorHandled",
                    "errorHandled()V", 0, (byte) 9);
                composer.updateRememberedValue(postsErrorHandled);
              }
              ErrorDisplay.show(postsError, (Function0) (Callback) postsErrorHandled, null, composer, 0, 4);
              BookmarkSource source = ((AppState) appState.getValue()).appMode;
              PostsList posts = ((PostListContent) summaryState.getValue()).posts;
              boolean flag = (Boolean) derivedFlag.getValue();
              // This and the following scroll actions and callbacks are keyed only on the scroll
              // holder instance. They stay the same objects until a different holder arrives, and
              // each one carries its own byte.
              boolean scrollChanged = composer.changedInstance(scrollHolder);
              Object rememberedScroll = composer.rememberedValue();
              if (scrollChanged || rememberedScroll == empty) {
                // A one-argument bound reference to setCurrentScrollDirection on the holder,
                // passed to the list as its scroll-direction callback.
                ScrollUpdater updater = new ScrollUpdater(1, scrollHolder, ScrollHolder.class, "setCurrentScrollDirection",
                    "setCurrentScrollDirection(Lcom/fibelatti/pinboard/core/extension/ScrollDirection;)V",
                    0, (byte) 15);
                composer.updateRememberedValue(updater);
                rememberedScroll = updater;
              }
              Function1 onScrollDirection = (Function1) (Callback) rememberedScroll;
              boolean action2Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction2 = composer.rememberedValue();
              if (action2Changed || rememberedAction2 == empty) {
                rememberedAction2 = new ScrollAction(scrollHolder, (byte) 2);
                composer.updateRememberedValue(rememberedAction2);
              }
              Function0 scrollAction2 = (Function0) rememberedAction2;
              SortType sort = ((PostListContent) summaryState.getValue()).sortType;
              SearchParameters searchParameters = ((PostListContent) summaryState.getValue()).searchParameters;
              boolean action3Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction3 = composer.rememberedValue();
              if (action3Changed || rememberedAction3 == empty) {
                rememberedAction3 = new ScrollAction(scrollHolder, (byte) 3);
                composer.updateRememberedValue(rememberedAction3);
              }
              Function0 scrollAction3 = (Function0) rememberedAction3;
              boolean action4Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction4 = composer.rememberedValue();
              if (action4Changed || rememberedAction4 == empty) {
                rememberedAction4 = new ScrollAction(scrollHolder, (byte) 4);
                composer.updateRememberedValue(rememberedAction4);
              }
              Function0 scrollAction4 = (Function0) rememberedAction4;
              // The share action is rebuilt when the error source, the summary state or the
              // notifier changes.
              boolean notifyChanged = composer.changedInstance(errorSource) | composer.changed(summaryState)
                  | composer.changed(notifier);
              Object rememberedNotify = composer.rememberedValue();
              if (notifyChanged || rememberedNotify == empty) {
                rememberedNotify = new ShareSearch(errorSource, notifier, summaryState, (byte) 9);
                composer.updateRememberedValue(rememberedNotify);
              }
              Function0 notifyAction = (Function0) rememberedNotify;
              // The context action holds the context, the tags sheet and the title and summary
              // states, so all four are its keys.
              boolean contextChanged = composer.changed(titleState) | composer.changed(summaryState)
                  | composer.changedInstance(context) | composer.changed(tagsSheet);
              Object rememberedContextAction = composer.rememberedValue();
              if (contextChanged || rememberedContextAction == empty) {
                ContextAction contextAction = new ContextAction(context, tagsSheet, titleState, summaryState, (byte) 0);
                composer.updateRememberedValue(contextAction);
                rememberedContextAction = contextAction;
              }
              Function0 contextTask = (Function0) rememberedContextAction;
              boolean action5Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction5 = composer.rememberedValue();
              if (action5Changed || rememberedAction5 == empty) {
                rememberedAction5 = new ScrollAction(scrollHolder, (byte) 5);
                composer.updateRememberedValue(rememberedAction5);
              }
              Function0 scrollAction5 = (Function0) rememberedAction5;
              boolean callback4Changed = composer.changedInstance(scrollHolder);
              Object rememberedCallback4 = composer.rememberedValue();
              if (callback4Changed || rememberedCallback4 == empty) {
                rememberedCallback4 = new ScrollCallback(scrollHolder, (byte) 4);
                composer.updateRememberedValue(rememberedCallback4);
              }
              Function1 scrollCallback4 = (Function1) rememberedCallback4;
              boolean postSheetChanged = composer.changed(postActionsSheet);
              Object rememberedPostSheet = composer.rememberedValue();
              if (postSheetChanged || rememberedPostSheet == empty) {
                rememberedPostSheet = new SheetShow(postActionsSheet, (byte) 1);
                composer.updateRememberedValue(rememberedPostSheet);
              }
              Function1 postSheetAction = (Function1) rememberedPostSheet;
              boolean callback1Changed = composer.changedInstance(scrollHolder);
              Object rememberedCallback1 = composer.rememberedValue();
              if (callback1Changed || rememberedCallback1 == empty) {
                rememberedCallback1 = new ScrollCallback(scrollHolder, (byte) 1);
                composer.updateRememberedValue(rememberedCallback1);
              }
              Function1 scrollCallback1 = (Function1) rememberedCallback1;
              boolean action0Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction0 = composer.rememberedValue();
              if (action0Changed || rememberedAction0 == empty) {
                rememberedAction0 = new ScrollAction(scrollHolder, (byte) 0);
                composer.updateRememberedValue(rememberedAction0);
              }
              Function0 scrollAction0 = (Function0) rememberedAction0;
              boolean action1Changed = composer.changedInstance(scrollHolder);
              Object rememberedAction1 = composer.rememberedValue();
              if (action1Changed || rememberedAction1 == empty) {
                rememberedAction1 = new ScrollAction(scrollHolder, (byte) 1);
                composer.updateRememberedValue(rememberedAction1);
              }
              // Draws the list with every callback built above. The list, quick actions, source
              // sheet, tags sheet and sort sheet are then emitted in that order within this group.
              PostListScreens.postList(source, posts, flag, onScrollDirection, scrollAction2, sort, searchParameters,
                  scrollAction3, scrollAction4, notifyAction, contextTask, scrollAction5, scrollCallback4,
                  postSheetAction, scrollCallback1, scrollAction0, (Function0) rememberedAction1,
                  ((PostListContent) summaryState.getValue()).layoutConfig,
                  ((AppState) appState.getValue()).content, null, modifiers, composer, 262144);
              BookmarkSource sheetSource = ((AppState) appState.getValue()).appMode;
              // The set of items comes from the description attributes of the filter state and is
              // passed to the quick-actions sheet.
              Set items = ((DescriptionInfo) descriptionState.getValue()).items;
              boolean readLaterChanged = composer.changedInstance(postsViewModel);
              Object rememberedReadLater = composer.rememberedValue();
              if (readLaterChanged || rememberedReadLater == empty) {
                ScrollUpdater updater = new ScrollUpdater(1, postsViewModel, PostsViewModel.class, "toggleReadLater",
                    "toggleReadLater(Lcom/fibelatti/pinboard/features/posts/domain/model/Post;)V",
                    0, (byte) 12);
                composer.updateRememberedValue(updater);
                rememberedReadLater = updater;
              }
              Function1 toggleReadLater = (Function1) (Callback) rememberedReadLater;
              // The tag-copy action depends on the shared list, the scope, the resources, the
              // settings and the notifier, and is rebuilt if any of them changes.
              boolean tagActionChanged = composer.changedInstance(list) | composer.changedInstance(scope)
                  | composer.changedInstance(resources) | composer.changedInstance(settings)
                  | composer.changed(notifier);
              Object rememberedTagAction = composer.rememberedValue();
              if (tagActionChanged || rememberedTagAction == empty) {
                rememberedTagAction = new CopyTags(list, scope, notifier, resources, settings, (byte) 2);
                composer.updateRememberedValue(rememberedTagAction);
              }
              Function1 tagAction = (Function1) rememberedTagAction;
              boolean addTagsChanged = composer.changedInstance(postsViewModel);
              Object rememberedAddTags = composer.rememberedValue();
              if (addTagsChanged || rememberedAddTags == empty) {
                // A two-argument bound reference to addTags on the posts model, taking a post and
                // a list.
                BiFunctionReference reference = new BiFunctionReference(2, postsViewModel, PostsViewModel.class,
                    "addTags",
                    "addTags(Lcom/fibelatti/pinboard/features/posts/domain/model/Post;Ljava/util/List;)V",
                    0, (byte) 1);
                composer.updateRememberedValue(reference);
                rememberedAddTags = reference;
              }
              Function2 addTags = (Function2) (Callback) rememberedAddTags;
              boolean callback2Changed = composer.changedInstance(scrollHolder);
              Object rememberedCallback2 = composer.rememberedValue();
              if (callback2Changed || rememberedCallback2 == empty) {
                rememberedCallback2 = new ScrollCallback(scrollHolder, (byte) 2);
                composer.updateRememberedValue(rememberedCallback2);
              }
              Function1 scrollCallback2 = (Function1) rememberedCallback2;
              boolean archivedChanged = composer.changedInstance(postsViewModel);
              Object rememberedArchived = composer.rememberedValue();
              if (archivedChanged || rememberedArchived == empty) {
                ScrollUpdater updater = new ScrollUpdater(1, postsViewModel, PostsViewModel.class, "toggleArchived",
                    "toggleArchived(Lcom/fibelatti/pinboard/features/posts/domain/model/Post;)V", 0,
                    (byte) 13);
                composer.updateRememberedValue(updater);
                rememberedArchived = updater;
              }
              Function1 toggleArchived = (Function1) (Callback) rememberedArchived;
              boolean postActionChanged = composer.changedInstance(context) | composer.changedInstance(postsViewModel);
              Object rememberedPostAction = composer.rememberedValue();
              if (postActionChanged || rememberedPostAction == empty) {
                rememberedPostAction = new ContextPostAction(context, postsViewModel, (byte) 13);
                composer.updateRememberedValue(rememberedPostAction);
              }
              Function1 postAction = (Function1) rememberedPostAction;
              boolean offlineChanged = composer.changedInstance(postsViewModel);
              Object rememberedOffline = composer.rememberedValue();
              if (offlineChanged || rememberedOffline == empty) {
                ScrollUpdater updater = new ScrollUpdater(1, postsViewModel, PostsViewModel.class, "saveOfflineCopy",
                    "saveOfflineCopy(Lcom/fibelatti/pinboard/features/posts/domain/model/Post;)V",
                    0, (byte) 14);
                composer.updateRememberedValue(updater);
                rememberedOffline = updater;
              }
              Function1 saveOfflineCopy = (Function1) (Callback) rememberedOffline;
              boolean sourceSheetChanged = composer.changed(sourceSheet);
              Object rememberedSourceSheet = composer.rememberedValue();
              if (sourceSheetChanged || rememberedSourceSheet == empty) {
                rememberedSourceSheet = new SheetShow(sourceSheet, (byte) 0);
                composer.updateRememberedValue(rememberedSourceSheet);
              }
              // The quick-actions sheet receives the shared list, the description items, the
              // per-post actions built above and the show action of the source sheet.
              PostListScreens.quickActionsSheet(postActionsSheet, sheetSource, list, items, toggleReadLater, tagAction,
                  addTags, scrollCallback2, toggleArchived, postAction, saveOfflineCopy,
                  (Function1) rememberedSourceSheet, composer, 0);
              BookmarkSheets.showSourceSheet(sourceSheet, ((AppState) appState.getValue()).appMode, composer, 0);
              SearchParameters tagsParameters = ((PostListContent) summaryState.getValue()).searchParameters;
              // For example, the title "work:urgent" becomes "work", a title without a colon is
              // kept whole, and a null title reaches tagSheet as an empty string.
              String titleText = ((TitleInfo) titleState.getValue()).text;
              if (titleText != null) {
                // Keep only the part before the first colon
                int colonIndex = StringSearch.indexOf(titleText, ":", 0, false, 6);
                if (colonIndex != -1) {
                  titleText = titleText.substring(0, colonIndex);
                }
              } else {
                titleText = null;
              }
              PostListScreens.tagSheet(tagsSheet, tagsParameters, titleText == null ? "" : titleText, composer, 0);
              BookmarkSource sortSource = ((AppState) appState.getValue()).appMode;
              SortType currentSort = ((PostListContent) summaryState.getValue()).sortType;
              boolean callback3Changed = composer.changedInstance(scrollHolder);
              Object rememberedCallback3 = composer.rememberedValue();
              if (callback3Changed || rememberedCallback3 == empty) {
                rememberedCallback3 = new ScrollCallback(scrollHolder, (byte) 3);
                composer.updateRememberedValue(rememberedCallback3);
              }
              // The sort sheet receives the current mode, the current sort type and a
              // scroll-holder callback keyed on the holder instance.
              PostListScreens.sortSheet(sortSheet, sortSource, currentSort, (Function1) rememberedCallback3, composer, 512);
            }
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 3:
        {
          BookmarkSource source = (BookmarkSource) first;
          Boolean firstFlag = (Boolean) second;
          Function1 firstAction = (Function1) third;
          Boolean secondFlag = (Boolean) fourth;
          Function1 secondAction = (Function1) fifth;
          ComposerScope composer = (ComposerScope) p;
          // Forwards slots one to five in order, with flags from updateChangedFlags(1).
          TagSheets.show(source, firstFlag, firstAction, secondFlag, secondAction, composer,
              ScopeUpdateScope.updateChangedFlags(1));
          return unit;
        }
      case 4:
        {
          // Here value3 holds the modifier and value2 the owner. They are passed to animate
          // modifier first, then owner, launcher and scroll holder.
          ActionState state = (ActionState) first;
          Modifier3 modifier = (Modifier3) third;
          ActionOwner owner = (ActionOwner) second;
          ActionLauncher launcher = (ActionLauncher) fourth;
          ScrollHolder scrollHolder = (ScrollHolder) fifth;
          ComposerScope composer = (ComposerScope) p;
          ExpansionAnimations.animate(state, modifier, owner, launcher, scrollHolder, composer,
              ScopeUpdateScope.updateChangedFlags(1));
          return unit;
        }
      case 5:
        {
          Modifier3 modifier = (Modifier3) third;
          SnapshotState state = (SnapshotState) first;
          ComposableFunction content = (ComposableFunction) fifth;
          ActionRunner runner = (ActionRunner) second;
          Function0 task = (Function0) fourth;
          ComposerScope composer = (ComposerScope) p;
          int changed = (Integer) p1;
          // Uses the same skip check as kind 0. When it declines, the branch only calls
          // skipToGroupEnd.
          if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // LambdaState is remembered with no key, so it is built once from the first state and
            // kept for this slot.
            if (remembered == empty) {
              remembered = new LambdaState(state, (byte) 9);
              composer.updateRememberedValue(remembered);
            }
            Modifier3 placed = SharedHelpers.withCallback(modifier, (Function1) remembered);
            // The box measure policy anchors children at the top-start corner.
            BoxMeasurePolicy policy = BoxLayout.measurePolicy(LayoutHelper.alignTopStart, true);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap compositionContext = composer.currentLocals();
            Modifier3 materialized = SharedHelpers.withRememberedModifier(composer, placed);
            composer.recordUsage();
            composer.startReusableNode(); if (composer.inserting) {
              composer.createNode(nodeTag);
            } else {
              composer.useNode();
            }
            Updater.set(ComposeSetters.SET_LAYOUT, composer, policy);
            Updater.set(ComposeSetters.SET_FOCUS, composer, compositionContext);
            Integer keyHashValue = keyHash;
            Updater.set(ComposeSetters.SET_KEY, composer, keyHashValue);
            Updater.endUpdate(composer);
            Updater.set(ComposeSetters.SET_MODIFIER, composer, materialized);
            // The content is emitted first and the refresh indicator after it, so the indicator
            // comes later in the box's child order.
            content.render(composer, 0);
            RefreshIndicator.show(runner, task, composer, 6);
            composer.setInserting(true);
          } else {
            composer.skipToGroupEnd();
          }
          return unit;
        }
      case 6:
        {
          // The key comes from value2 and the map from value1, and the key is forwarded first.
          String key = (String) second;
          Map map = (Map) first;
          Function1 firstAction = (Function1) third;
          Function1 secondAction = (Function1) fourth;
          Function1 thirdAction = (Function1) fifth;
          ComposerScope composer = (ComposerScope) p;
          ListSheets.show(key, map, firstAction, secondAction, thirdAction, composer,
              ScopeUpdateScope.updateChangedFlags(1));
          return unit;
        }
      case 7:
        {
          // value3 is passed as the first action and value2 as the second, and the flags come from
          // updateChangedFlags(3073).
          ActionCompletion completion = (ActionCompletion) first;
          Function1 firstAction = (Function1) third;
          Function1 secondAction = (Function1) second;
          Modifier3 modifier = (Modifier3) fourth;
          ActionOptions options = (ActionOptions) fifth;
          ComposerScope composer = (ComposerScope) p;
          BookmarkSheets.showSheet(completion, firstAction, secondAction, modifier, options, composer,
              ScopeUpdateScope.updateChangedFlags(3073));
          return unit;
        }
      case 8:
        {
          // The slots are reordered so that showRow receives the kind-8 constructor's arguments in
          // their declared order: value3, value1, value4, then value2 as text and value5 as
          // modifier.
          Function1 firstAction = (Function1) third;
          Function1 secondAction = (Function1) first;
          Function1 thirdAction = (Function1) fourth;
          String text = (String) second;
          Modifier3 modifier = (Modifier3) fifth;
          ComposerScope composer = (ComposerScope) p;
          BookmarkSheets.showRow(firstAction, secondAction, thirdAction, text, modifier, composer,
              ScopeUpdateScope.updateChangedFlags(24577));
          return unit;
        }
      case 9:
        {
          String text = (String) second;
          // value1 holds the colors, while value2 holds the text, which is passed first.
          RowColors colors = (RowColors) first;
          RowStyle style = (RowStyle) third;
          RowSpacing spacing = (RowSpacing) fourth;
          RowShape shape = (RowShape) fifth;
          ComposerScope composer = (ComposerScope) p;
          LabeledRows.show(text, colors, style, spacing, shape, composer, ScopeUpdateScope.updateChangedFlags(1));
          return unit;
        }
      default:
        {
          // Handles any kind other than 0 to 9. value2 and value4 are passed uncast, and value3 is
          // passed as the entry.
          ListSelection selection = (ListSelection) first;
          SelectionEntry entry = (SelectionEntry) third;
          EntryCallbacks callbacks = (EntryCallbacks) fifth;
          ComposerScope composer = (ComposerScope) p;
          int flags = ScopeUpdateScope.updateChangedFlags(1);
          SelectionRows.show(selection, entry, this.value2, value4, callbacks, composer, flags);
          return unit;
        }
    }
  }
}
