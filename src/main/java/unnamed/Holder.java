/*
 * Keeps one object in delegate and uses the kind byte, fixed by each constructor, to record what
 * that object is. This lets one class act as a subscription store, fling physics model, animation
 * interpolator, byte-string stack, request pipeline driver, keyboard helper and more. Each
 * interface method casts delegate to the single type it works on. A method must therefore only be
 * called on a holder built for that type, or the cast throws ClassCastException. All state lives
 * in delegate, which runWithSubscription may replace.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Region;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public class Holder implements Flingable, Subscribable, Animatable, Matchable, Dispatchable, Observable, Easing, Stateful {

    /**
     * Apart from the constructors, only get(int) reads it, to decide how to return an axis.
     */
    public final byte kind;
    /**
     * Not final because runWithSubscription swaps a shared manager for a batch.
     */
    public Object delegate;

    public Holder(Object value, byte classKindCode) {
        this.kind = classKindCode;
        this.delegate = value;
    }

    public Holder(byte classKindCode) {
        this.kind = classKindCode;
        // Kind 2 gets a LinkedHashSet, 3 a Region, 22 a SubscriptionStore and 29 a
        // PointerVelocityTracker. Any other code gets a Stack, the type pushByteString expects.
        switch (kind) {
            case 2:
                this.delegate = new LinkedHashSet();
                break;
            case 3:
                this.delegate = new Region();
                break;
            case 22:
                this.delegate = new SubscriptionStore();
                break;
            case 29:
                this.delegate = new PointerVelocityTracker();
                break;
            default:
                this.delegate = new Stack();
        }
    }

    /**
     * Leaves delegate null and ignores the flag. hideKeyboard and showSoftInput return at once on
     * a null delegate.
     */
    public Holder(byte classKindCode, boolean flag) {
        this.kind = classKindCode;
    }

    @Override
    public final boolean find() {
        // Each call resumes the wrapped Matcher's search after its previous match.
        return ((Matcher) this.delegate).find();
    }

    public Holder(SideSheetBehavior behavior) {
        this.kind = 5;
        this.delegate = behavior;
        new ViewRunnable(this, (byte) 17);
    }

    public Holder(View view) {
        this.kind = 11;

        // From API level R the view goes into an ApiView. Below it, the view goes into a kind-10
        // Holder whose delegate is the view itself, the form hideKeyboard and showSoftInput read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ApiView apiView = new ApiView(view, (byte) 10);
            apiView.view = view;
            this.delegate = apiView;
        } else {
            this.delegate = new Holder(view, (byte) 10);
        }
    }

    public Holder(long[] bits) {
        this.kind = 9;

        LongArrayBuilder builder;
        if (bits != null) {
            // The input is copied, so later writes to the caller's array don't reach the builder.
            long[] copy = Arrays.copyOf(bits, bits.length);
            builder = new LongArrayBuilder(copy.length);
            int i = builder.size;

            // A negative size means the builder is broken and is reported as fatal.
            if (i < 0) {
                Errors.fatal("");
                throw null;
            }

            // Inserts the copy at index i, the size read before growing. Elements from i up to the
            // current size first move up by copy.length. The copy then fills the gap, and size
            // grows by its length. An empty array adds nothing.
            if (copy.length != 0) {
                int bitsNeeded = copy.length + i;
                builder.ensureCapacity(bitsNeeded);

                long[] longs = builder.array;
                int i1 = builder.size;
                if (i != i1) {
                    ArrayUtils.copyRange(longs, longs, bitsNeeded, i, i1);
                }

                ArrayUtils.copyRange(copy, longs, i, 0, copy.length);
                builder.size += copy.length;
            }
        } else {
            // A null array is allowed and adds nothing.
            builder = new LongArrayBuilder();
        }

        this.delegate = builder;
    }

    public Holder(Source source) {
        this.kind = 24;
        this.delegate = new SourceAdapter(source, DefaultConfig.DEFAULT);
    }

    public Holder(ContextSource source) {
        this.kind = 14;

        source.getClass();
        this.delegate = source;
    }

    public Holder(PoolThreadFactory factory) {
        this.kind = 17;
        // Core size 0 with a SynchronousQueue hands each task straight to a thread. A new thread
        // is made whenever none is idle, with no upper bound in practice, and idle threads end
        // after 60 seconds.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<Runnable>(), factory);
    }

    public Holder(DensityScope density) {
        this.kind = 12;
        float scaleFactor = FlingDefaults.DEFAULT_SCALE;
        FlingModel model = new FlingModel();
        model.scaleFactor = scaleFactor;
        // referenceLength grows linearly with density(). Doubling the density doubles every
        // distance getFlingPosition returns, since that distance is multiplied by scaleFactor *
        // referenceLength.
        model.referenceLength = density.density() * 386.0878f * 160.0f * 0.84f;
        this.delegate = model;
    }

    public Holder(float tension, float friction, VectorValue vector) {
        this.kind = 28;
        int[] defaults = AnimationDefaults.DEFAULTS;
        Easing easing;

        // Without a vector, tension 1 and friction 1500 share the EaseNone.LINEAR instance. Any
        // other pair builds a single-axis kind-26 Holder.
        if (vector == null) {
            if (tension == 1.0f && friction == 1500.0f) {
                easing = EaseNone.LINEAR;
            } else {
                easing = new Holder(tension, friction);
            }
        } else {
            // With a vector, a kind-25 Holder gets one dimension per component.
            easing = new Holder(vector, tension, friction);
        }
        this.delegate = new FlingInterpolator(easing);
    }

    public Holder(VectorValue vector, float tension, float friction) {
        this.kind = 25;

        int size = vector.size();
        FlingDimension[] dimensions = new FlingDimension[size];

        for (int i = 0; i < size; i++) {
            // Every dimension shares tension and friction but takes its own component value.
            dimensions[i] = new FlingDimension(tension, friction, vector.component(i));
        }
        this.delegate = dimensions;
    }

    public Holder(float tension, float friction) {
        this.kind = 26;
        this.delegate = new FlingDimension(tension, friction);
    }

    @Override
    public final void putStrings(String k, Iterable values) {
        // Null key, iterable or element throws NullPointerException before anything is written.
        k.getClass();
        values.getClass();
        PrefsStore prefsStore = (PrefsStore) this.delegate;
        // Keys are encoded with false and values with true. putValue uses the same pair, so both
        // paths store entries the same way.
        String key = Keys.encode(k, false);

        ArrayList list = new ArrayList(CollectionUtils.sizeOrDefault(values, 10));

        for (Object t : values) {
            String value = (String) t;
            value.getClass();
            String encode = Keys.encode(value, true);
            list.add(encode);
        }
        prefsStore.putAll(key, list);
    }

    @Override
    public final Object getSubscribers(ProxyEndpoint endpoint, Continuation sink) {
        Set set;
        // Looks up without creating, unlike addSubscriber and findMatching. An unknown endpoint
        // gives EmptySet and leaves the store unchanged.
        set = (Set) ((SubscriptionStore) this.delegate).subscriptions.get(endpoint);
        return set == null ? EmptySet.INSTANCE : set;
    }

    @Override
    public final Object flingSuspend(FlingSource target, Float initialVelocity, Float maxVelocity, FlingBounds bounds, FlingCompletion completion) {
        float velocity = initialVelocity.floatValue();
        float value = maxVelocity.floatValue();
        AnimationState state = AnimationStates.createState(0.0f, value, 28);
        // The speed comes from initialVelocity and the direction from maxVelocity. For example,
        // initial -300 and max 2000 run at +300.
        Object runFling = FlingRunner.runFling(target, Math.signum(value) * Math.abs(velocity), velocity, state, (FlingDecayAnimationSpec) this.delegate, bounds, completion);
        // A suspension marker is passed back unchanged so the caller suspends too. Any other value
        // is a finished FlingResult.
        if (runFling == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runFling;
        }
        return (FlingResult) runFling;
    }

    @Override
    public final Object addSubscriber(ProxyEndpoint endpoint, Subscriber subscriber, Continuation sink) {
        // Creates the endpoint's set on first use.
        Set set = (Set) ((SubscriptionStore) this.delegate).getOrCreate(endpoint, new SetFactory((byte) 23));

        // re-adding moves an existing subscriber to the end
        if (!set.add(subscriber)) {
            set.remove(subscriber);
            set.add(subscriber);
        }

        // Finishes without suspending; sink is not used.
        return Unit.INSTANCE;
    }

    public void hideKeyboard() {
        View view = (View) this.delegate;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method"))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showSoftInput() {
        View view = (View) this.delegate;
        if (view != null) {
            View findFocus;
            // A view that is neither in edit mode nor a text editor defers to whatever already has
            // focus in its window. Otherwise the view takes focus itself.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                findFocus = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                findFocus = view;
            }

            if (findFocus == null) {
                // With nothing focused, the window's content root is used instead.
                findFocus = view.getRootView().findViewById(android.R.id.content);
            }
            // Only a view whose window has focus gets the posted runnable, which runs later on
            // that view's message queue.
            if (findFocus != null && findFocus.hasWindowFocus()) {
                findFocus.post(new ViewRunnable(findFocus, (byte) 18));
            }
        }
    }

    @Override
    public final Object removeMatching(ProxyEndpoint endpoint, Map attributes, Continuation sink) {
        Set set = (Set) ((SubscriptionStore) this.delegate).subscriptions.get(endpoint);
        if (set != null) {
            // Drops the endpoint's subscribers that the predicate built from attributes accepts.
            // An endpoint with no set is left alone.
            IterableHelpers.removeIf((Iterable) set, new MapMatchPredicate(attributes, (byte) 6));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float getFlingPosition(float position, float velocity) {
        FlingModel model = (FlingModel) this.delegate;
        double deceleration = model.getDeceleration(velocity);
        double coefficient = model.scaleFactor * model.referenceLength;
        // The distance is exp(constant * deceleration) * scaleFactor * referenceLength. The sign
        // of velocity chooses the direction, so velocity -500 moves toward smaller positions.
        float distance = (float) (Math.exp(1.7362676463664735 * deceleration) * coefficient);
        return Math.signum(velocity) * distance + position;
    }

    @Override
    public final float flingVelocity(float position, long time) {
        // Converts nanoseconds to whole milliseconds by truncation, so 150,999,999 ns becomes 150
        // ms. Against a 300 ms spline that gives progress 0.5.
        long durationMs = time / 1000000;
        FlingSpline flingSpline = ((FlingModel) this.delegate).splineFor(position);
        long duration = flingSpline.duration;
        // The coefficient is scaled by the signed spline distance and divided by the duration in
        // milliseconds. Multiplying by 1000 turns it into a per-second rate.
        return ((EaseCurve.pointAt(duration > 0 ? ((float) durationMs) / ((float) duration) : 1.0f).velocityCoefficient * Math.signum(flingSpline.sign)) * flingSpline.distance) / ((float) duration) * 1000.0f;
    }

    @Override
    public final float getFlingPositionAt(float startValue, float startVelocity, long nanos) {
        long elapsedMs = nanos / 1000000;
        FlingModel model = (FlingModel) this.delegate;
        FlingSpline splineFor = model.splineFor(startVelocity);
        long duration = splineFor.duration;
        // A spline with no positive duration counts as finished (progress 1), so the full distance
        // is applied.
        float progress = duration > 0 ? ((float) elapsedMs) / ((float) duration) : 1.0f;
        return startValue + (splineFor.distance * Math.signum(splineFor.sign) * EaseCurve.pointAt(progress).distanceCoefficient);
    }

    @Override
    public final long getDurationFromVelocity(float velocity) {
        // The exp term times 1000 is truncated to a long before it is multiplied by 1,000,000. The
        // result is therefore always a whole number of milliseconds, given in nanoseconds.
        return (long) (Math.exp(((FlingModel) this.delegate).getDeceleration(velocity) / 1.3582017421722412) * 1000.0) * 1000000L;
    }

    public final long calculateVelocity(long maximumVelocity) {
        PointerVelocityTracker tracker = (PointerVelocityTracker) this.delegate;
        // Both axes must be strictly positive. Written as !(x > 0), the test also rejects NaN.
        if (!(Velocities.getX(maximumVelocity) > 0.0f) || !(Velocities.getY(maximumVelocity) > 0.0f)) {
            ArgumentChecks.fail("maximumVelocity should be a positive value. You specified=".concat(Velocities.format(maximumVelocity)));
        }
        // Each axis tracker is capped by its own component, and the two results are packed back
        // into one long.
        return PrefsWriter.packFloats(((AxisVelocityTracker) tracker.xTracker).calculateVelocity(Velocities.getX(maximumVelocity)), ((AxisVelocityTracker) tracker.yTracker).calculateVelocity(Velocities.getY(maximumVelocity)));
    }

    @Override
    public final Set getSubscriptions() {
        Subscriptions subscriptions;
        subscriptions = (Subscriptions) Holder2.unwrap((PrefsStore) this.delegate);
        return subscriptions.getSubscriptions();
    }

    @Override
    public final Object findMatching(ProxyEndpoint endpoint, Map filterValues, Continuation sink) {
        candidates:
        for (Object element : (Set) ((SubscriptionStore) this.delegate).getOrCreate(endpoint, new SetFactory((byte) 24))) {
            Subscriber subscriber = (Subscriber) element;
            // An empty filter matches the first subscriber.
            if (!filterValues.isEmpty()) {
                for (Map.Entry entry : (Set<Map.Entry>) filterValues.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    if (!Intrinsics.areEqual(subscriber.attributes.get(key), value)) {
                        continue candidates;
                    }
                }
            }
            return element;
        }
        return null;
    }

    @Override
    public final RequestPipeline getDispatcher() {
        return (RequestPipeline) this.delegate;
    }

    @Override
    public final boolean isDisposed() {
        // Always reports not disposed.
        return false;
    }

    @Override
    public final ConnectResponse nextResponse() {
        try {
            IOException error = null;

            // Keeps stepping until the pipeline state is finished, so plans that ask for a
            // follow-up are retried in the same call.
            while (!((RequestPipeline) this.delegate).state.finished) {
                try {
                    ConnectPlan nextConnector = ((RequestPipeline) this.delegate).nextStep();
                    if (!nextConnector.isComplete()) {
                        ConnectResult lastResult = nextConnector.getPlan();
                        // A plan that gives neither a next plan nor an error falls back to
                        // getFallback.
                        if (lastResult.nextPlan == null && lastResult.throwable == null) {
                            lastResult = nextConnector.getFallback();
                        }
                        RequestPlan requestPlan = lastResult.nextPlan;
                        Throwable th = lastResult.throwable;
                        if (th != null) {
                            throw th;
                        }
                        if (requestPlan != null) {
                            ((RequestPipeline) this.delegate).pending.addFirst(requestPlan);
                            continue;
                        }
                    }
                    // Reached when the step was already complete or no follow-up is left; its
                    // result is returned.
                    return nextConnector.getResult();
                } catch (IOException e) {
                    // The first IOException is kept as the one thrown, and later ones are attached
                    // to it as suppressed.
                    if (error == null) {
                        error = e;
                    } else {
                        ExceptionUtils.addSuppressed(error, e);
                    }
                    // A FatalIOException ends the loop at once, without trying to recover.
                    if (e instanceof FatalIOException) {
                        throw error;
                    }
                    // When tryRecover says no, the accumulated error is thrown.
                    if (!((RequestPipeline) this.delegate).tryRecover(null)) {
                        throw error;
                    }
                }
            }
            // A pipeline that finishes without producing a response is reported as canceled.
            Errors.fail("Canceled");
            return null;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables leave unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    public final Object runWithSubscription(ChannelKey key, Function0 task) {
        // A null manager is reported through checkState before anything runs.
        if (((SubscriptionManager) this.delegate) == null) {
            Preconditions.checkState("Called runAndWatch on a manager that has been disposed of");
        }

        SubscriptionManager current = (SubscriptionManager) this.delegate;
        if (current instanceof SharedSubscriptionManager) {
            SharedSubscriptionManager shared = (SharedSubscriptionManager) current;
            ChannelKey channel = shared.channel;
            // A shared manager that already tracks a different channel is promoted. Each
            // subscriber it holds for the old channel is moved into a new batch.
            if (channel != null && !channel.equals(key)) {
                SubscriptionBatch batch = new SubscriptionBatch();
                ChannelKey previousChannel = shared.channel;
                if (previousChannel == null) {
                    Preconditions.checkState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                HashSlots slots = shared.slots;
                ArrayList pendingSubscriptions = batch.pending;

                // With no slot table, the manager holds one subscriber in single, which must be
                // non-null.
                if (slots == null) {
                    Object single = shared.single;
                    single.getClass();
                    pendingSubscriptions.add(new ChannelSubscription(single, previousChannel));
                } else {
                    // collect the key of every occupied slot
                    Object[] keys = slots.keys;
                    long[] control = slots.control;
                    // The control array has one long per group of 8 slots. Scanning stops at index
                    // length-2, and words that fail the mask test are skipped whole.
                    int lengthMinusTwo = control.length - 2;

                    if (lengthMinusTwo >= 0) {
                        int i = 0;
                        while (true) {
                            long currentWord = control[i];
                            if ((((~currentWord) << 7) & currentWord & -9187201950435737472L) != -9187201950435737472L) {
                                int b = i - lengthMinusTwo;
                                // trailingByteCount is 8 for every word except the last scanned
                                // one (i == lengthMinusTwo), which gets 7.
                                int trailingByteCount = 8 - ((~(b)) >>> 31);

                                int j;
                                for (j = 0; j < trailingByteCount; j++) {
                                    // A control byte below 128 marks an occupied slot. Its key
                                    // sits at keys[i*8 + j].
                                    if ((currentWord & 255L) < 128) {
                                        Object subscriber = keys[(i << 3) + j];
                                        pendingSubscriptions.add(new ChannelSubscription(subscriber, previousChannel));
                                    }
                                    currentWord >>= 8;
                                }

                                if (trailingByteCount != 8) {
                                    break;
                                }
                            }

                            if (i == lengthMinusTwo) {
                                break;
                            }
                            i++;
                        }
                    }
                }

                // The batch is flushed and the shared manager reset before the batch replaces it
                // as delegate, so later calls use the batch.
                batch.flush();
                shared.reset();
                this.delegate = batch;
            }
        }

        SubscriptionManager manager = (SubscriptionManager) this.delegate;
        manager.getClass();
        Function1 action = manager.createAction(key);

        Tracer tracer = Tracer.current();
        TraceScope scope = tracer.startSpan(action);
        // The manager enters the key before the span is attached. If task throws, the scope is
        // still detached and the span ended, but flush is skipped.
        manager.enter(key);
        Object compute;
        try {
            TraceScope previousScope = scope.attach();
            try {
                compute = task.invoke();
            } finally {
                TraceScope.detach(previousScope);
            }
        } finally {
            scope.end();
        }
        // Flushes only after task returns normally.
        manager.flush();
        return compute;
    }

    @Override
    public final VectorValue interpolate(long playTime, VectorValue from, VectorValue to, VectorValue velocity) {
        // These four methods expect a kind-28 holder and forward to its FlingInterpolator.
        return ((FlingInterpolator) this.delegate).interpolate(playTime, from, to, velocity);
    }

    @Override
    public final VectorValue evaluate(long playTime, VectorValue from, VectorValue to, VectorValue velocity) {
        return ((FlingInterpolator) this.delegate).evaluate(playTime, from, to, velocity);
    }

    @Override
    public final VectorValue getEvaluatedValue(VectorValue from, VectorValue to, VectorValue velocity) {
        return ((FlingInterpolator) this.delegate).getEvaluatedValue(from, to, velocity);
    }

    /**
     * Expects a kind-3 holder and replaces its Region with the rectangle's edges.
     */
    public final void setRegion(RegionRect rect) {
        ((Region) this.delegate).set(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public final long getDurationNanos(VectorValue from, VectorValue to, VectorValue velocity) {
        return ((FlingInterpolator) this.delegate).getDurationNanos(from, to, velocity);
    }

    public final void putValue(String k, String value) {
        // Null key or value throws NullPointerException before the store is touched.
        k.getClass();
        value.getClass();
        ((PrefsStore) this.delegate).put(Keys.encode(k, false), Keys.encode(value, true));
    }

    @Override
    public final FlingAxis get(int i) {
        switch (kind) {
            case 25:
                // Kind 25 returns the dimension at i and throws for an index outside the vector's
                // size. Kind 26 returns its single dimension for any index.
                return ((FlingDimension[]) this.delegate)[i];
            case 26:
                return (FlingDimension) this.delegate;
            default:
                return (FlingAxis) this.delegate;
        }
    }

    public final void pushByteString(ByteString bs) {
        // An unbalanced concatenation is split and its halves pushed left then right, keeping byte
        // order. An unbalanced string of any other type is logged and not pushed.
        if (!bs.isBalanced()) {
            if (bs instanceof ByteConcat) {
                ByteConcat concat = (ByteConcat) bs;
                pushByteString(concat.left);
                pushByteString(concat.right);
                return;
            }
            String s = String.valueOf(bs.getClass());
            Logger.warn(SelectorUtils.appendTwoAndBuild(new StringBuilder(s.length() + 49), "Has a new type of ByteString been created? Found ", s));
            return;
        }

        int bytesLength = bs.size();
        int[] minSizeByComposedDepth = ByteConcat.weights;
        int minLen1 = Arrays.binarySearch(minSizeByComposedDepth, bytesLength);
        if (minLen1 < 0) {
            // When the size is not found, this yields the index of the largest weight below it.
            // For example, with weights 8 and 13 at indexes 5 and 6, size 10 gives minLen1 = 5 and
            // minLen2 = 13.
            minLen1 = -(minLen1 + 1) - 1;
        }
        int minLen2 = minSizeByComposedDepth[minLen1 + 1];

        Stack byteStrings = (Stack) this.delegate;
        // The string is pushed as is when the stack is empty or its top is at least the next
        // weight.
        if (byteStrings.isEmpty() || ((ByteString) byteStrings.peek()).size() >= minLen2) {
            byteStrings.push(bs);
            return;
        }

        // merge smaller entries on top of the stack so sizes keep growing towards the bottom
        int index = minSizeByComposedDepth[minLen1];
        // Entries popped from the stack come before bs in byte order, so each one is joined on the
        // left.
        ByteString left = (ByteString) byteStrings.pop();
        while (true) {
            // Keeps absorbing stack entries smaller than the weight at minLen1.
            if (!byteStrings.isEmpty() && ((ByteString) byteStrings.peek()).size() < index) {
                left = new ByteConcat((ByteString) byteStrings.pop(), left);
            } else {
                ByteConcat temp = new ByteConcat(left, bs);
                // The joined string then absorbs entries below the weight after its own bucket.
                // Sizes therefore keep rising toward the bottom of the stack.
                while (!byteStrings.isEmpty()) {
                    int[] minSizeByComposedDepth2 = ByteConcat.weights;
                    int length = Arrays.binarySearch(minSizeByComposedDepth2, temp.length);
                    if (length < 0) {
                        length = -(length + 1) - 1;
                    }
                    int minLen = minSizeByComposedDepth2[length + 1];
                    if (((ByteString) byteStrings.peek()).size() >= minLen) {
                        break;
                    }
                    temp = new ByteConcat((ByteString) byteStrings.pop(), temp);
                }
                byteStrings.push(temp);
                return;
            }
        }
    }

    @Override
    public final float getInitialVelocity() {
        // Always 0, whatever the delegate.
        return 0.0f;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast into a plain throw, so checked exceptions pass through
        // undeclared. The return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
