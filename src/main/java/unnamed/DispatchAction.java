/*
 * A Function1 that holds many small callbacks. Each instance captures two objects and a type byte,
 * and invoke casts the captured pair and its argument to the types that branch expects. The
 * branches cover layout placement, serializer descriptors, database binding, tag screen state
 * updates, coroutine resumption, touch and scroll forwarding, drawing an indicator, and effect
 * registration. Most branches return Unit. The tag-state branches return a new TagsScreenState,
 * and the two effect branches return a DisposeAction. If a byte is paired with objects of the
 * wrong type, the first cast in its branch throws ClassCastException.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import android.content.Context;
import android.database.SQLException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fibelatti.pinboard.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class DispatchAction implements Function1 {
    /**
     * Branch selector read by invoke. Values 0 to 28 have their own case, and any other value
     * takes the default branch that builds a fresh TagsScreenState.
     */
    public final byte type;
    /**
     * Which object goes here depends on the branch. See the casts at the top of each case.
     */
    public final Object first;
    public final Object second;

    /**
     * This constructor swaps the order: the PlacedItem goes into first and the EntryNode into
     * second, which matches the casts in cases 8, 11 and 27.
     */
    public DispatchAction(EntryNode node, PlacedItem item, byte type) {
        this.type = type;
        this.second = node;
        this.first = item;
    }

    public DispatchAction(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    // The type byte selects what the captured pair means and what is done with the argument.
    @Override
    public final Object invoke(Object obj) {
        // Used only by case 26, as the positive sign when the scroll delta is not reversed.
        float scale = 1.0F;
        // Stays null unless case 14 builds a TagsContent or the default branch copies one from a
        // non-null state.
        TagsContent tags = null;
        // Returned as null on the no-match paths of cases 4 and 23.
        Object result = null;
        switch (this.type) {
            case 0: {
                Placeable sliderState = (Placeable) this.first;
                ZIndexSource sliderPositions = (ZIndexSource) this.second;
                ((Placer) obj).place(sliderState, 0, 0, sliderPositions.zIndex());
                return Unit.INSTANCE;
            }
            case 1: {
                ElementSerializer cdCoder = (ElementSerializer) this.first;
                ElementSerializer contentCoder = (ElementSerializer) this.second;
                DescriptorBuilder receiver = (DescriptorBuilder) obj;
                // getClass() here only acts as a null check. A null argument throws
                // NullPointerException before any work; the same pattern recurs in the branches
                // below.
                receiver.getClass();
                // The map descriptor gets two elements in order, "key" from the first serializer
                // and "value" from the second.
                receiver.element("key", cdCoder.descriptor());
                receiver.element("value", contentCoder.descriptor());
                return Unit.INSTANCE;
            }
            case 2: {
                PendingBuffer buffer = (PendingBuffer) this.first;
                Waiter other = (Waiter) this.second;
                // Queues the argument together with the captured Waiter; nothing is resumed here.
                buffer.items.add(new PendingItem(obj, other));
                return Unit.INSTANCE;
            }
            case 3: {
                Cancellable task = (CancellableTask) this.first;
                Continuation continuation = (Continuation) this.second;
                Outcome outcome = (Outcome) obj;
                // The task is cancelled before the continuation resumes, so it cannot act after
                // the outcome is delivered.
                task.cancel(null);
                continuation.resumeWith(outcome);
                return Unit.INSTANCE;
            }
            case 4: {
                ScopedViewModel viewModel = (CalendarViewModel) this.first;
                MonthGrid monthGrid = (MonthGrid) this.second;
                SelectionKind action = (SelectionKind) obj;
                action.getClass();
                int ordinal = action.ordinal();
                BindStrategy selectionState;
                // Maps ordinal 0 to StartSelection, 1 to EndSelection and 2 to RangeSelection. Any
                // other ordinal goes to Branches.noMatch and returns null without launching
                // anything.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Branches.noMatch();
                            return result;
                        }
                        selectionState = RangeSelection.INSTANCE;
                    } else {
                        selectionState = EndSelection.INSTANCE;
                    }
                } else {
                    selectionState = StartSelection.INSTANCE;
                }
                List gridList = monthGrid.cells;
                viewModel.getClass();
                // Starts the selection work in the view model's scope, passing the chosen strategy
                // and the month grid's cells.
                Launcher.launch(viewModel.scope, null, null, new SuspendTask(selectionState, gridList, viewModel, null, (byte) 6), 3);
                return Unit.INSTANCE;
            }
            case 5: {
                UpsertCall dsl = (UpsertCall) this.first;
                UpsertRow context = (UpsertRow) this.second;
                SqlStatement query = (SqlStatement) obj;
                query.getClass();
                UpsertBinder upsertBinder = dsl.binder;
                try {
                    ((Binder) upsertBinder.insertBinder).bind(query, context);
                } catch (SQLException e) {
                    // On SQLException, the exception goes to checkConflict. The update strategy
                    // then runs with the same statement and row only if that call returns
                    // normally.
                    UpsertBinder.checkConflict(e);
                    ((BindStrategy) upsertBinder.updateStrategy).apply(query, context);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Context context2 = (Context) this.first;
                Schema schema = (Schema) this.second;
                SchemaValidator validator = (SchemaValidator) obj;
                validator.getClass();
                // Pairs the schema with the validator in a PairedTask, which SchemaTasks.runWith
                // executes against the captured context.
                PairedTask task = new PairedTask(schema, validator, (byte) 21);
                SchemaTasks.runWith(context2, task);
                return Unit.INSTANCE;
            }
            case 7: {
                LayoutMeasurePolicy sliderState2 = (LayoutMeasurePolicy) this.first;
                Placeable finalState = (Placeable) this.second;
                Placer placer = (Placer) obj;
                // The isOpaque flag chooses placeRelative over place. Both use cornerRadius as x
                // and alpha as y, each converted with toPx, and the plain place call passes
                // z-index 0.
                if (sliderState2.isOpaque) {
                    Placer.placeRelative(placer, finalState, placer.toPx(sliderState2.cornerRadius), placer.toPx(sliderState2.alpha));
                } else {
                    placer.place(finalState, placer.toPx(sliderState2.cornerRadius), placer.toPx(sliderState2.alpha), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                OffsetSourceNode renderingState = (OffsetSourceNode) this.second;
                PlacedItem trackState = (PlacedItem) this.first;
                Placer placer = (Placer) obj;
                // The offset function packs x into the high 32 bits and y into the low 32. For
                // packed = (5L << 32) | 7, high gives x = 5 and the masked low half gives y = 7.
                // Casting to int keeps negative values, so low bits 0xFFFFFFFF become -1.
                long packed = ((PackedOffset) renderingState.offsetSource.invoke(placer)).packed;
                boolean rtl = renderingState.rtlAware;
                long high = packed >> 32;
                // The rtlAware flag chooses the relative placement call. Both calls pass a null
                // layer block.
                if (rtl) {
                    Placer.placeRelativeWithLayer(placer, trackState, (int) high, (int) (packed & 4294967295L), null, 12);
                } else {
                    Placer.placeWithLayer(placer, trackState, (int) high, (int) (packed & 4294967295L), null, 12);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 effectEventDispatcher = (Function1) this.first;
                Function1 render = (Function1) this.second;
                ScreenStore store = (ScreenStore) obj;
                store.getClass();
                // Effect dispatch runs before rendering, and both receive the same store.
                effectEventDispatcher.invoke(store);
                render.invoke(store);
                return Unit.INSTANCE;
            }
            case 10: {
                NavigationController navController = (NavigationController) this.first;
                Callback theme = (Callback) this.second;
                RouteBuilder builder = (RouteBuilder) obj;
                builder.getClass();
                // Wraps the navigation controller and theme in a ScreenEntry composable and
                // registers it as a screen on the route builder.
                ComposableLambda block = new ComposableLambda(284367594, true, new ScreenEntry(navController, theme));
                RouteBuilder.addScreen(builder, null, block, 3);
                return Unit.INSTANCE;
            }
            case 11: {
                ShiftElementNode trackInfo = (ShiftElementNode) this.second;
                PlacedItem sliderState3 = (PlacedItem) this.first;
                Placer placer = (Placer) obj;
                // Same choice as case 7, but x and y come from the node's x and y fields.
                if (trackInfo.rtlAware) {
                    Placer.placeRelative(placer, sliderState3, placer.toPx(trackInfo.x), placer.toPx(trackInfo.y));
                } else {
                    placer.place(sliderState3, placer.toPx(trackInfo.x), placer.toPx(trackInfo.y), 0.0f);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TouchFilterState dispatchState = (TouchFilterState) this.first;
                TouchFilter predicate = (TouchFilter) this.second;
                MotionEvent event = (MotionEvent) obj;
                // Action 0 is MotionEvent.ACTION_DOWN. Only the handler's answer on the down event
                // decides whether the gesture is dispatched; later events still reach the handler,
                // but their result is ignored.
                if (event.getActionMasked() == 0) {
                    dispatchState.dispatchMode = ((Boolean) ((TouchHandler) predicate.handler()).invoke(event)).booleanValue() ? DispatchMode.Dispatching : DispatchMode.NotDispatching;
                } else {
                    ((TouchHandler) predicate.handler()).invoke(event);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ListHost host = (ListHost) this.first;
                SortSelection action2 = (SortSelection) this.second;
                TagsScreenState intent = (TagsScreenState) obj;
                intent.getClass();
                UserPreferences preferences = host.preferences;
                SortType value = action2.sortType;
                StoredPreferences storedPreferences = (StoredPreferences) preferences;
                storedPreferences.getClass();
                PreferenceStore store = storedPreferences.store;
                String sortValue = value.value;
                store.getClass();
                // Stores the chosen sort type's string value under PREFERRED_SORT_TYPE, then
                // notifies listeners of the change.
                PreferenceEditor.putString(store.sharedPreferences, "PREFERRED_SORT_TYPE", sortValue);
                storedPreferences.notifyChanged();
                // When sync checking is enabled, the new state carries SyncingStatus. Otherwise it
                // only takes the new sort type.
                if (host.syncCheck.isEnabled()) {
                    TagsScreenState syncingState = TagsScreenState.copy(intent, null, false, value, null, SyncingStatus.INSTANCE, false, false, 215);
                    return syncingState;
                }
                TagsScreenState sortedState = TagsScreenState.copy(intent, null, false, value, null, null, false, false, 119);
                return sortedState;
            }
            case 14: {
                TagsPage state = ((TagsLoaded) this.first).page;
                ListHost host2 = (ListHost) this.second;
                TagsScreenState intent2 = (TagsScreenState) obj;
                intent2.getClass();
                List tagItems = state.tags;
                // An empty page turns into a null tag list, so the state's tags become null
                // instead of an empty TagsContent.
                if (tagItems.isEmpty()) {
                    tagItems = null;
                }
                if (tagItems != null) {
                    // The alphabetize flag is read from shared preferences and defaults to true
                    // when unset.
                    tags = new TagsContent(tagItems, state.totalCount, state.showCounts, ((StoredPreferences) host2.preferences).store.sharedPreferences.getBoolean("ALPHABETIZE_TAGS", true));
                }
                // A complete page gives LoadedStatus, and an incomplete one gives PartialStatus.
                return TagsScreenState.copy(intent2, tags, false, null, null, state.complete ? LoadedStatus.INSTANCE : PartialStatus.INSTANCE, false, false, 221);
            }
            case 15: {
                TagsPage state2 = ((TagsAdded) this.first).page;
                ListHost host3 = (ListHost) this.second;
                TagsScreenState intent3 = (TagsScreenState) obj;
                intent3.getClass();
                TagsContent currentTags = intent3.tags;
                // With no tags loaded yet there is nothing to merge into, so the incoming state is
                // returned unchanged.
                if (currentTags != null) {
                    List newTags = state2.tags;
                    // Merging through a set drops tags that already appear in the current list.
                    Set merged = CollectionHelpers.toMutableSet(currentTags.items);
                    MutableCollectionHelpers.addAll(merged, newTags);
                    List mergedList = CollectionHelpers.toList(merged);
                    TagsContent tagList = new TagsContent(mergedList, state2.totalCount, state2.showCounts, ((StoredPreferences) host3.preferences).store.sharedPreferences.getBoolean("ALPHABETIZE_TAGS", true));
                    TagsScreenState mergedState = TagsScreenState.copy(intent3, tagList, false, null, null, LoadedStatus.INSTANCE, false, false, 221);
                    return mergedState;
                }
                return intent3;
            }
            case 16: {
                BookmarkStore dsl2 = (BookmarkStore) this.first;
                List transactions = (List) this.second;
                SqlConnection query2 = (SqlConnection) obj;
                query2.getClass();
                // Hands the whole captured transaction list to the task queue's upsert on the
                // given connection.
                dsl2.taskQueue.upsert(query2, transactions);
                return Unit.INSTANCE;
            }
            case 17: {
                Registry registry = (Registry) this.first;
                RegistryListener critique = (RegistryListener) this.second;
                EffectScope scope = (EffectScope) obj;
                // Registers the listener now and returns a DisposeAction built from the same
                // registry and listener for the effect's cleanup.
                registry.register(critique);
                return new DisposeAction(registry, critique, (byte) 4);
            }
            case 18: {
                ConfigInsertCall dsl3 = (ConfigInsertCall) this.first;
                ConfigRow configuration = (ConfigRow) this.second;
                SqlStatement query3 = (SqlStatement) obj;
                query3.getClass();
                dsl3.binder.bind(query3, configuration);
                return Unit.INSTANCE;
            }
            case 19: {
                ValueState indicatorState = (ValueState) this.first;
                ValueState indicatorState2 = (ValueState) this.second;
                DrawingScope scope = (DrawingScope) obj;
                // The ring stroke is 2 units and its radius is 10 minus half the stroke. If
                // toPixels doubles values, the stroke is 4 px and the radius is 20 - 2 = 18, so
                // the ring's outer edge sits at 20 px.
                float strokeWidth = scope.toPixels(2.0f);
                long color = ((ColorValue) indicatorState.getValue()).packed;
                float outerRadius = scope.toPixels(10.0f);
                float halfStroke = strokeWidth / 2.0f;
                DrawingScope.drawCircle(scope, color, outerRadius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108);
                // The inner filled circle is drawn only when the second state's Dp value is above
                // zero. Its radius is that value in pixels minus half the stroke.
                if (DpValue.compare(((DpValue) indicatorState2.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(scope, ((ColorValue) indicatorState.getValue()).packed, scope.toPixels(((DpValue) indicatorState2.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                ValueReceiver handle = (ValueReceiver) this.first;
                ValueListener function = (ValueListener) this.second;
                // The value always reaches the receiver. The listener is optional and is called
                // second.
                handle.receive(obj);
                if (function != null) {
                    function.onValue(obj);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                RunnerState state3 = (RunnerState) this.first;
                Throwable prevCause = (Throwable) this.second;
                Throwable completionCause = (Throwable) obj;
                // Both the close cause and the ShutDown phase are written under the runner's lock.
                synchronized (state3.lock) {
                    // With no earlier cause, closeCause becomes null. With one, a
                    // CancellationException completion cause is dropped, and any other completion
                    // cause is attached to the earlier cause as suppressed.
                    if (prevCause != null) {
                        if (completionCause != null) {
                            if (completionCause instanceof CancellationException) {
                                completionCause = null;
                            }
                            if (completionCause != null) {
                                Throwables.addSuppressed(prevCause, completionCause);
                            }
                        }
                    } else {
                        prevCause = null;
                    }
                    state3.closeCause = prevCause;
                    PhaseCell phase = state3.phase;
                    RunnerPhase shutDown = RunnerPhase.ShutDown;
                    phase.getClass();
                    phase.update(null, shutDown);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CoroutineViewModel dsl4 = (SavedFiltersViewModel) this.first;
                FeedbackHost snackbarHost = (FeedbackHost) this.second;
                SavedFilter intent4 = (SavedFilter) obj;
                intent4.getClass();
                dsl4.getClass();
                // Launches the deletion in the view model's scope and shows the deleted-feedback
                // message right away, without waiting for the launched work.
                Launcher.launch(dsl4.scope, null, null, new ScopedTask(dsl4, intent4, null, (byte) 22), 3);
                FeedbackHost.show(snackbarHost, R.string.saved_filters_deleted_feedback);
                return Unit.INSTANCE;
            }
            case 23: {
                Function1 effectEventDispatcher2 = (Function1) this.first;
                SavedFilter saveFilter = (SavedFilter) this.second;
                SavedFilterAction action3 = (SavedFilterAction) obj;
                action3.getClass();
                if (action3 instanceof SavedFilterAction) {
                    // Sends the captured filter, not the action argument, to the dispatcher.
                    effectEventDispatcher2.invoke(saveFilter);
                    result = Unit.INSTANCE;
                } else {
                    Branches.noMatch();
                }
                return result;
            }
            case 24: {
                String label = (String) this.first;
                Callback onClick = (Callback) this.second;
                PropertyReceiver receiver2 = (PropertyReceiver) obj;
                KProperty[] properties = PropertyAccessors.PROPERTIES;
                PropertyKey floatKey = PropertyKeys.floatKey;
                KProperty property = PropertyAccessors.PROPERTIES[13];
                // The float key is always set to 1.0 before the description and click action are
                // added.
                Float keyValue = 1.0F;
                floatKey.getClass();
                receiver2.set(floatKey, keyValue);
                // A null label leaves the description unset.
                if (label != null) {
                    PropertyAccessors.setDescription(receiver2, label);
                }
                CallbackAdapter adapter = new CallbackAdapter(onClick, (byte) 3);
                receiver2.set(ActionKeys.onClick, new LabeledAction(null, adapter));
                return Unit.INSTANCE;
            }
            case 25: {
                ScrollListener listener = (ScrollListener) this.first;
                ValueState viewRef = (MutableState) this.second;
                ((EffectScope) obj).getClass();
                // The view is held weakly. If it has been collected, no listener is added, but a
                // DisposeAction is still returned.
                View view = (View) ((WeakReference) viewRef.getValue()).get();
                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnScrollChangedListener(listener);
                    }
                }
                return new DisposeAction(listener, viewRef, (byte) 5);
            }
            case 26: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollAxisNode axisNode = (ScrollAxisNode) this.second;
                ScrollDelta delta = (ScrollDelta) obj;
                // Reversed deltas flip the sign to -1. Otherwise the offset is scaled by 1.
                float sign = delta.reversed ? -1.0F : scale;
                long offset = delta.offset;
                // The offset goes through copyWith with 0 and a selector chosen by the node's
                // orientation, is multiplied by the sign, and is dispatched with source 1.
                dispatcher.dispatch(1, OffsetMath.times(sign, axisNode.orientation == AxisOrientation.Horizontal ? OffsetMath.copyWith(offset, 0.0F, 1) : OffsetMath.copyWith(offset, 0.0F, 2)));
                return Unit.INSTANCE;
            }
            case 27: {
                PlacedItem item = (PlacedItem) this.first;
                LayerNode layerNode = (LayerNode) this.second;
                // Places the item at the origin with the layer node's layer block.
                Placer.placeWithLayer((Placer) obj, item, 0, 0, layerNode.layerBlock, 4);
                return Unit.INSTANCE;
            }
            case 28: {
                RecordInsertCall dsl5 = (RecordInsertCall) this.first;
                RecordRow record = (RecordRow) this.second;
                SqlStatement query4 = (SqlStatement) obj;
                query4.getClass();
                // Binds the captured record row to the statement; case 18 does the same for a
                // configuration row.
                dsl5.binder.bind(query4, record);
                return Unit.INSTANCE;
            }
            default: {
                ListStateFactory factory = (ListStateFactory) this.first;
                ItemSource thickness = (ItemSource) this.second;
                TagsScreenState state4 = (TagsScreenState) obj;
                IdleStatus intermediateActions = IdleStatus.INSTANCE;
                // A null previous state gives null tags. Otherwise its tags are kept.
                if (state4 != null) {
                    tags = state4.tags;
                }
                TagsContent tagsState = tags;
                boolean displayFlag = ((StoredPreferences) factory.preferences).readDisplayFlag();
                SortType sortType = factory.sortSource.currentSortType();
                List recentlyViewed = ListHelpers.toImmutableList(thickness.items);
                // Builds the starting state with idle actions, the preferred display flag and sort
                // type, the recent items, SyncingStatus, and the current sync-check setting.
                TagsScreenState newState = new TagsScreenState(intermediateActions, tagsState, displayFlag, sortType, new SizedList(13, recentlyViewed), SyncingStatus.INSTANCE, true, factory.syncCheck.isEnabled());
                return newState;
            }
        }
    }
}
