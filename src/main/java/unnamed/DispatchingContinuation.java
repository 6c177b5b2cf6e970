/*
 * Handles one emitted value per call, choosing the behaviour from the kind byte given at
 * construction and casting the captured target to the type that kind expects. A target that does
 * not match its kind fails with ClassCastException. Most branches finish at once and return Unit.
 * Kinds 2 and 5 forward to a suspending call and hand back COROUTINE_SUSPENDED when that call
 * suspends, so resumption goes through resultSink. Kind 7 stores the value and ends collection by
 * throwing. Any kind outside 0–10 falls to the default branch.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;

import java.util.ArrayList;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.internal.AbortFlowException;

public final class DispatchingContinuation implements SuspendAction {
    public final byte kind;
    public final Object target;

    public DispatchingContinuation(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Continuation resultSink) {
        byte b = this.kind;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // the kind selects which captured behaviour handles the emitted value
        switch (b) {
            // Kind 0 ignores the emitted value. It notifies the input method about the holder's
            // view only on API 34 and above, and below that it does nothing.
            case 0:
                TypedHolder holder = (TypedHolder) target;
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34Impl.notifyInputMethod(holder.getInputMethodManagerLazy(), (View) holder.getTarget());
                    return unit;
                }
                return unit;
            // Kind 1 ignores the emitted value and only clears the holder's callbacks.
            case 1:
                ((TypedHolder) target).clearCallbacks();
                return unit;
            case 2:
                BackEvent backEvent = (BackEvent) obj;
                // The raw back-gesture progress passes through Easings.DEFAULT before it is
                // dispatched, so the host sees the eased value rather than the raw fraction.
                float progress = Easings.DEFAULT.transform(backEvent.progress);
                Object progressResult = ((Host) target).dispatchProgress(resultSink, Float.valueOf(progress));
                // The suspension marker is passed through unchanged so the caller suspends too;
                // any other result is reported as Unit.
                return progressResult == coroutineSingletons ? progressResult : unit;
            case 3:
                // Kind 3 forwards the emitted CursorAnchorInfo to the input method manager for the
                // view of the text delegate.
                CursorAnchorInfo cursorAnchorInfo = (CursorAnchorInfo) obj;
                TypedHolder holder2 = ((CursorAnchorInfoBuilder) target).textDelegate;
                holder2.getInputMethodManager().updateCursorAnchorInfo((View) holder2.getTarget(), cursorAnchorInfo);
                return unit;
            case 4:
                ((StateCell) target).setValue(obj);
                return unit;
            case 5:
                Object sendResult = ((ForwardingCollector) target).downstream.send(resultSink, obj);
                // As in kind 2, a suspended send propagates the marker; any completed send returns
                // Unit.
                return sendResult == coroutineSingletons ? sendResult : unit;
            case 6:
                ((ArrayList) target).add(obj);
                return unit;
            case 7:
                ((ObjectRef) target).element = obj;
                // The value is stored in the ref before the throw, so the ref holds exactly this
                // value when collection stops; the exception is built with this instance.
                throw new AbortFlowException(this);
            case 8:
                // Any boxed Number is accepted; for example Integer 3 is set as 3.0f.
                float floatValue = ((Number) obj).floatValue();
                ((AnimatedFloatOwner) target).floatTarget.setFloat(floatValue);
                return unit;
            case 9:
                // Kind 9 turns a post-list content state into a load request on the view model,
                // based on its load state and category.
                PostListContent contentState = (PostListContent) obj;
                PostListViewModel vm = (PostListViewModel) target;
                LoadState loadingState = contentState.shouldLoad;
                // Only first-page, forced and next-page states start a load; any other load state
                // returns without action.
                if (!(loadingState instanceof FirstPageLoad) && !(loadingState instanceof ForcedLoad) && !(loadingState instanceof ShouldLoadNextPage)) {
                    return unit;
                }
                // First-page and forced loads start at offset 0, and a next-page load uses the
                // offset it carries; for example a ShouldLoadNextPage with offset 40 queries from
                // 40.
                int offset = 0;
                if ((loadingState instanceof FirstPageLoad) || Intrinsics.areEqual(loadingState, ForcedLoad.INSTANCE)) {
                    offset = 0;
                } else if (loadingState instanceof ShouldLoadNextPage) {
                    offset = ((ShouldLoadNextPage) loadingState).offset;
                } else {
                    return unit;
                }
                PostCategory category = contentState.category;
                // A null category is routed to noWhenBranchMatched below, and the method returns
                // null instead of Unit.
                if (category != null) {
                    if (category instanceof AllCategory) {
                        SearchParameters searchParameters = contentState.searchParameters;
                        // The All category is the only one that passes the search query, tags and
                        // match options from searchParameters; it also passes whether the load is
                        // forced.
                        vm.loadPosts(new PostQuery(contentState.sortType, searchParameters.query, new Tagged(searchParameters.tags), searchParameters.matchAll, searchParameters.exactMatch, null, offset, loadingState instanceof ForcedLoad, 480));
                        return unit;
                    }
                    else if (category instanceof RecentCategory) {
                        // The Recent category skips loadPosts and the computed offset. It builds a
                        // getAllPosts flow with fixed arguments, wraps it first with a kind-2 step
                        // and then with a kind-1 step, and launches the result in viewModelScope.
                        SortType sortType = contentState.sortType;
                        PostsUseCase cloudUseCase = vm.postsUseCase;
                        cloudUseCase.getClass();
                        sortType.getClass();
                        Flow pagedPosts = cloudUseCase.repository.getAllPosts(sortType, "", null, true, false, false, BackgroundContext.INSTANCE, false, false, 50, 50, 0, false);
                        PostListFlowStep stateCoordinator = new PostListFlowStep(null, vm, (byte) 2);
                        CombinedFlow combinedFlows = new CombinedFlow(pagedPosts, stateCoordinator, (byte) 5);
                        PostListFlowStep stateCoordinator2 = new PostListFlowStep(null, vm, (byte) 1);
                        Flows.launchIn(new CombinedFlow(combinedFlows, stateCoordinator2, (byte) 5), vm.viewModelScope);
                        return unit;
                    } else if (category instanceof PublicCategory) {
                        // The Public and Private branches differ only in the visibility object
                        // they pass.
                        vm.loadPosts(new PostQuery(contentState.sortType, null, null, false, false, PublicVisibility.INSTANCE, offset, false, 1502));
                        return unit;
                    } else if (category instanceof PrivateCategory) {
                        vm.loadPosts(new PostQuery(contentState.sortType, null, null, false, false, PrivateVisibility.INSTANCE, offset, false, 1502));
                        return unit;
                    } else if (category instanceof UnreadCategory) {
                        vm.loadPosts(new PostQuery(contentState.sortType, null, null, false, false, null, offset, false, 1470));
                        return unit;
                    } else if (category instanceof UntaggedCategory) {
                        // The Untagged category filters on UntaggedTag.UNTAGGED instead of a tag
                        // list.
                        vm.loadPosts(new PostQuery(contentState.sortType, null, UntaggedTag.UNTAGGED, false, false, null, offset, false, 1530));
                        return unit;
                    } else if (!(category instanceof ReadLaterCategory)) {
                        Errors.noWhenBranchMatched();
                        return null;
                    }
                    // Read-later queries, like All, pass the forced flag through; the other
                    // loadPosts branches pass false.
                    vm.loadPosts(new PostQuery(contentState.sortType, null, null, false, false, null, offset, loadingState instanceof ForcedLoad, 382));
                    return unit;
                }
                Errors.noWhenBranchMatched();
                return null;
            case 10:
                ((ValueCell) target).setValue(obj);
                return unit;
            default:
                ((InputController) target).showSuggestions.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
