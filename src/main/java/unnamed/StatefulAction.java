/*
 * Bundles one of many small UI and state callbacks into a single no-argument function, selected by
 * stateId. Each constructor fixes a stateId and puts its arguments into the three untyped slots
 * first, second and third, and invoke casts those slots to the types that the selected case
 * expects. A slot holding the wrong type therefore fails with ClassCastException only when invoke
 * runs. Most cases return Unit, but some return a computed value instead: a Boolean, translated
 * bounds, a query result, a SpecResult, or null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.security.KeyChain;
import android.webkit.WebView;
import android.widget.Toast;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class StatefulAction implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case, and every other value runs
     * the default branch.
     */
    public final byte stateId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes stateId 8, which reads the content holder from third, the filter holder from first and
     * the flag holder from second.
     */
    public StatefulAction(MutableState contentHolder, MutableState filterHolder, ValueState flagHolder) {
        this.stateId = 8;
        this.third = contentHolder;
        this.first = filterHolder;
        this.second = flagHolder;
    }

    @Override
    public final Object invoke() {
        byte state = this.stateId;

        boolean trueComparison = true;
        // Stays 0 except in case 23, where it becomes 1 to flag a change of layout direction;
        // cases 27 and default pass it to request as the argument 0.
        int zero = 0;
        // Returned as the result where no value exists: case 13 with no bounds and the failure
        // paths of cases 15 and 19. Case 18 also uses it in place of a failed result.
        Object noReturnValue = null;
        Unit oUnit = Unit.INSTANCE;
        Object stateHolderThree = this.third;
        Object providerTwo = this.second;
        Object providerOne = this.first;

        switch(state) {
            case 0: {
                // Opens the system certificate alias picker with the stored alias preselected; the
                // chosen alias reaches setClientCertAlias on certSetter through the method
                // reference wrapped in KeyChainCallback.
                Activity activity = (Activity) providerOne;
                ClientCertSetter certSetter = (ClientCertSetter) providerTwo;
                String choosePrivateKeyAlias = ((ClientCertSetting)((MutableState)stateHolderThree).getValue()).alias;
                MethodReference setClientCertAlias = new MethodReference(
                        1, certSetter, ClientCertSetter.class, "setClientCertAlias", "setClientCertAlias(Ljava/lang/String;)V", 0, (byte) 2
                );
                // Calling getClass throws NullPointerException here if activity is null, before
                // the picker is opened.
                activity.getClass();

                // Key types, issuers and host are passed as null and the port as -1, so the picker
                // is not restricted to any server.
                KeyChain.choosePrivateKeyAlias(activity, new KeyChainCallback(setClientCertAlias, activity), null, null, null, -1, choosePrivateKeyAlias);

                return oUnit;
            }

            case 1: {


                // Asks for notification permission only when the stored setting is enabled, and
                // the listener built from elementRef receives the outcome.
                Activity activity = (Activity) providerOne;

                final ValueState stateHolderTwo = (MutableState) stateHolderThree;
                final ElementRef elementRef = (ElementRef)providerTwo;

                if (((NotificationSetting)stateHolderTwo.getValue()).enabled) {
                    NotificationSetting.requestPermission(activity, new ElementListener(elementRef, (byte) 7));
                }

                return oUnit;
            }

            case 2: {
                // Follows the same flow as case 0, except that the preselected alias comes from
                // the auth state and the chosen alias goes to LinkdingAuthViewModel.
                Activity activity = (Activity)providerOne;

                LinkdingAuthViewModel viewModel = (LinkdingAuthViewModel)providerTwo;
                String choosePrivateKeyAlias = ((LinkdingAuthState)((MutableState)stateHolderThree).getValue()).getApiClientField();
                MethodReference setClientCertAlias = new MethodReference(
                        1, viewModel, LinkdingAuthViewModel.class, "setClientCertAlias", "setClientCertAlias(Ljava/lang/String;)V", 0, (byte) 4
                );
                activity.getClass();

                KeyChain.choosePrivateKeyAlias(activity, new KeyChainCallback(setClientCertAlias, activity), null, null, null, -1, choosePrivateKeyAlias);

                return oUnit;
            }

            case 3: {
                ItemsHolder itemsHolder = (ItemsHolder) providerOne;
                Function1 itemConsumer = (Function1) providerTwo;
                Function1 emptyCallback = (Function1) stateHolderThree;

                // For an empty list, firstOrNull yields null and emptyCallback is invoked with
                // null instead of itemConsumer.
                BookmarkSource firstValue = (BookmarkSource) CollectionsKt.firstOrNull((Iterable) itemsHolder.items);

                if (firstValue != null) {
                    itemConsumer.invoke(firstValue);
                } else {
                    emptyCallback.invoke(null);
                }

                return oUnit;
            }

            case 4: {
                Function2 actionHandler2 = (Function2) providerOne;
                ValueState valueProvider1 = (ValueState) providerTwo;
                ValueState valueProvider2 = (ValueState) stateHolderThree;

                // Both values are converted with toString, so a null value in either state throws
                // NullPointerException.
                actionHandler2.invoke(valueProvider1.getValue().toString(), valueProvider2.getValue().toString());

                return oUnit;
            }

            case 5: {
                SneakyThrowingTask sneakyThrowingTask = (SneakyThrowingTask) providerOne;

                Counter counter = (Counter) providerTwo;
                LayoutIndex layoutIndex = (LayoutIndex) stateHolderThree;

                // The task runs before the counter is touched, so an exception thrown by the task
                // leaves the counter unchanged.
                sneakyThrowingTask.run();
                AtomicInteger stateCounter = (StateCounter) counter.value;
                int updatedStateCounter = layoutIndex.index;
                int stateCounterVal;
                // Decrements the counter only while its 4-bit field at bit 27 matches the index
                do {
                    // The loop retries until compareAndSet succeeds, so a concurrent change is
                    // never overwritten. With the value (3 << 27) + 5 = 402653189 and index 3, the
                    // stored value becomes 402653188; with index 2, the same value is written back
                    // unchanged.
                    stateCounterVal = stateCounter.get();
                } while (!stateCounter.compareAndSet(stateCounterVal, (stateCounterVal >>> 27 & 0xf) == updatedStateCounter ? stateCounterVal - 1 : stateCounterVal));
                return oUnit;
            }

            case 6: {
                Validator validator = (Validator) providerOne;
                ContextProvider contextProvider = (ContextProvider) providerTwo;
                MutableState stateHolder1 = (MutableState) stateHolderThree;

                // The state is set to false only after the validation task is launched, and an
                // invalid validator leaves the state untouched.
                if (validator.isValid()) {
                    CertScopeProvider.launch(contextProvider, null, null, new ValidationTask(validator, null, (byte) 0), 3);
                    stateHolder1.setValue(Boolean.FALSE);
                }

                return oUnit;
            }

            case 7: {

                WebView webView = (WebView) providerOne;
                Post postProvider = (Post) providerTwo;
                MutableState stateHolderForWebView = (MutableState) stateHolderThree;

                // The web view is marked as loaded as soon as loadUrl is called, without waiting
                // for the page to finish.
                webView.loadUrl(postProvider.url);
                stateHolderForWebView.setValue(Boolean.TRUE);

                return oUnit;
            }

            case 8: {
                ValueState mValueHolder = (MutableState) stateHolderThree;
                ValueState mValueHolderTwo = (MutableState) providerOne;
                ValueState mValueHolderThree = (ValueState) providerTwo;

                // Since && binds tighter than || and the conditional comes last, the result is
                // false when the flag is true, or when shouldLoad is the default policy and no
                // filter is loading; otherwise it is true. For example, the default policy with
                // loading false and the flag false gives false, while any other policy with the
                // flag false gives true.
                return Intrinsics.areEqual(((PostListContent) mValueHolder.getValue()).shouldLoad, DefaultLoadPolicy.INSTANCE)
                        && !((FilterState) mValueHolderTwo.getValue()).loading
                        || ((Boolean) mValueHolderThree.getValue()).booleanValue() ? false : trueComparison;
            }

            case 9: {
                CoroutineViewModel savaFiltersViewModel = (SavedFiltersViewModel) providerOne;
                FeedbackMessenger feedback = (FeedbackMessenger) providerTwo;
                ValueState holder = (MutableState) stateHolderThree;

                // The holder value is read once for each of the four search fields copied into the
                // new filter.
                SavedFilter savedFilter = new SavedFilter(
                        (((PostListContent) holder.getValue())).searchParameters.query,
                        (((PostListContent) holder.getValue())).searchParameters.tags,
                        (((PostListContent) holder.getValue())).searchParameters.matchAll,
                        (((PostListContent) holder.getValue())).searchParameters.exactMatch
                );

                savaFiltersViewModel.getClass();

                // The save runs in the view model's own scope, and the feedback message is shown
                // right after launch returns.
                CertScopeProvider.launch(savaFiltersViewModel.scope, null, null, new ActionTask(savaFiltersViewModel, savedFilter, null, (byte) 15), 3);

                FeedbackMessenger.showMessage(feedback, R.string.saved_filters_saved_feedback);

                return oUnit;
            }

            case 10: {

                SearchParameters searchParameters = (SearchParameters) providerOne;
                ValueState dialogEnabledState = (ValueState) providerTwo;

                ValueState handlerState = (MutableState) stateHolderThree;

                // The stored handler runs only when the search uses match-all and the dialog flag
                // is true.
                if (searchParameters.matchAll && ((Boolean) dialogEnabledState.getValue()).booleanValue()) {
                    ((Function0) handlerState.getValue()).invoke();
                }

                return oUnit;
            }

            case 11: {
                ExpandState expandState = (ExpandState) providerOne;
                ContextProvider contextProvider = (ContextProvider) providerTwo;
                ExpandState expandStateTwo = (ExpandState) stateHolderThree;

                // The map value is unboxed, so a missing entry for SectionKey.Expanded throws
                // NullPointerException; whatever the branch, the case returns TRUE.
                if ((Boolean) expandState.expandedMap.get(SectionKey.Expanded)) {
                    CertScopeProvider.launch(contextProvider, null, null, new ExpandTask(expandStateTwo, null, (byte) 4), 3);
                }
                return Boolean.TRUE;
            }

            case 12: {
                ExpandState expandState = (ExpandState) providerOne;

                Point bottomRight = (Point) providerTwo;
                Point topLeft = (Point) stateHolderThree;

                // The second slot becomes the anchor and the third the bounds.
                expandState.anchor = bottomRight;
                expandState.bounds = topLeft;

                return oUnit;
            }

            case 13: {

                LayoutCoordinator layoutCoordinator = (LayoutCoordinator) providerOne;
                LayoutMeasurer measurer = (LayoutMeasurer) providerTwo;
                LayoutScope layoutScope = (LayoutScope)stateHolderThree;

                // When no bounds are found, the case returns null without touching the owner.
                LayoutRect bounds = LayoutCoordinator.findBounds(layoutCoordinator, measurer, layoutScope);

                if (bounds != null) {
                    RequestOwner owner = layoutCoordinator.owner;
                    // A size of -1L means the parents have not been placed yet; the failure is
                    // reported through Logger.fail before the offset is computed.
                    if (PackedSize.isEqual(owner.packedSize, -1L)) {
                        Logger.fail("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }

                    long calculateOffset = owner.calculateOffset(
                            bounds,
                            owner.getSize(),
                            0L
                    );
                    // The result is the found bounds translated by the computed offset combined
                    // with the fixed mask shown.
                    noReturnValue = bounds.translate(-9223372034707292160L ^ calculateOffset);
                }

                return noReturnValue;
            }

            case 14: {
                QueryHolder stateHolderTwo = (QueryHolder) providerOne;
                Filters filters = (Filters) providerTwo;
                QueryParams queryParams = (QueryParams) stateHolderThree;

                // Returns the store's query result for the current search text and filter list,
                // rather than Unit.
                return stateHolderTwo.store
                        .query(queryParams.search.text, filters.getFilters());
            }

            case 15: {
                RequestOwner owner = (RequestOwner) providerOne;

                Block block = (Block) providerTwo;
                Key key = (Key) stateHolderThree;

                // The loop stops at the first pending request that survives, so requests earlier
                // in the vector are not inspected; each removed request has its listener cancelled
                // with Unit.
                RequestVector pendingItems = owner.pendingItems;
                // Drops pending items from the end while their bounds are gone or no longer needed
                while(true) {
                    if (pendingItems.storage.size != 0) {
                        VectorStorage storage = pendingItems.storage;
                        int size = storage.size;
                        if (size != 0) {
                            LayoutRect oBounds = (LayoutRect) (((PendingRequest) storage.items[size - 1]).source.get());
                            if (oBounds == null
                                    || RequestOwner.shouldStop(owner, oBounds, 0L, 0L, 3)) {
                                ((PendingRequest) pendingItems.storage.removeAt(pendingItems.storage.size - 1)).listener.cancel(oUnit);
                                continue;
                            }

                            break;
                        } else {
                            Logger.fail("MutableVector is empty.");
                            return noReturnValue;
                        }
                    }

                    break;
                }

                // The pending flag is cleared only when the next source still exists and
                // shouldStop agrees, so a vanished source leaves it set.
                if (owner.pending) {
                    LayoutRect oBounds = (LayoutRect) owner.nextSource.get();

                    if (oBounds != null
                            && RequestOwner.shouldStop(owner, oBounds, 0L, 0L, 3)) {
                        owner.pending = false;
                    }
                }

                // Reached after any pruning, so the lookup result is written into the block once
                // the request vector has been brought up to date.
                block.value = owner.lookup(key, 0L);

                return oUnit;
            }

            case 16: {
                CloseableScope closeableScope = (CloseableScope) providerOne;
                Context context = (Context) providerTwo;
                CoroutineViewModel toolbarViewModel = (ToolbarViewModel) stateHolderThree;

                // When both values are equal there is nothing unsaved, so going back is requested
                // directly; otherwise a yes or no dialog asks for confirmation first.
                if (Intrinsics.areEqual(closeableScope.codeReferences.getValue(), closeableScope.stateFlow.getValue())) {
                    toolbarViewModel.launchInBackground(BackAction.INSTANCE);
                } else {
                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
                    alertBuilder.setMessage(R.string.alert_confirm_unsaved_changes);

                    // Only the positive button carries the view model, so the back action depends
                    // on the user choosing yes.
                    alertBuilder.setPositiveButton(R.string.hint_yes, new PositiveClickListener(toolbarViewModel, (byte) 1));

                    alertBuilder.setNegativeButton(R.string.hint_no, new DialogClickHandler((byte) 4));

                    alertBuilder.create().show();
                }
                return oUnit;
            }

            case 17: {
                Resources resources = (Resources) providerOne;
                ToolbarViewModel toolbarViewModel = (ToolbarViewModel) providerTwo;
                ValueState valueHolder = (ValueState) stateHolderThree;

                ViewMode viewMode = (ViewMode) (valueHolder.getValue());
                // Calling getClass throws NullPointerException if the state holds no view mode.
                viewMode.getClass();
                ToolbarItem toolbarConfig;
                // Only the OPEN mode shows a save button labelled from resources; every other mode
                // clears the toolbar.
                if (viewMode == ViewMode.OPEN) {
                    toolbarConfig = new ToolbarButton(
                            Reflection.getOrCreateKotlinClass(PostScreenData.class), ActionIcons.placeholder("Save"), Objects.requireNonNull(resources.getString(R.string.hint_save)), null
                    );
                } else {
                    toolbarConfig = NoToolbar.INSTANCE;
                }

                toolbarViewModel.setToolbar(new ToolbarUpdate(toolbarConfig, (byte) 24));

                return oUnit;
            }

            case 18: {
                FeedbackMessenger feedback = (FeedbackMessenger) providerOne;
                Function0 deleter = (Function0) providerTwo;
                ValueState valueHolder = (MutableState) stateHolderThree;

                Object deleteState = ((FilterState) valueHolder.getValue()).result;

                // A failed result counts as null, so only a success value equal to Boolean.TRUE
                // shows the message and runs the deleter.
                if (Intrinsics.areEqual(deleteState instanceof kotlin.Result.Failure ? noReturnValue : deleteState, trueComparison)) {
                    FeedbackMessenger.showMessage(feedback, R.string.posts_deleted_feedback);
                    deleter.invoke();
                }

                return oUnit;
            }

            case 19: {

                ItemsHolder itemsHolder = (ItemsHolder) providerOne;
                Context context = (Context) providerTwo;
                ValueState actionHolder = (MutableState) stateHolderThree;

                // An empty list does nothing, with no toast and no callback.
                ExportResult result = (ExportResult) CollectionsKt.firstOrNull(itemsHolder.items);

                if (result != null) {
                    int ordinal = result.ordinal();
                    int messageId;

                    // Ordinal 0 maps to the success text and 1 to the failure text; any other
                    // ordinal goes to Errors.unreachable and returns null before any toast.
                    if (ordinal == 0) {
                        messageId = R.string.export_feedback_success;
                    }
                    else {
                        if (ordinal != 1) {
                            Errors.unreachable();
                            return noReturnValue;
                        }

                        messageId = R.string.export_feedback_failure;
                    }

                    // Duration 0 is Toast.LENGTH_SHORT, and the stored callback receives the same
                    // result after the toast is shown.
                    Toast.makeText(context, messageId, 0).show();
                    ((Function1)actionHolder.getValue()).invoke(result);
                }
                return oUnit;
            }

            case 20: {
                BooleanHolder booleanHolder = (BooleanHolder) providerOne;
                ConnectivityManager connectivityManager = (ConnectivityManager) providerTwo;
                ConstraintNetworkCallback networkCallback = (ConstraintNetworkCallback) stateHolderThree;

                // The callback is unregistered only while the flag is true.
                if (booleanHolder.value) {
                    Log.d("WM-NetworkRequestConstraintController", "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }

                return oUnit;
            }

            case 21: {
                ValueState valueState = (ValueState) providerOne;

                Dependencies holder = (Dependencies) providerTwo;
                Scope2 scope1 = (Scope2) stateHolderThree;

                SpecState value = (SpecState)valueState.getValue();

                // Getting the value of the lazy source forces it, which builds that source on
                // first use.
                return new SpecResult(holder, value, scope1,
                        new Combined((SpecSource) ((kotlin.Lazy) holder.holder.source).getValue(), value));            }

            case 22: {
                Function2 primitiveKeyAction = (Function2) providerOne;
                ObserverHolder holder = (ObserverHolder) providerTwo;

                ObjectKey key = (ObjectKey) stateHolderThree;

                ObserverTracker tracker = (ObserverTracker) holder.tracker;
                IdentityMap map = tracker.cache;

                // The identity map is created on first use and stored back on the tracker, so
                // later calls reuse the same cache.
                if (map == null) {
                    long[] defaultLongs = LongArrayDefaults.DEFAULT;
                    map = new IdentityMap();
                    tracker.cache = map;
                }

                ObserverEntry entry = (ObserverEntry) map.get(key);

                // Each key gets a single entry that is created once and reused; the entry is
                // disabled before the action receives it together with the key.
                if (entry == null) {
                    entry = new ObserverEntry(tracker, key);
                    map.put(key, entry);
                }

                entry.enabled = false;

                primitiveKeyAction.invoke(entry, key);

                return oUnit;
            }

            case 23: {
                Function1 measureAction = (Function1) providerOne;
                LayoutMeasurer mMeasure = (LayoutMeasurer) providerTwo;
                BooleanHolder holder = (BooleanHolder) stateHolderThree;

                // The measurement fills the state object held in LayoutMeasurer.DEFAULT_STATE, and
                // that object is then compared with the values stored on mMeasure.
                MeasureState mMeasureState = LayoutMeasurer.DEFAULT_STATE;

                measureAction.invoke(mMeasureState);

                boolean areEqual = Intrinsics.areEqual(mMeasure.lastConstraints, mMeasureState.constraints);

                if (mMeasure.lastLtr != mMeasureState.ltr) {
                    zero = 1;
                }

                LayoutCache cache = mMeasureState.constraints.lookup(mMeasureState.width, mMeasureState.height, mMeasureState.layoutKey);

                mMeasureState.cache = cache;

                boolean lastBoundsLoaded = Intrinsics.areEqual(mMeasure.lastBounds, cache != null ? cache.getBounds() : noReturnValue);

                // The holder becomes true when the looked-up bounds differ from the last stored
                // bounds.
                holder.value = !lastBoundsLoaded;

                // New values are stored only when the constraints, the direction or the bounds
                // have changed; missing cache bounds are stored as LayoutRect.EMPTY.
                if (!areEqual || zero != 0 || !lastBoundsLoaded) {
                    mMeasure.lastConstraints = mMeasureState.constraints;
                    mMeasure.lastLtr = mMeasureState.ltr;
                    LayoutCache cacheNew = mMeasureState.cache;
                    LayoutRect emptyBounds = LayoutRect.EMPTY;
                    LayoutRect boundsTwo;
                    if (cacheNew == null || (boundsTwo = cacheNew.getBounds()) == null) {
                        boundsTwo = emptyBounds;
                    }

                    mMeasure.lastBounds = boundsTwo;

                    LayoutCache xCache = mMeasureState.cache;
                    if (xCache != null) {
                        LayoutRect bounds = xCache.getBounds();
                        if (bounds != null) {
                            BoundsData data = BoundsCalc.fromBounds(bounds);
                            emptyBounds = new LayoutRect(data.left, data.top, data.right, data.bottom);
                        }
                    }

                    mMeasure.cachedBounds = emptyBounds;

                    // lastLtr already holds the new direction at this point. Layout is requested
                    // only after an earlier measurement, either when the direction changed or when
                    // the direction is now left-to-right and the constraints changed.
                    if (mMeasure.measured && (zero != 0 || mMeasure.lastLtr && !areEqual)) {
                        mMeasure.requester.requestLayout();
                    }
                }

                // Setting this after the check means the first call never requests layout.
                mMeasure.measured = true;
                return oUnit;
            }

            case 24: {
                FeedbackMessenger feedback = (FeedbackMessenger) providerOne;
                OfflineViewModel offlineViewModel = (OfflineViewModel) providerTwo;
                ValueState holder = (MutableState) stateHolderThree;

                if ((((Count) holder.getValue()).count) > 0) {
                    // A count of 1 shows the singular text and any larger count the bulk text; the
                    // count is then reset to 0 through a compare-and-set retry loop.
                    FeedbackMessenger.showMessage(feedback, ((Count) holder.getValue()).count == 1 ? R.string.offline_copies_deleted : R.string.offline_copies_bulk_deleted);
                    kotlinx.coroutines.flow.MutableStateFlow countState = offlineViewModel.countState;
                    Object expected;
                    do {
                        Object current;
                        expected = current = countState.getValue();
                        ((Count) current).getClass();
                    } while (!countState.compareAndSet(expected, new Count(0)));
                }

                return oUnit;
            }

            case 25: {
                CoroutineViewModel viewModel = (OfflineViewModel) providerOne;
                ArrayList arrayWithInt = (ArrayList) providerTwo;
                java.util.Collection collectorTwo = (java.util.Collection) stateHolderThree;

                viewModel.getClass();
                // The collection is cleared right after launch returns.
                CertScopeProvider.launch(viewModel.scope, null, null, new SuspendTask(arrayWithInt, viewModel, null, (byte) 26), 3);

                collectorTwo.clear();
                return oUnit;
            }

            case 26: {

                ContextProvider contextProvider = (ContextProvider)providerOne;
                Function0 cancelableTask = (Function0)providerTwo;
                MutableState mStateHolder = (MutableState)stateHolderThree;

                // Starts the task in the supplied scope, passing it both the task and the state
                // holder.
                CertScopeProvider.launch(contextProvider, null, null, new ActionTask(cancelableTask, mStateHolder, null, (byte) 17), 3);

                return oUnit;
            }

            case 27: {

                Interactive requester = (Interactive)providerOne;
                Function1 actionProvider = (Function1)providerTwo;
                SavedFilter savedFilter = (SavedFilter)stateHolderThree;

                ((Requester)requester).request(zero);
                actionProvider.invoke(savedFilter);

                return oUnit;
            }


            case 28: {

                Context context = (Context) providerOne;
                Throwable throwable = (Throwable) providerTwo;
                Function0 finalAction = (Function0)stateHolderThree;

                // Passes the context, the error and the follow-up action to the shared error
                // handler.
                ErrorHandling.handleError(context, throwable, finalAction);

                return oUnit;
            }

            default: {
                Interactive requester = (Interactive)providerOne;
                Function1 actionProvider = (Function1)providerTwo;
                Tag argument = (Tag)stateHolderThree;

                ((Requester)requester).request(zero);
                actionProvider.invoke(argument);

                return oUnit;
            }

        }
    }

    /**
     * Fixes stateId 1, so the activity is in first, the notification setting holder in third and
     * the element reference in second.
     */
    public StatefulAction(Activity id, MutableState stateHolder, ElementRef notificationTask) {
        this.stateId = 1;
        this.first = id;
        this.third = stateHolder;
        this.second = notificationTask;

    }

    /**
     * Fixes stateId 12, so invoke stores bottomRight as the anchor of expandState and topLeft as
     * its bounds.
     */
    public StatefulAction(ExpandState expandState, Point bottomRight, Point topLeft, Point point) {
        this.stateId = 12;
        this.first = expandState;
        this.second = bottomRight;
        this.third = topLeft;
    }

    /**
     * Fits any case; the caller must pick a stateId whose branch casts the three slots to the
     * types actually passed.
     */
    public StatefulAction(Object objectOne, Object objectTwo, Object objectThree, byte stateId) {
        this.stateId = stateId;

        this.first = objectOne;
        this.second = objectTwo;
        this.third = objectThree;
    }
}
