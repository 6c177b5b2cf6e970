/*
 * Packs many unrelated suspend blocks into one SuspendLambda of arity two; kind picks the block,
 * with cases 0 to 11 explicit and every other value taking the default block. The blocks route
 * menu actions from events, write stored entries to a file, launch sync and playback tasks, sort
 * and publish a list, delete cache files, publish a page of posts and close a resource under
 * cancellation. invoke builds a fresh instance through create, or directly for kind 9, and runs
 * invokeSuspend on it with Unit. create copies kind, firstArg and secondArg into the new instance
 * and sets its receiver; invokeSuspend then reads those fields per kind.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class SuspendActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which suspend block this instance runs.
    public final byte kind;
    /**
     * Mutable, unlike the other fields. For most kinds it is set by create or invoke after
     * construction; kinds 2, 6, 7 and 8 get it from the five-argument constructor and use it as
     * their target object.
     */
    public Object receiver;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Constructor for kind 9 only; receiver is filled in afterwards with the unwrapped page
     * result.
     */
    public SuspendActionContinuation(Continuation continuation, GetPostParams params, StateSink sink) {
        super(2, continuation);
        this.kind = 9;
        this.firstArg = params;
        this.secondArg = sink;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case wraps its arguments in a new instance and runs the body once with Unit. Kinds
        // 0, 1, 2, 6, 9, 10 and 11 discard the body's result and return Unit; the others return
        // that result.
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    ActionEvent event = (ActionEvent) p0;
                    ((SuspendActionContinuation) create(event, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ActionEvent event = (ActionEvent) p0;
                    ((SuspendActionContinuation) create(event, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    return ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                }
            case 4:
                {
                    ActionRequest request = (ActionRequest) p0;
                    return ((SuspendActionContinuation) create(request, (Continuation) p1)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    return ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    return ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    return ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                }
            case 9:
                {
                    // Kind 9 skips create: it unwraps ResultBox.value itself and builds the new
                    // block with the kind-9 constructor.
                    Object value = ((ResultBox) p0).value;
                    Continuation continuation = (Continuation) p1;
                    SuspendActionContinuation block = new SuspendActionContinuation(continuation, (GetPostParams) firstArg, (StateSink) secondArg);
                    block.receiver = value;
                    block.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) p0;
                    return ((SuspendActionContinuation) create(scope, (Continuation) p1)).invokeSuspend(unit);
                }
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Every case gives the new block the same firstArg and secondArg and the matching kind.
        byte kind = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (kind) {
            case 0:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((EventChannel) firstArg, (LazyValue) secondArg, continuation, (byte) 0);
                    block.receiver = receiver;
                    return block;
                }
            case 1:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((Context) firstArg, (PostNavigator) secondArg, continuation, (byte) 1);
                    block.receiver = receiver;
                    return block;
                }
            case 2:
                // Kinds 2, 6, 7 and 8 carry this instance's own receiver into the new block
                // through the five-argument constructor; the receiver argument given to create is
                // not stored for them.
                return new SuspendActionContinuation((EntryStorage) this.receiver, (String) firstArg, (ArrayList) secondArg, continuation, (byte) 2);
            case 3:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((StateHolder) firstArg, (SyncSource) secondArg, continuation, (byte) 3);
                    block.receiver = receiver;
                    return block;
                }
            case 4:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((ActionDispatcher) firstArg, (DispatchOptions) secondArg, continuation, (byte) 4);
                    block.receiver = receiver;
                    return block;
                }
            case 5:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((PostLoader) firstArg, (Post) secondArg, continuation, (byte) 5);
                    block.receiver = receiver;
                    return block;
                }
            case 6:
                return new SuspendActionContinuation((SortOrder) this.receiver, (List) firstArg, (ListSink) secondArg, continuation, (byte) 6);
            case 7:
                return new SuspendActionContinuation((CacheStore) this.receiver, (CacheCategory) firstArg, (String) secondArg, continuation, (byte) 7);
            case 8:
                return new SuspendActionContinuation((CacheStore) this.receiver, (CacheCategory) firstArg, (LinkedHashSet) secondArg, continuation, (byte) 8);
            case 9:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation(continuation, (GetPostParams) firstArg, (StateSink) secondArg);
                    // Expects a ResultBox and keeps only its value, which may be a ResultFailure
                    // that the body checks for.
                    block.receiver = ((ResultBox) receiver).value;
                    return block;
                }
            case 10:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((ClosableHolder) firstArg, (CancellationException) secondArg, continuation, (byte) 10);
                    block.receiver = receiver;
                    return block;
                }
            case 11:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((PlaybackSession) firstArg, (StateHolder) secondArg, continuation, (byte) 11);
                    block.receiver = receiver;
                    return block;
                }
            default:
                {
                    SuspendActionContinuation block = new SuspendActionContinuation((PlaybackController) firstArg, (StateHolder) secondArg, continuation, (byte) 12);
                    block.receiver = receiver;
                    return block;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object state) {
        // Any throwable from a block passes through rethrow unchanged, so checked exceptions are
        // not wrapped.
        try {
            byte kind = this.kind;
            int i = 0;
            // UNDISPATCHED is the start mode for the launches in kind 3, kind 11 and the default
            // block; kind 5 passes null instead.
            CoroutineStart start = CoroutineStart.UNDISPATCHED;
            Unit result = null;
            Unit unit = Unit.INSTANCE;
            Object secondArg = this.secondArg;
            Object firstArg = this.firstArg;
            switch (kind) {
                case 0:
                    {
                        EventSink sink = (EventChannel) firstArg;
                        ActionEvent event = (ActionEvent) this.receiver;
                        // throwOnFailure rethrows if the resumed value is a failed Result, so no
                        // work starts after a failure; each case does this.
                        ResultKt.throwOnFailure(state);
                        Object action = event.action;
                        // A null action does nothing, and an action of none of the four handled
                        // types is ignored. DismissAction, BackAction and ToggleAction become
                        // events on the sink, while CallbackAction runs the Function0 held by the
                        // LazyValue in secondArg.
                        if (action != null) {
                            if (action instanceof DismissAction) {
                                sink.send(DismissEvent.INSTANCE);
                            } else if (action instanceof CallbackAction) {
                                ((Function0) ((LazyValue) secondArg).getValue()).invoke();
                            } else if (action instanceof BackAction) {
                                sink.send(NavigateBackEvent.INSTANCE);
                            } else if (action instanceof ToggleAction) {
                                sink.send(new ToggleEvent(true));
                            }
                        }
                        return unit;
                    }
                case 1:
                    {
                        PostNavigator navigator = (PostNavigator) secondArg;
                        Context context = (Context) firstArg;
                        ActionEvent event = (ActionEvent) this.receiver;
                        ResultKt.throwOnFailure(state);
                        MenuAction action = (MenuAction) event.action;
                        Object target = event.target;
                        // Acts only when the target is a Post and an action is set. ConfirmAction
                        // hands a DeferredAction to PostUtils.confirmAndRun, MiddleDetailAction
                        // opens the post, and TrailingAction shares it.
                        if (target instanceof Post && action != null) {
                            if (action instanceof ConfirmAction) {
                                PostUtils.confirmAndRun(context, new DeferredAction(navigator, target, (byte) 1));
                            } else if (action instanceof MiddleDetailAction) {
                                navigator.open((Post) target);
                            } else if (action instanceof TrailingAction) {
                                PostUtils.share(context, (Post) target);
                            }
                        }
                        return unit;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(state);
                        // Resolves the name in firstArg inside the directory of the EntryStorage
                        // receiver.
                        StorageFile storageFile = FileLocator.resolve(((EntryStorage) this.receiver).directory, (String) firstArg);
                        // Append is false, so any existing file is truncated and fully rewritten.
                        FileOutputStream stream = new FileOutputStream(storageFile.file, false);
                        int bufferSize = IoConfig.bufferSize;
                        StreamSink sink = new StreamSink(stream);
                        DataWriter writer = new DataWriter(sink);
                        ArrayList list = (ArrayList) secondArg;
                        try {
                            // File layout: the entry count as an int first, then each entry in
                            // list order through writeEntry.
                            writer.writeInt(list.size());
                            for (StoredEntry entry : (ArrayList<StoredEntry>) list) {
                                EntryStorage.writeEntry(writer, entry);
                            }
                        } catch (Throwable e) {
                            try {
                                throw e;
                            } finally {
                                Closeables.closeFinally(writer, e);
                            }
                        }
                        Closeables.closeFinally(writer, null);
                        return unit;
                    }
                case 3:
                    {
                        ResultKt.throwOnFailure(state);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        StateHolder holder;
                        SyncSource source;
                        // Starts two SyncJob tasks on the same holder and source, kinds 1 and 2,
                        // and returns the result of the second launch.
                        CertScopeProvider.launch(scope, null, start, new SyncJob(holder = (StateHolder) firstArg, source = (SyncSource) secondArg, null, (byte) 1), 1);
                        return CertScopeProvider.launch(scope, null, start, new SyncJob(holder, source, null, (byte) 2), 1);
                    }
                case 4:
                    {
                        ActionRequest request = (ActionRequest) this.receiver;
                        ResultKt.throwOnFailure(state);
                        // Returns whatever the dispatcher produces for this request and options.
                        return ((ActionDispatcher) firstArg).dispatch(request, (DispatchOptions) secondArg);
                    }
                case 5:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(state);
                        return CertScopeProvider.launch(scope, null, null, new PostTask((PostLoader) firstArg, (Post) secondArg, null, (byte) 5), 3);
                    }
                case 6:
                    {
                        List list = (List) firstArg;
                        ResultKt.throwOnFailure(state);
                        SortOrder order = (SortOrder) this.receiver;
                        List sorted;
                        // The comparator follows the sort order: default uses EntryComparator 24,
                        // DateUpdatedAscOrder uses 22 and DateAddedOrder uses 23. Any other order
                        // calls Failures.fail() and returns null without sending.
                        if (order.equals(DefaultSortOrder.INSTANCE)) {
                            sorted = CollectionUtils.sortedWith(list, new EntryComparator((byte) 24));
                        } else if (order.equals(DateUpdatedAscOrder.INSTANCE)) {
                            sorted = CollectionUtils.sortedWith(list, new EntryComparator((byte) 22));
                        } else {
                            if (!order.equals(DateAddedOrder.INSTANCE)) {
                                Failures.fail();
                                return result;
                            }
                            sorted = CollectionUtils.sortedWith(list, new EntryComparator((byte) 23));
                        }
                        ((ListSink) secondArg).send(new ListState(sorted));
                        result = unit;
                        return result;
                    }
                case 7:
                    ResultKt.throwOnFailure(state);
                    // Returns the Boolean from File.delete on the file for this category and name.
                    return ((CacheStore) this.receiver).fileFor((CacheCategory) firstArg, (String) secondArg).delete();
                case 8:
                    {
                        ResultKt.throwOnFailure(state);
                        CacheStore store = (CacheStore) this.receiver;
                        CacheCategory category = (CacheCategory) firstArg;
                        // Lists the folder named after the category under the store's root.
                        // listFiles gives null when that path is not a readable directory, and the
                        // block then returns null instead of Unit.
                        File[] files = new File((File) store.rootDir.getValue(), category.name()).listFiles();
                        if (files != null) {
                            Set keep = (LinkedHashSet) secondArg;
                            ArrayList list = new ArrayList<>();
                            int length = files.length;
                            for (; i < length; i++) {
                                File file = files[i];
                                // Only plain files whose names are absent from the keep set are
                                // collected and then deleted; directories are left alone and
                                // delete results are ignored.
                                if (file.isFile() && !keep.contains(file.getName())) {
                                    list.add(file);
                                }
                            }
                            for (File file : (ArrayList<File>) list) {
                                file.delete();
                            }
                            result = unit;
                        }
                        return result;
                    }
                case 9:
                    {
                        Object receiver = this.receiver;
                        ResultKt.throwOnFailure(state);
                        // A failed result sends nothing. A page at offset 0 becomes
                        // FirstPageState, and any other offset, say 20, becomes NextPageState.
                        if (!(receiver instanceof ResultFailure)) {
                            PostPage page = (PostPage) receiver;
                            PageState pageState = ((GetPostParams) firstArg).offset == 0 ? new FirstPageState(page) : new NextPageState(page);
                            ((StateSink) secondArg).send(pageState);
                        }
                        return unit;
                    }
                case 10:
                    {
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        ResultKt.throwOnFailure(state);
                        ClosableHolder holder = (ClosableHolder) firstArg;
                        Object outcome;
                        try {
                            // Any throwable from close is captured as a ResultFailure instead of
                            // propagating.
                            holder.resource.close();
                            outcome = unit;
                        } catch (Throwable e) {
                            outcome = new ResultFailure(e);
                        }
                        CancellationException cancellation = (CancellationException) secondArg;
                        Throwable failure = ResultBox.exceptionOrNull(outcome);
                        // A close failure is attached as suppressed to the cancellation exception.
                        // The block returns Unit either way and does not throw that exception
                        // itself.
                        if (failure != null) {
                            ExceptionUtils.addSuppressed(cancellation, failure);
                        }
                        return unit;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(state);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        PlaybackSession session = (PlaybackSession) firstArg;
                        PlaybackController controller = session.controller;
                        StateHolder holder = (StateHolder) secondArg;
                        // One callback object is shared by the SessionTask and the CallbackTask;
                        // the ControllerTask gets only the controller and holder.
                        SessionCallback callback = new SessionCallback(controller, session, (byte) 8);
                        CertScopeProvider.launch(scope, null, start, new ControllerTask(controller, holder, null, (byte) 0), 1);
                        StateHolder holder1;
                        SessionCallback callback1;
                        CertScopeProvider.launch(scope, null, start, new SessionTask(session, controller, holder1 = holder, callback1 = callback, null, (byte) 10), 1);
                        CertScopeProvider.launch(scope, null, start, new CallbackTask(controller, holder1, callback1, null, (byte) 7), 1);
                        return unit;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(state);
                        CoroutineScope scope = (CoroutineScope) this.receiver;
                        PlaybackController controller;
                        StateHolder holder;
                        // Launches three ControllerTask tasks on the same controller and holder.
                        // The third uses the holder-first constructor, and its launch result is
                        // returned.
                        CertScopeProvider.launch(scope, null, start, new ControllerTask(controller = (PlaybackController) firstArg, holder = (StateHolder) secondArg, null, (byte) 1), 1);
                        CertScopeProvider.launch(scope, null, start, new ControllerTask(controller, holder, null, (byte) 2), 1);
                        return CertScopeProvider.launch(scope, null, start, new ControllerTask(holder, controller, null), 1);
                    }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Constructor used by create for the kinds whose receiver is assigned right after
     * construction.
     */
    public SuspendActionContinuation(Object firstArg, Object secondArg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Constructor that also sets receiver, used by create for kinds 2, 6, 7 and 8.
     */
    public SuspendActionContinuation(Object receiver, Object firstArg, Object secondArg, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Throws the given throwable as it is. The unchecked cast lets checked exceptions leave
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
