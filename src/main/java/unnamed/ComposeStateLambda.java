/*
 * Seven separate three-argument composable bodies share this one class. caseIndex picks the body,
 * and the fields value, first and second hold that body's captured objects, which each case casts
 * to its own types. invoke receives a layout scope, a ComposerScope and an Integer flag word.
 * Every case either composes its content or calls skipToGroupEnd, depending on shouldExecute. Each
 * callback handed to a child is cached through a rememberedValue/updateRememberedValue pair and
 * rebuilt only when a captured input reports a change or the slot is still empty.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;

import com.fibelatti.pinboard.R;

import java.util.LinkedHashMap;
import java.util.ListIterator;
import java.util.Map;

public final class ComposeStateLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke. Values 0 through 6 pick the numbered cases, and any other
     * value falls through to the default branch.
     */
    public final byte caseIndex;
    /**
     * The captured objects have case-dependent types. In invoke, value is read as o4, first as o3
     * and second as o2.
     */
    public final Object value;
    public final Object first;
    public final Object second;

    /**
     * Stores the Function0 in first and the Function1 in second. caseIndex b must name a case
     * whose casts match these types, or invoke throws ClassCastException.
     */
    public ComposeStateLambda(final Function0 s, final Object value, final Function1 o, final byte b) {
        this.caseIndex = b;
        this.first = s;
        this.value = value;
        this.second = o;
    }

    @Override
    public final Object invoke(final Object o, final Object value, final Object value4) {
        // Cases 5 and 0 OR 4 into the flag word when their scope argument reported changed, and 2
        // when it did not.
        final int n = 4;
        final byte caseIndex = this.caseIndex;
        // Marker that rememberedValue returns for a slot with nothing stored, so each cache check
        // below also builds its value on the first run.
        final Object empty = SlotMarkers.empty;
        // Lower bound for the sample map's initial capacity.
        final int n2 = 16;
        final Unit instance = Unit.INSTANCE;
        final Object o2 = this.second;
        final Object o3 = this.first;
        final Object o4 = this.value;
        boolean b = false;
        switch (caseIndex) {
            // Bookmark quick-actions preference. It shows a description text, a customize button
            // and a bottom sheet listing sample actions with their selected state.
            default: {
                final BookmarkSource source = (BookmarkSource)o4;
                final Function1 transform = (Function1)o3;
                final BookmarkState bookmarkState = (BookmarkState)o2;
                final BoxContentScope boxScope = (BoxContentScope)o;
                final ComposerScope composerScope = (ComposerScope)value;
                final int flags = (Integer)value4;
                // The getClass() call throws NullPointerException for a null scope before anything
                // is composed; every case repeats this check.
                boxScope.getClass();
                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear. For
                // example, flags 0x10 gives 0x10 & 0x11 = 0x10, so false, while 0x11 or 0 gives
                // true. When shouldExecute returns false, the else branch calls skipToGroupEnd.
                if (composerScope.shouldExecute(flags & 0x1, (flags & 0x11) != 0x10)) {
                    final String stringResource = CoroutineRunner.stringResource(R.string.user_preferences_bookmark_quick_actions_description, composerScope);
                    final LocalKey themeKey = ThemeKey.KEY;
                    // The theme is consumed twice from ThemeKey.KEY: here for the body text style
                    // and again for the description colour.
                    final TextStyleSpec body = ((ThemeState)composerScope.consume(themeKey)).typography.body;
                    InputField.render(stringResource, null, ((ThemeState)composerScope.consume(themeKey)).colors.descriptionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composerScope, 0, 0, 131066);
                    // The same navigator is captured by the customize callback and passed to
                    // BottomSheet.show, so both act on one instance.
                    final Navigator navigator = CoroutineScopes.rememberNavigator(null, composerScope, 3);
                    // The Resources object is read from the composition and is the input that the
                    // ResourceCallback below is cached against.
                    final Resources resources = (Resources)composerScope.consume(ExtensionActionHandler.key);
                    // The sample map is keyed on the source ordinal and on
                    // bookmarkState.selectedIds, so a change in either rebuilds the map.
                    final boolean changed = composerScope.changed(source.ordinal()) | composerScope.changed(bookmarkState.selectedIds);
                    Object obj = composerScope.rememberedValue();
                    if (changed || obj == empty) {
                        Post.Companion.getClass();
                        // Builds one sample post from Post.EMPTY with a fixed description and a
                        // single tag, then passes it through ActionText.filterPosts with the
                        // current source and an empty list. The returned list supplies the map
                        // keys.
                        final java.util.List posts = ActionText.filterPosts(Post.copy(Post.EMPTY, null, null, "sample_description", null, null, null, null, null, Combiner.single(new Tag(0, "sample_tags")), null, 130043), source, EmptyList.INSTANCE);
                        int capacity;
                        // Capacity is mapCapacity of the list size, with 10 used when the size is
                        // unknown, but never less than 16. A computed capacity of 4 becomes 16,
                        // while 24 stays 24. LinkedHashMap keeps the keys in list order.
                        final LinkedHashMap<Object, Object> obj2 = new LinkedHashMap<Object, Object>((capacity = CollectionUtils2.mapCapacity(BaseNumberKt.collectionSizeOrDefault(posts, 10))) >= 16 ? capacity : n2);
                        obj = obj2;
                        final ListIterator iterator = posts.listIterator(0);
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            // Each item maps to true when its name is in selectedIds and to false
                            // otherwise. Items must be BaseSelector instances, or the cast throws.
                            // Items equal to each other collapse into one entry.
                            obj2.put(next, bookmarkState.selectedIds.contains(((BaseSelector)next).getName()));
                        }
                        composerScope.updateRememberedValue(obj);
                    }
                    final Map s = (Map)obj;
                    final String stringResource2 = CoroutineRunner.stringResource(R.string.user_preferences_customize, composerScope);
                    // The click lambda captures navigator, so it is rebuilt whenever navigator
                    // reports a change.
                    final boolean changed2 = composerScope.changed(navigator);
                    Object obj3 = composerScope.rememberedValue();
                    if (changed2 || obj3 == empty) {
                        final Function0 showBottomSheet = () -> { navigator.showBottomSheet(null); return Unit.INSTANCE; };
                        composerScope.updateRememberedValue(showBottomSheet);
                        obj3 = showBottomSheet;
                    }
                    ButtonText.show(stringResource2, (Function0)obj3, null, false, composerScope, 0, 12);
                    final String stringResource3 = CoroutineRunner.stringResource(R.string.user_preferences_bookmark_quick_options, composerScope);
                    // The callback over Resources is recreated when changedInstance reports a
                    // different Resources object.
                    final boolean changed3 = composerScope.changedInstance(resources);
                    Object obj7 = composerScope.rememberedValue();
                    if (changed3 || obj7 == empty) {
                        obj7 = new ResourceCallback(resources, (byte)8);
                        composerScope.updateRememberedValue(obj7);
                    }
                    final Function1 transform3 = (Function1)obj7;
                    // transform is not passed directly. It is wrapped, and the wrapper is cached
                    // against transform itself.
                    final boolean changed4 = composerScope.changed(transform);
                    Object obj9 = composerScope.rememberedValue();
                    if (changed4 || obj9 == empty) {
                        obj9 = new WrapperCallback(transform, (byte)10);
                        composerScope.updateRememberedValue(obj9);
                    }
                    // The map s supplies the sheet's entries. transform3 and the wrapped transform
                    // are its two callbacks, and the background comes from the theme's surface
                    // colour.
                    BottomSheet.show(navigator, stringResource3, s, transform3, (Function1)obj9, null, ((ThemeState)composerScope.consume(ThemeKey.KEY)).colors.surface, composerScope, 512);
                }
                else {
                    composerScope.skipToGroupEnd();
                }
                return instance;
            }
            // Tag entry: shows the tag's name with a callback built from the Function2, the tag,
            // the consumed options and the focus handle.
            case 6: {
                final Tag argument = (Tag)o4;
                final Function2 value5 = (Function2)o3;
                final FocusHandle navigator2 = (FocusHandle)o2;
                final BoxContentScope boxScope2 = (BoxContentScope)o;
                final ComposerScope composerScope2 = (ComposerScope)value;
                final int flags2 = (Integer)value4;
                boxScope2.getClass();
                if (composerScope2.shouldExecute(flags2 & 0x1, (flags2 & 0x11) != 0x10)) {
                    // Options are read from LocalKeys.OPTIONS on every run, and a different value
                    // forces a new ActionRunner.
                    final OptionsHolder value6 = (OptionsHolder)composerScope2.consume(LocalKeys.OPTIONS);
                    final String name = argument.name;
                    // The non-short-circuit | evaluates all four change checks on every run, even
                    // when an earlier one is already true.
                    final boolean b4 = composerScope2.changed(value5) | composerScope2.changedInstance(argument) | composerScope2.changed(value6) | composerScope2.changed(navigator2);
                    Object o5 = composerScope2.rememberedValue();
                    if (b4 || o5 == empty) {
                        final ActionRunner actionRunner = new ActionRunner(value5, argument, value6, navigator2, (byte)9);
                        composerScope2.updateRememberedValue(actionRunner);
                        o5 = actionRunner;
                    }
                    // Only the name string is shown; the whole Tag object reaches the callback
                    // through ActionRunner.
                    ActionText.show(name, (Function1)o5, composerScope2, 0);
                }
                else {
                    composerScope2.skipToGroupEnd();
                }
                return instance;
            }
            // Post map: the scope argument is itself a Map, drawn by MapRenderer with three cached
            // callbacks. It is followed by a post menu whose callback is bound to
            // postActions.saveLink.
            case 5: {
                final PostActions postActions = (PostActions)o4;
                final Navigator navigator3 = (Navigator)o3;
                final ValueState state = (ValueState)o2;
                final Map map = (Map)o;
                final ComposerScope composerScope3 = (ComposerScope)value;
                int flags3 = (Integer)value4;
                map.getClass();
                // If the caller left bits 0x6 unset, they are filled in here. Example: flags 0x10
                // with an unchanged map becomes 0x12, and 0x12 & 0x13 = 0x12 makes the test below
                // pass false. A changed map gives 0x14, and 0x14 & 0x13 = 0x10 passes true.
                if ((flags3 & 0x6) == 0x0) {
                    int n11;
                    if (composerScope3.changed(map)) {
                        n11 = n;
                    }
                    else {
                        n11 = 2;
                    }
                    flags3 |= n11;
                }
                if (composerScope3.shouldExecute(flags3 & 0x1, (flags3 & 0x13) != 0x12)) {
                    // Each callback has its own read/update pair, even when several are keyed on
                    // the same postActions.
                    final boolean changed5 = composerScope3.changedInstance(postActions);
                    Object o6 = composerScope3.rememberedValue();
                    if (changed5 || o6 == empty) {
                        o6 = new DispatchingSupplier(postActions, (byte)25);
                        composerScope3.updateRememberedValue(o6);
                    }
                    final Function0 coroutineScope = (Function0)o6;
                    final boolean changed6 = composerScope3.changedInstance(postActions);
                    Object value8 = composerScope3.rememberedValue();
                    if (changed6 || value8 == empty) {
                        value8 = new PostViewAction(postActions, (byte)1);
                        composerScope3.updateRememberedValue(value8);
                    }
                    final Function1 transform7 = (Function1)value8;
                    final boolean changed7 = composerScope3.changed(navigator3);
                    Object o7 = composerScope3.rememberedValue();
                    if (changed7 || o7 == empty) {
                        o7 = new PostBookmarkAction(navigator3, (byte)2);
                        composerScope3.updateRememberedValue(o7);
                    }
                    // Only bits 0xE of the flag word are forwarded, which carry the map's change
                    // bits computed above. state.getValue() is read at this point in the run.
                    MapRenderer.render(map, coroutineScope, transform7, (Function1)o7, state.getValue(), composerScope3, flags3 & 0xE);
                    final boolean changed8 = composerScope3.changedInstance(postActions);
                    Object rememberedValue8 = composerScope3.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        // Binds saveLink on postActions as a one-argument callback. The strings
                        // name the target method and its JVM signature.
                        final ActionDispatcher2 saveLink = new ActionDispatcher2(1, postActions, PostActions.class, "saveLink", "saveLink(Lcom/fibelatti/pinboard/features/posts/domain/model/Post;)V", 0, (byte)14);
                        composerScope3.updateRememberedValue(saveLink);
                        rememberedValue8 = saveLink;
                    }
                    PostMenu.show(navigator3, (Function1)rememberedValue8, composerScope3, 0);
                }
                else {
                    composerScope3.skipToGroupEnd();
                }
                return instance;
            }
            // Export screen: collects app state, wires the export view model's actions into
            // bindExport, then shows a toolbar for the current app mode with a combined message
            // handler.
            case 4: {
                // In this case, first holds the export view model and value holds the app-state
                // view model.
                final ExportViewModel value9 = (ExportViewModel)o3;
                final CoroutineViewModel coroutineViewModel = (AppStateViewModel)o4;
                final Navigator navigator4 = (Navigator)o2;
                final BoxContentScope boxScope3 = (BoxContentScope)o;
                final ComposerScope composerScope4 = (ComposerScope)value;
                final int flags4 = (Integer)value4;
                boxScope3.getClass();
                if (composerScope4.shouldExecute(flags4 & 0x1, (flags4 & 0x11) != 0x10)) {
                    // The collected state is read below for appMode and is also captured by
                    // ExportBinding.
                    final MutableState collectAsState = StringUtils.collectAsState(coroutineViewModel.getStateFlow(), composerScope4);
                    final ExportState value10 = value9.getExport();
                    final boolean changed9 = composerScope4.changedInstance(value9);
                    Object o10 = composerScope4.rememberedValue();
                    if (changed9 || o10 == empty) {
                        final ActionDispatcher2 exportFile = new ActionDispatcher2(1, value9, ExportViewModel.class, "exportFile", "exportFile(Landroid/net/Uri;)V", 0, (byte)2);
                        composerScope4.updateRememberedValue(exportFile);
                        o10 = exportFile;
                    }
                    final Function1 transform8 = (Function1)o10;
                    final boolean changed10 = composerScope4.changedInstance(value9);
                    Object o11 = composerScope4.rememberedValue();
                    if (changed10 || o11 == empty) {
                        final ActionDispatcher2 messageHandled = new ActionDispatcher2(1, value9, ExportViewModel.class, "messageHandled", "messageHandled(Lcom/fibelatti/pinboard/features/export/ExportBookmarksViewModel$State$Message;)V", 0, (byte)3);
                        composerScope4.updateRememberedValue(messageHandled);
                        o11 = messageHandled;
                    }
                    // The current export state and the two cached dispatchers go to bindExport
                    // together.
                    CoroutineScopes.bindExport(value10, transform8, (Function1)o11, composerScope4, 0);
                    final boolean changed11 = composerScope4.changedInstance(coroutineViewModel);
                    Object o12 = composerScope4.rememberedValue();
                    if (changed11 || o12 == empty) {
                        final ActionDispatcher2 runAction = new ActionDispatcher2(1, coroutineViewModel, AppStateViewModel.class, "runAction", "runAction(Lcom/fibelatti/pinboard/features/appstate/Function1;)V", 0, (byte)4);
                        composerScope4.updateRememberedValue(runAction);
                        o12 = runAction;
                    }
                    final Function1 transform9 = (Function1)o12;
                    // ExportBinding captures both the view model and the collected state, so a
                    // change to either one rebuilds it.
                    final boolean b9 = composerScope4.changedInstance(value9) | composerScope4.changed(collectAsState);
                    Object o13 = composerScope4.rememberedValue();
                    if (b9 || o13 == empty) {
                        o13 = new ExportBinding(value9, collectAsState, (byte)0);
                        composerScope4.updateRememberedValue(o13);
                    }
                    // runAction and the export binding are joined into one Function1, which
                    // MessageBinding then caches together with navigator4.
                    final Function1 combined = Combiner.combine(transform9, (Function0)o13, composerScope4);
                    // appMode is taken from the collected state's current value on each run.
                    final BookmarkSource source2 = ((AppState)collectAsState.getValue()).appMode;
                    final boolean changed12 = composerScope4.changed(combined) | composerScope4.changed(navigator4);
                    Object o14 = composerScope4.rememberedValue();
                    if (changed12 || o14 == empty) {
                        o14 = new MessageBinding(combined, navigator4);
                        composerScope4.updateRememberedValue(o14);
                    }
                    ToolbarHelper.showToolbar(source2, (Function1)o14, null, composerScope4, 0);
                }
                else {
                    composerScope4.skipToGroupEnd();
                }
                return instance;
            }
            // Column content: one button built from the task, the label string and the callback,
            // with an 8.0f padding value.
            case 3: {
                final Function0 cancelableTask = (Function0)o3;
                final String s2 = (String)o4;
                final Function1 transform13 = (Function1)o2;
                final ColumnContentScope columnScope = (ColumnContentScope)o;
                final ComposerScope composerScope5 = (ComposerScope)value;
                final int flags6 = (Integer)value4;
                columnScope.getClass();
                if (composerScope5.shouldExecute(flags6 & 0x1, (flags6 & 0x11) != 0x10 ? true : b)) {
                    ButtonHelper.button(cancelableTask, s2, transform13, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), composerScope5, 3072);
                }
                else {
                    composerScope5.skipToGroupEnd();
                }
                return instance;
            }
            // Emits a column node holding an icon button weighted to fill the width. A caption
            // follows only when s3 is not null.
            case 2: {
                final IconResource iconResource = (IconResource)o4;
                final String s3 = (String)o3;
                final ClickTarget clickTarget = (ClickTarget)o2;
                final ColumnContentScope columnScope2 = (ColumnContentScope)o;
                final ComposerScope composerScope6 = (ComposerScope)value;
                final int flags5 = (Integer)value4;
                columnScope2.getClass();
                if (composerScope6.shouldExecute(flags5 & 0x1, (flags5 & 0x11) != 0x10)) {
                    // The measure policy uses top arrangement and horizontal start alignment.
                    final ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.TOP, LayoutHelper.horizontalStart, composerScope6, 0);
                    // The composer's long compound key is folded into an int with Long.hashCode
                    // and then set on the node as KEY.
                    final int hashCode = Long.hashCode(composerScope6.compoundKeyHash);
                    final LocalValueMap localValues = composerScope6.currentLocals();
                    Modifier3 default1 = EmptyModifier.INSTANCE;
                    final Modifier3 withRememberedModifier = SharedHelpers.withRememberedModifier(composerScope6, default1);
                    UiNodes.COMPANION.getClass();
                    // Emit the column node, creating it only while inserting.
                    composerScope6.startReusableNode();
                    if (composerScope6.inserting) {
                        composerScope6.createNode(NodeConstructors.DEFAULT);
                    }
                    else {
                        // On later runs the existing node is reused instead of being created.
                        composerScope6.useNode();
                    }
                    // The setter values are applied only after the node is created or reused, with
                    // endSetup called between KEY and CONTENT.
                    MathUtils.setValue(ComposeSetter.PROVIDERS, composerScope6, columnPolicy);
                    MathUtils.setValue(ComposeSetter.MODIFIER, composerScope6, localValues);
                    final Integer value12 = hashCode;
                    MathUtils.setValue(ComposeSetter.KEY, composerScope6, value12);
                    MathUtils.endSetup(composerScope6);
                    MathUtils.setValue(ComposeSetter.CONTENT, composerScope6, withRememberedModifier);
                    final Modifier3 padding = PaddingModifiers.padding(LayoutModifiers.fillWeight(default1, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    final TextStyleSpec aux2 = TextStyleSpec.DEFAULT;
                    // b12 is true only when a caption string exists, and it is passed into the
                    // icon button call.
                    final boolean b12 = s3 != null;
                    final InputOptions inputOptions = new InputOptions(5, 6, 115);
                    final boolean changed14 = composerScope6.changedInstance(clickTarget);
                    Object obj23 = composerScope6.rememberedValue();
                    if (changed14 || obj23 == empty) {
                        obj23 = new CallbackAdapter(clickTarget, (byte)0);
                        composerScope6.updateRememberedValue(obj23);
                    }
                    IconButtons.show(iconResource, padding, false, null, null, aux2, null, null, b12, null, inputOptions, (InputActionHandler)obj23, PostQueryFactory.BRIEF_MODE, null, InputDefaults.DEFAULT, null, null, composerScope6, 1572912, 100663296, 30990268);
                    // Each branch opens and closes its own replaceable group with a distinct key.
                    // Switching between having and not having a caption therefore changes which
                    // group sits at this position.
                    if (s3 == null) {
                        composerScope6.startReplaceableGroup(-818750864);
                        composerScope6.endGroup(false);
                    }
                    else {
                        composerScope6.startReplaceableGroup(-819106434);
                        // The caption gets a 4.0f padding value, the theme's muted colour and
                        // caption typography.
                        final Modifier3 padding2 = PaddingModifiers.padding(default1, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        final LocalKey themeKey = ThemeKey.KEY;
                        InputField.render(s3, padding2, ((ThemeState)composerScope6.consume(themeKey)).colors.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState)composerScope6.consume(themeKey)).typography.caption, composerScope6, 48, 0, 131064);
                        composerScope6.endGroup(false);
                    }
                    // Closes the node opened by startReusableNode, after both caption groups have
                    // ended.
                    composerScope6.endGroup(true);
                }
                else {
                    composerScope6.skipToGroupEnd();
                }
                return instance;
            }
            // Box content: the same button layout as case 3, but the label argument is
            // itemData.icon.
            case 1: {
                final Function0 coroutineScope2 = (Function0)o3;
                final ItemData itemData = (ItemData)o4;
                final Function1 transform14 = (Function1)o2;
                final BoxContentScope boxScope4 = (BoxContentScope)o;
                final ComposerScope composerScope7 = (ComposerScope)value;
                final int flags7 = (Integer)value4;
                boxScope4.getClass();
                if (composerScope7.shouldExecute(flags7 & 0x1, (flags7 & 0x11) != 0x10 ? true : b)) {
                    ButtonHelper.button(coroutineScope2, itemData.icon, transform14, PaddingModifiers.padding(EmptyModifier.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), composerScope7, 3072);
                }
                else {
                    composerScope7.skipToGroupEnd();
                }
                return instance;
            }
            // Row app bar: a title string from resources, two callbacks, and a subtitle derived
            // from the item's title.
            case 0: {
                final ItemData itemData2 = (ItemData)o4;
                final Function0 cancelableTask2 = (Function0)o3;
                final Function0 cancelableTask3 = (Function0)o2;
                final RowContentScope rowScope = (RowContentScope)o;
                final ComposerScope composerScope8 = (ComposerScope)value;
                int flags8 = (Integer)value4;
                rowScope.getClass();
                // Uses the same flag completion as case 5, keyed on whether rowScope reported a
                // change.
                if ((flags8 & 0x6) == 0x0) {
                    int n47;
                    if (composerScope8.changed(rowScope)) {
                        n47 = n;
                    }
                    else {
                        n47 = 2;
                    }
                    flags8 |= n47;
                }
                if (composerScope8.shouldExecute(flags8 & 0x1, (flags8 & 0x13) != 0x12)) {
                    final String stringResource4 = CoroutineRunner.stringResource(R.string.pinboard, composerScope8);
                    final String title = itemData2.title;
                    String substring;
                    // The subtitle is the title up to its first colon. "Work: notes" gives "Work",
                    // a title without a colon is used whole, a leading colon gives an empty
                    // string, and a null title gives null.
                    if (title != null) {
                        final int index = TextUtils2.indexOf(title, ":", 0, false, 6);
                        if (index != -1) {
                            substring = title.substring(0, index);
                        }
                        else {
                            substring = title;
                        }
                    }
                    else {
                        substring = null;
                    }
                    AppBarHelper.show(stringResource4, cancelableTask2, cancelableTask3, RowContentScope.rowItem(rowScope, EmptyModifier.INSTANCE, null, 7), substring, null, composerScope8, 0, 32);
                }
                else {
                    composerScope8.skipToGroupEnd();
                }
                return instance;
            }
        }
    }

    /**
     * General constructor that stores the three captured objects into value, first and second in
     * argument order.
     */
    public ComposeStateLambda(final Object value, final Object first, final Object second, final byte b) {
        this.caseIndex = b;
        this.value = value;
        this.first = first;
        this.second = second;
    }
}
