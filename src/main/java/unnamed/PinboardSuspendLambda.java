/*
 * Runs one of twenty-five coroutine bodies, selected by the byte caseIndex, behind a single
 * Function2. Each invoke(argument, continuation) builds a fresh instance, mostly through create,
 * which keeps captured and stores the argument in input, then runs invokeSuspend on it with Unit.
 * Cases 6, 7, 12 and 16 instead copy both input and captured from the receiver, and cases 19 to 21
 * unwrap a SuccessResult into input. The selected body may retry compare-and-set updates on shared
 * state, read or write files, resolve host addresses or store preferences. Any throwable it raises
 * is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.fibelatti.pinboard.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

/**
 * Several suspend lambda bodies merged into one class; {@code caseIndex} selects the body.
 */
public final class PinboardSuspendLambda extends CallbackSuspendLambda implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Every value outside 0 to 23 falls to
     * the default branch, and create builds that branch's copies with 24.
     */
    public final byte caseIndex;
    /**
     * Value closed over by the body and fixed at construction. Each branch casts it to the type it
     * expects, so a mismatch between caseIndex and this object's type fails with
     * ClassCastException.
     */
    public final Object captured;

    /**
     * Argument of the current run. create or invoke assigns it after construction, except in cases
     * 6, 7, 12 and 16. Their copies receive the receiver's own input through the four-argument
     * constructor, so those templates must already hold it.
     */
    public Object input;

    /**
     * Used by create for cases 6, 7, 12 and 16 to pass both the receiver's input and captured into
     * the new instance. The argument handed to create never reaches these copies.
     */
    public PinboardSuspendLambda(Object input, Object captured, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.input = input;
        this.captured = captured;
    }

    /**
     * p1 is the body's argument, and p2 is passed on as the new instance's completion. Every
     * branch runs a new instance rather than this one, so the receiver's input is not overwritten
     * here. Branches 0, 4, 5, 7, 8, 10, 11, 12, 16, 17 and 23 return the invokeSuspend result. The
     * rest discard it and return Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.caseIndex;
        Object c = this.captured;
        Unit u = Unit.INSTANCE;
        switch (b) {
            case 0:
                // Case 0 returns the Boolean produced by the identity check in invokeSuspend.
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (BookmarkSource) p1)).invokeSuspend(u);
            case 1:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (BookmarkFilter) p1)).invokeSuspend(u);
                return u;
            case 2:
                ((PinboardSuspendLambda) this.create((Continuation) p2, p1)).invokeSuspend(u);
                return u;
            case 3:
                ((PinboardSuspendLambda) this.create((Continuation) p2, p1)).invokeSuspend(u);
                return u;
            case 4:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, p1)).invokeSuspend(u);
            case 5:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            // For case 6, create ignores the cast argument and reuses the receiver's File and
            // String.
            case 6:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
                return u;
            case 7:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 8:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 9:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
                return u;
            case 10:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 11:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (PostState) p1)).invokeSuspend(u);
            case 12:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 13:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (ActionState) p1)).invokeSuspend(u);
                return u;
            case 14:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (List<Object>) p1)).invokeSuspend(u);
                return u;
            case 15:
                ((PinboardSuspendLambda) this.create((Continuation) p2, p1)).invokeSuspend(u);
                return u;
            case 16:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 17:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            case 18:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (ItemHolder) p1)).invokeSuspend(u);
                return u;
            case 19: {
                // Cases 19 to 21 skip create and build the instance directly, unwrapping p1's
                // SuccessResult value into input. Any other p1 type fails the cast before the body
                // runs.
                Object value = ((SuccessResult) p1).value;
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((TagListState) c, (Continuation) p2, (byte) 19);
                lambda.input = value;
                lambda.invokeSuspend(u);
                return u;
            }
            case 20: {
                Object value = ((SuccessResult) p1).value;
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((LabelListState) c, (Continuation) p2, (byte) 20);
                lambda.input = value;
                lambda.invokeSuspend(u);
                return u;
            }
            case 21: {
                Object value = ((SuccessResult) p1).value;
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((TagListState) c, (Continuation) p2, (byte) 21);
                lambda.input = value;
                lambda.invokeSuspend(u);
                return u;
            }
            case 22:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (ItemHolder) p1)).invokeSuspend(u);
                return u;
            case 23:
                return ((PinboardSuspendLambda) this.create((Continuation) p2, (ContextProvider) p1)).invokeSuspend(u);
            // Reached for caseIndex 24 and any other unlisted value; p1 must be a TagUpdate.
            default:
                ((PinboardSuspendLambda) this.create((Continuation) p2, (TagUpdate) p1)).invokeSuspend(u);
                return u;
        }
    }

    /**
     * Makes the instance that invoke runs: a copy with the same caseIndex and captured, completion
     * passed to the superclass, and the argument as input. The cast on captured fails with
     * ClassCastException when captured does not match the branch's expected type.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (this.caseIndex) {
            case 0: {
                PinboardSuspendLambda aw = new PinboardSuspendLambda((BookmarkSource) this.captured, completion, (byte) 0);
                aw.input = value;
                return aw;
            }
            case 1: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((LinkdingAuthViewModel) this.captured, completion, (byte) 1);
                lambda.input = value;
                return lambda;
            }
            case 2: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((Context) this.captured, completion, (byte) 2);
                lambda.input = value;
                return lambda;
            }
            case 3: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((CoroutineViewModel) this.captured, completion, (byte) 3);
                lambda.input = value;
                return lambda;
            }
            case 4: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((ActionHandler) this.captured, completion, (byte) 4);
                lambda.input = value;
                return lambda;
            }
            case 5: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((SuspendHolder) this.captured, completion, (byte) 5);
                lambda.input = value;
                return lambda;
            }
            // Cases 6 and 7 ignore value and carry over the receiver's input and captured. The
            // File or Deserializer must therefore already sit in this.input.
            case 6:
                return new PinboardSuspendLambda((File) this.input, (String) this.captured, completion, (byte) 6);
            case 7:
                return new PinboardSuspendLambda((Deserializer) this.input, (FileReader) this.captured, completion, (byte) 7);
            case 8: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((ElementListener) this.captured, completion, (byte) 8);
                lambda.input = value;
                return lambda;
            }
            case 9: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((LifecycleObserverHolder) this.captured, completion, (byte) 9);
                lambda.input = value;
                return lambda;
            }
            case 10: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((String) this.captured, completion, (byte) 10);
                lambda.input = value;
                return lambda;
            }
            case 11: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((Filter) this.captured, completion, (byte) 11);
                lambda.input = value;
                return lambda;
            }
            // As in cases 6 and 7, value is ignored here; the ContentResolverHolder comes from
            // this.input.
            case 12:
                return new PinboardSuspendLambda((ContentResolverHolder) this.input, (CopyRequest) this.captured, completion, (byte) 12);
            case 13: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((SubscriptionCallback) this.captured, completion, (byte) 13);
                lambda.input = value;
                return lambda;
            }
            case 14: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((SinkHolder) this.captured, completion, (byte) 14);
                lambda.input = value;
                return lambda;
            }
            case 15: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((SearchHandler) this.captured, completion, (byte) 15);
                lambda.input = value;
                return lambda;
            }
            // Same pattern again: the FileHolder is taken from this.input, not from value.
            case 16:
                return new PinboardSuspendLambda((FileHolder) this.input, (BookmarkSource) this.captured, completion, (byte) 16);
            case 17: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((Function2) this.captured, completion, (byte) 17);
                lambda.input = value;
                return lambda;
            }
            case 18: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((TagsFlowHolder) this.captured, completion, (byte) 18);
                lambda.input = value;
                return lambda;
            }
            // Only SuccessResult arguments are accepted. The unwrapped value becomes input, and
            // invokeSuspend later tests it against FailureResult.
            case 19: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((TagListState) this.captured, completion, (byte) 19);
                lambda.input = ((SuccessResult) value).value;
                return lambda;
            }
            case 20: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((LabelListState) this.captured, completion, (byte) 20);
                lambda.input = ((SuccessResult) value).value;
                return lambda;
            }
            case 21: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((TagListState) this.captured, completion, (byte) 21);
                lambda.input = ((SuccessResult) value).value;
                return lambda;
            }
            case 22: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((SettingsViewModel) this.captured, completion, (byte) 22);
                lambda.input = value;
                return lambda;
            }
            case 23: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((ImportAction) this.captured, completion, (byte) 23);
                lambda.input = value;
                return lambda;
            }
            // Index 24 is written explicitly, so copies made from any unlisted index also run the
            // default body.
            default: {
                PinboardSuspendLambda lambda = new PinboardSuspendLambda((DatabaseHolder) this.captured, completion, (byte) 24);
                lambda.input = value;
                return lambda;
            }
        }
    }

    /**
     * Runs the body chosen by caseIndex against captured and input. result is the value the
     * coroutine was resumed with, and every branch passes it to throwOnFailure before its main
     * work. The return value is whatever the branch produces, from Unit to a Boolean, list, Job or
     * byte count.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit u = Unit.INSTANCE;
            Object c = this.captured;
            Object i = this.input;
            switch (this.caseIndex) {
                case 0: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // This is reference identity, not equals: the result is true only when input
                    // is the very object held in captured.
                    boolean equal = (i == c);
                    return equal;
                }
                case 1: {
                    BookmarkFilter filter = (BookmarkFilter) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    LinkdingAuthViewModel vm = (LinkdingAuthViewModel) c;
                    kotlinx.coroutines.flow.MutableStateFlow uiState = vm.getUiState();
                    Object current;
                    boolean hasApi;
                    boolean hasLinding;
                    String alias;
                    // In this retry loop, the new state is rebuilt from the filter and the stored
                    // preference until compareAndSet succeeds. A concurrent change to uiState
                    // between getValue and compareAndSet therefore causes another pass. The new
                    // LinkdingAuthState does not depend on the current value. Its second argument
                    // is true only when the filter's source is BookmarkSource.LINKDING, and null
                    // is passed as the default for the alias lookup.
                    do {
                        current = uiState.getValue();
                        BookmarkSource src = filter.source;
                        hasApi = (src == null);
                        hasLinding = (src == BookmarkSource.LINKDING);
                        alias = ((DatabaseImpl) vm.getUserRepository()).store.preferences
                                .getString("LINKDING_CLIENT_CERT_ALIAS", null);
                    } while (!uiState.compareAndSet(current, new LinkdingAuthState(alias, hasLinding, false, null, null)));
                    return u;
                }
                case 2: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // Input that is not a Post, including null, shares nothing. Otherwise the
                    // post's url is shared, with posts_share_title as the title resource.
                    Post post = (Post) ((i instanceof Post) ? i : null);
                    if (post != null) ShareUtils.shareText((Context) c, R.string.posts_share_title, post.url);
                    return u;
                }
                case 3: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // Only a BookmarkSource input starts background work, wrapped in an
                    // ActionWrapper. Any other input returns Unit without side effects.
                    boolean isSource = (i instanceof BookmarkSource);
                    if (isSource) {
                        CoroutineViewModel ref = (CoroutineViewModel) c;
                        ref.launchInBackground(new ActionWrapper((BookmarkSource) i));
                    }
                    return u;
                }
                case 4: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // Evaluation short-circuits: a non-null input yields true without calling
                    // isHandled, which is consulted only for null input.
                    return i != null || ((ActionHandler) c).isHandled();
                }
                case 5: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    ContextProvider provider = (ContextProvider) i;
                    SuspendHolder holder = (SuspendHolder) c;
                    // getAndSet(null) takes the pending Job out of the shared reference and hands
                    // it to the newly launched body. Because the swap is atomic, each stored job
                    // is taken by exactly one run.
                    AtomicReference reference = holder.pending;
                    Job replacement = (Job) reference.getAndSet(null);
                    Job launched = CertScopeProvider.launch(provider, null, null,
                            new PinboardSuspendLambda2(replacement, holder, null, (byte) 3), 3);
                    boolean stored = false;
                    // If compareAndSet(null, launched) wins, the method returns true. If it loses
                    // but the reference reads null again, it retries. If another job is now
                    // stored, it returns false and leaves that job in place. Example: another run
                    // stores J3 between getAndSet and this loop, so compareAndSet fails, get()
                    // returns J3, and false is returned.
                    while (true) {
                        if (reference.compareAndSet(null, launched)) {
                            stored = true;
                        } else if (reference.get() == null) {
                            continue;
                        }
                        return stored;
                    }
                }
                case 6: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    File file = (File) i;
                    String content = (String) c;
                    FileUtils.writeText(file, content);
                    return u;
                }
                case 7: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    FileReader reader = (FileReader) c;
                    File file = reader.file;
                    FileInputStream fileStream = new FileInputStream(file);
                    int bufferSize = IoDefaults.bufferSize;
                    CountingStream stream = new CountingStream(fileStream);
                    DataReader kr = new DataReader(stream);
                    ListBuilder unmodifiable;
                    try {
                        // The file begins with an int item count, followed by that many items read
                        // by ItemDeserializer. A count of zero or below yields an empty
                        // unmodifiable list.
                        int count = kr.readInt();
                        ListBuilder list = new ListBuilder();
                        for (int index = 0; index < count; index++) {
                            Object item = ItemDeserializer.read(kr);
                            list.add(item);
                        }
                        unmodifiable = Collections.unmodifiable(list);
                    } catch (Throwable t) {
                        // On any failure, the reader is handed to closeFinally together with the
                        // throwable before that throwable is rethrown. The success path closes it
                        // with null after the list is built.
                        try {
                            throw t;
                        } finally {
                            Closeables.closeFinally(kr, t);
                        }
                    }
                    Closeables.closeFinally(kr, null);
                    return unmodifiable;
                }
                case 8: {
                    ContextProvider provider = (ContextProvider) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    // The context is read before blocking so that ResourceUtils can build the
                    // SyncState input from it.
                    CoroutineContext handle = provider.getContext();
                    ElementListener listener = (ElementListener) c;
                    try {
                        // keeps the InterruptedException handler below valid for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        SyncState state = new SyncState();
                        state.input = ResourceUtils.wrap(ResourceUtils.open(handle), true, state);
                        // This loop spins on the state int read with getIntVolatile. A value of 0
                        // is accepted once compareAndSwapInt succeeds, 2 and 3 are accepted
                        // directly, and any other value goes to SyncState.fail. A failed
                        // compareAndSwapInt means the value changed since it was read, so it is
                        // read again.
                        while (true) {
                            Unsafe unsafe = UnsafeAccess.UNSAFE;
                            long offset = SyncState.STATE_OFFSET;
                            int view = unsafe.getIntVolatile(state, offset);
                            if (view != 0) {
                                if (view != 2 && view != 3) {
                                    SyncState.fail(view);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, view, 0)) {
                                continue;
                            }
                            // state.release runs in finally, so it happens whether await returns
                            // or throws.
                            try {
                                return listener.await();
                            } finally {
                                state.release();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // An interrupt while blocked reaches coroutine code as a
                        // CancellationException, with the InterruptedException kept as its cause.
                        CancellationException ce = new CancellationException("Blocking call was interrupted due to parent cancellation");
                        ce.initCause(interrupted);
                        throw ce;
                    }
                }
                case 9: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    ContextProvider src = (ContextProvider) i;
                    LifecycleObserverHolder holder = (LifecycleObserverHolder) c;
                    LifecycleOwnerHolder lifecycle = holder.lifecycle;
                    LifecycleState atLeast = LifecycleState.INITIALIZED;
                    // The enum order decides: any state at or after INITIALIZED registers the
                    // holder as an observer. An earlier state passes the coroutine's context to
                    // ResourceUtils.cancel instead.
                    if (lifecycle.state.compareTo(atLeast) >= 0) {
                        lifecycle.addObserver(holder);
                    } else {
                        CoroutineContext handle = src.getContext();
                        ResourceUtils.cancel(handle, null);
                    }
                    return u;
                }
                case 10: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // Returns TRUE when the hostname matches a blocklist entry through
                    // Strings.matchesIgnoreCase, when name resolution throws, or when any resolved
                    // address is site-local, link-local or unique-local. Otherwise it returns
                    // false, which includes an empty address array. An empty blocklist goes
                    // straight to resolution.
                    List blocklist = HostBlocklist.entries;
                    String hostname = (String) c;
                    if (blocklist == null || !blocklist.isEmpty()) {
                        Iterator iterator = blocklist.iterator();
                        while (iterator.hasNext()) {
                            if (Strings.matchesIgnoreCase(hostname, (String) iterator.next(), true)) {
                                return Boolean.TRUE;
                            }
                        }
                    }
                    Object addrs;
                    // Any throwable from getAllByName, such as UnknownHostException, is wrapped in
                    // FailureResult so the check below returns TRUE for it.
                    try {
                        addrs = InetAddress.getAllByName(hostname);
                    } catch (Throwable t) {
                        addrs = new FailureResult(t);
                    }
                    boolean failed = (SuccessResult.exceptionOrNull(addrs) != null);
                    if (failed) return Boolean.TRUE;
                    InetAddress[] arr = (InetAddress[]) addrs;
                    int len = arr.length;
                    int i2 = 0;
                    boolean isLocal = false;
                    while (i2 < len) {
                        InetAddress addr = arr[i2];
                        if (addr.isSiteLocalAddress() || addr.isLinkLocalAddress()) {
                            isLocal = true;
                            break;
                        }
                        boolean isV6 = addr instanceof Inet6Address;
                        if (isV6) {
                            byte[] bytes = ((Inet6Address) addr).getAddress();
                            // Example: fd12:: has first byte 0xfd, held as -3; -3 & 0xfe is 0xfc,
                            // that is 252, so it matches. fe80:: gives 0xfe and does not match.
                            // The mask drops the lowest bit, so both the fc and fd prefixes pass.
                            Byte first = bytes.length == 0 ? null : bytes[0];
                            // fc00::/7 unique local address
                            if (first != null && (first.byteValue() & 0xfe) == 252) {
                                isLocal = true;
                                break;
                            }
                        }
                        i2++;
                    }
                    return isLocal;
                }
                case 11: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    PostState state = (PostState) i;
                    // A new PostState is built from the input by copy$default, with the captured
                    // Filter as the last explicit argument. It is returned as the body's result,
                    // not stored here.
                    return PostState.copy$default(state, null, null, null, null, null, null, null, (Filter) c, 127);
                }
                case 12: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    ContentResolver resolver = (ContentResolver) ((ContentResolverHolder) i).resolver;
                    CopyRequest req = (CopyRequest) c;
                    Uri uri = req.uri;
                    File src = req.file;
                    // openOutputStream may return null. In that case nothing is copied, the source
                    // file is deleted and null is returned.
                    OutputStream out = resolver.openOutputStream(uri);
                    if (out != null) {
                        Throwable error;
                        // Any failure while opening, reading, writing or closing the input stores
                        // the throwable in error and breaks out of this labeled block. Control
                        // then reaches the rethrow below, where Throwables.addSuppressed(out,
                        // error) runs in a finally block.
                        copy: {
                            BufferedInputStream input;
                            try {
                                FileInputStream fis = new FileInputStream(src);
                                input = new BufferedInputStream(fis, 8192);
                            } catch (Throwable t) {
                                error = t;
                                break copy;
                            }
                            long count;
                            try {
                                // The copy runs in 8192-byte chunks until read returns -1, summing
                                // the bytes written. Example: a 20000-byte file is written as
                                // 8192, 8192 and 3616 bytes, giving 20000.
                                byte[] buffer = new byte[8192];
                                int read = input.read(buffer);
                                count = 0;
                                while (read >= 0) {
                                    out.write(buffer, 0, read);
                                    count += read;
                                    read = input.read(buffer);
                                }
                            } catch (Throwable t2) {
                                try {
                                    Throwables.addSuppressed(input, t2);
                                } catch (Throwable t3) {
                                    error = t3;
                                    break copy;
                                }
                                error = t2;
                                break copy;
                            }
                            Long written;
                            try {
                                input.close();
                                written = count;
                            } catch (Throwable t4) {
                                error = t4;
                                break copy;
                            }
                            // On the success path, both streams close, the source file is deleted
                            // and the byte count is returned as a Long. On the failure path the
                            // exception propagates and the file is left in place.
                            out.close();
                            src.delete();
                            return written;
                        }
                        try {
                            throw error;
                        } finally {
                            Throwables.addSuppressed(out, error);
                        }
                    }
                    src.delete();
                    return null;
                }
                case 13: {
                    ActionState state = (ActionState) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    // The callback runs only when the subscriber is a SharedSubscriber and
                    // captured is non-null. For any other subscriber the body does nothing.
                    boolean shared = state.subscriber instanceof SharedSubscriber;
                    if (shared) {
                        SubscriptionCallback handle = (SubscriptionCallback) c;
                        if (handle != null) handle.getCallback().run();
                    }
                    return u;
                }
                case 14: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    SinkHolder holder = (SinkHolder) c;
                    List<Object> elements = (List<Object>) i;
                    // Input must be a List; the generic cast is unchecked, so element types are
                    // not verified here.
                    holder.submit(new ListWrapper(elements));
                    return u;
                }
                case 15: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    // Non-Argument input, including null, is ignored. captured must also implement
                    // Recorder, or the cast fails with ClassCastException.
                    Object arg = (i instanceof Argument) ? i : null;
                    if (arg != null) {
                        SearchHandler handler = (SearchHandler) c;
                        String title = ((Argument) i).value;
                        ((Recorder) handler).record(title);
                    }
                    return u;
                }
                case 16: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    FileHolder holder = (FileHolder) i;
                    BookmarkSource src = (BookmarkSource) c;
                    File base = (File) holder.directory.getValue();
                    // The file sits in the holder's directory and is named by src.name(). For
                    // example, source name A with directory /d gives /d/A, which is then passed to
                    // FileUtils.resolveFile.
                    String suffix = src.name();
                    File resolved = new File(base, suffix);
                    return FileUtils.resolveFile(resolved);
                }
                case 17: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    ContextProvider provider = (ContextProvider) i;
                    // The dispatcher is the ContinuationInterceptor element of the caller's
                    // context. The cast fails if that interceptor is not a CoroutineDispatcher.
                    Object labeledItem = provider.getContext().get(kotlin.coroutines.ContinuationInterceptor.Key);
                    kotlinx.coroutines.CoroutineDispatcher dispatcher = (kotlinx.coroutines.CoroutineDispatcher) labeledItem;
                    Object outcome;
                    // The captured Function2 is started in a fresh BlockingJob with
                    // CoroutineStart.UNDISPATCHED on DetachedScope. If the job is no longer
                    // Suspended when launch returns, its result is read directly from getResult.
                    BlockingJob job = CssEscaper.createJob();
                    JobContinuation continuation = new JobContinuation(job, (Function2) c, null, (byte) 2);
                    CertScopeProvider.launchUndispatched(
                            DetachedScope.INSTANCE,
                            dispatcher,
                            CoroutineStart.UNDISPATCHED,
                            continuation);
                    // While the job is Suspended, the outcome comes from withContext on the same
                    // dispatcher running a ResumeBlock bound to the job.
                    while (job.getState() instanceof Suspended) {
                        try {
                            // keeps the InterruptedException handler below valid for the compiler
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            outcome = CoroutineUtils.withContext(dispatcher, new ResumeBlock(job, null, (byte) 15));
                        } catch (InterruptedException e) {
                            // interrupted: try again while the job is still running
                            continue;
                        }
                        return outcome;
                    }
                    outcome = job.getResult();
                    return outcome;
                }
                case 18: {
                    MutableState state = ((TagsFlowHolder) c).state;
                    ItemHolder holder = (ItemHolder) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    Source src = holder.source;
                    // Each branch retries compareAndSet until it wins, replacing the value with
                    // TagUpdate(6, tags). The tags come from the matching source type and are
                    // reread on every pass.
                    if (src instanceof TagsSource) {
                        Object current;
                        List tags;
                        do {
                            current = state.getValue();
                            tags = ((TagsSource) src).tags;
                        } while (!state.compareAndSet(current, new TagUpdate(6, tags)));
                    } else if (src instanceof DefaultTagsSource) {
                        DefaultTagsSource dts = (DefaultTagsSource) src;
                        Object current;
                        List tags;
                        do {
                            current = state.getValue();
                            tags = dts.post.tags;
                            // A post without tags yields EmptyList rather than null inside the
                            // TagUpdate.
                            if (tags == null) tags = EmptyList.INSTANCE;
                        } while (!state.compareAndSet(current, new TagUpdate(6, tags)));
                    } else if (src instanceof RecentTagsSource) {
                        RecentTagsSource rts = (RecentTagsSource) src;
                        Object current;
                        List tags;
                        do {
                            current = state.getValue();
                            tags = rts.state.tags;
                        } while (!state.compareAndSet(current, new TagUpdate(6, tags)));
                    } else {
                        // Any other source type, including a null source, clears the state to
                        // null.
                        Object current;
                        do {
                            current = state.getValue();
                        } while (!state.compareAndSet(current, null));
                    }
                    return u;
                }
                case 19:
                    CoroutineUtilsKt.throwOnFailure(result);
                    // input was unwrapped from a SuccessResult by create or invoke. A
                    // FailureResult value leaves the existing tags untouched.
                    if (!(i instanceof FailureResult)) ((TagListState) c).tags = (List) i;
                    return u;
                case 20:
                    CoroutineUtilsKt.throwOnFailure(result);
                    // The same rule applies to labels: only a non-FailureResult value replaces
                    // them.
                    if (!(i instanceof FailureResult)) ((LabelListState) c).labels = (List) i;
                    return u;
                case 21:
                    CoroutineUtilsKt.throwOnFailure(result);
                    if (!(i instanceof FailureResult)) ((TagListState) c).tags = (List) i;
                    return u;
                case 22: {
                    SettingsViewModel vm = (SettingsViewModel) c;
                    ItemHolder holder = (ItemHolder) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    Source src = holder.source;
                    // MenuSource and SearchSource act alike. When expanded, the matching settings
                    // item is added; otherwise the source's value goes to setSortOrder. Other
                    // source types do nothing.
                    if (src instanceof MenuSource) {
                        MenuSource ms = (MenuSource) src;
                        if (ms.expanded) {
                            vm.addItem(SettingsItemType.MENU);
                        } else {
                            SettingsViewModel.setSortOrder(vm, ms.value, null, 6);
                        }
                    } else if (src instanceof SearchSource) {
                        SearchSource ss = (SearchSource) src;
                        boolean searchable = ss.expanded;
                        if (searchable) {
                            vm.addItem(SettingsItemType.SEARCH);
                        } else {
                            SettingsViewModel.setSortOrder(vm, ss.value, null, 6);
                        }
                    }
                    return u;
                }
                case 23: {
                    CoroutineUtilsKt.throwOnFailure(result);
                    ContextProvider provider = (ContextProvider) i;
                    ImportAction action = (ImportAction) c;
                    // Two DeleteAction coroutines are launched in order, with bytes 1 then 2, in
                    // the provider's scope. Only the second launch's result is returned; the first
                    // is not kept.
                    CertScopeProvider.launch(provider, null, null, new DeleteAction(action, null, (byte) 1), 3);
                    return CertScopeProvider.launch(provider, null, null, new DeleteAction(action, null, (byte) 2), 3);
                }
                default: {
                    TagUpdate update = (TagUpdate) i;
                    CoroutineUtilsKt.throwOnFailure(result);
                    Database db = ((DatabaseHolder) c).database;
                    Iterable<Object> source = update.items;
                    DatabaseImpl client = (DatabaseImpl) db;
                    PreferencesStore prefs = client.store;
                    // Each Tag contributes its value, and the values are joined with commas and
                    // stored under DEFAULT_TAGS. For tags a and b, the stored text is a,b, and no
                    // tags give an empty string. The list is presized from the source via
                    // collectionSizeOrDefault.
                    int size = CollectionUtils.collectionSizeOrDefault(source, 10);
                    ArrayList<Object> names = new ArrayList<>(size);
                    Iterator it = source.iterator();
                    while (it.hasNext()) {
                        Tag tag = (Tag) it.next();
                        names.add(tag.value);
                    }
                    String joined = CollectionsKt.joinToString(names, ",", null, null, null, 62);
                    PreferenceUtils.put(prefs.preferences, "DEFAULT_TAGS", joined);
                    // client.refresh runs only after the new DEFAULT_TAGS value has been put.
                    client.refresh();
                    return u;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions, such as IOException from the file and network branches, leave
            // unwrapped and keep their original type, because sneakyThrow rethrows the same
            // object.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores value as captured; input stays null until create or invoke assigns it after
     * construction.
     */
    public PinboardSuspendLambda(Object value, Continuation completion, byte caseIndex) {
        super(2, completion);
        this.captured = value;
        this.caseIndex = caseIndex;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the erased T throws the original object unchanged. The
        // RuntimeException return type exists only so call sites can write throw sneakyThrow(...),
        // since the method never returns.
        throw (T) thrown;
    }
}
