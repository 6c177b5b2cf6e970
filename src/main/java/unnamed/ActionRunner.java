/*
 * One Function1 holding many different callbacks, chosen by the caseIndex byte fixed at
 * construction. invoke casts the four stored fields and its argument to the types that case
 * expects, then runs that case's body. The cases cover animation frame steps, handler
 * registration, drag consumption, about-screen and post-option actions, list building, channel
 * reads, text submission and session closing. Most return Unit; cases 1 and 3 return a handle
 * object instead, and the unreachable branches return null. Any Throwable, checked or not, leaves
 * invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.fibelatti.pinboard.R;
import com.fibelatti.pinboard.features.licenses.OssLicensesActivity;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.List;

public final class ActionRunner implements Function1 {

	/**
	 * Values 0 to 9 select a numbered case in invoke; any other value falls to the default case.
	 */
	public final byte caseIndex;

	/**
	 * What these four fields hold depends on caseIndex; for example, case 7 reads context as the
	 * byte-count holder and extra as a coroutine context.
	 */
	public final Object callback;

	public final Object context;

	public final Object dataHolder;

	public final Object extra;


	/**
	 * Builds the post-option runner for case 8 from an edit callback, an Android context, the post
	 * and a link opener.
	 */
	public ActionRunner(Function1 callback, Context context, Post post, LinkOpener urlOpener) {
		this.caseIndex = 8;
		this.callback = callback;
		this.context = context;
		this.dataHolder = post;
		this.extra = urlOpener;
	}

	/**
	 * General form: the caller picks caseIndex and must pass values whose types match that case's
	 * casts, or invoke throws ClassCastException.
	 */
	public ActionRunner(Object context, Object dataHolder, Object callback, Object extra, byte caseIndex) {
		this.caseIndex = caseIndex;
		this.context = context;
		this.dataHolder = dataHolder;
		this.callback = callback;
		this.extra = extra;
	}

	/**
	 * Builds the channel-read runner for case 7, keeping the byte-count holder, channel, request
	 * info and coroutine context.
	 */
	public ActionRunner(IntHolder context, ChannelSource channel, ChannelOwner owner, RequestInfo callback, CoroutineContext resourceHandle) {
		this.caseIndex = 7;
		this.context = context;
		this.dataHolder = channel;
		this.callback = callback;
		this.extra = resourceHandle;
	}

	@Override
	public final Object invoke(Object above) {
		try {
			byte index = caseIndex;
			Unit result = null;
			// Read only by the default case: with no close condition supplied, the closer is
			// closed.
			boolean closeByDefault = true;
			Unit unit = Unit.INSTANCE;
			Object extra = this.extra;
			Object callback = this.callback;
			Object dataHolder = this.dataHolder;
			Object context = this.context;
			switch (index) {
				case 0: {
					AnimatableHost host = (AnimatableHost) context;
					AnimationState animationState = (AnimationState) dataHolder;
					Function1 addActionAfterEnd = (Function1) callback;
					BooleanHolder endAnimation = (BooleanHolder) extra;
					RunningAnimation running = (RunningAnimation) above;
					// Copies the running animation's state into the host, then clamps the current
					// value. If clamping changed it, both states take the clamped value, the
					// animation stops and endAnimation is set, so the caller learns it ended at a
					// bound. The after-end callback runs in either branch when present.
					AnimationHelpers.syncState(running, host.internalState);
					ValueState current = running.currentValue;
					Object clamped = host.clamp(current.getValue());
					if (!Intrinsics.areEqual(clamped, current.getValue())) {
						host.internalState.valueState.setValue(clamped);
						animationState.valueState.setValue(clamped);
						if (addActionAfterEnd != null) {
							addActionAfterEnd.invoke(host);
						}
						running.stop();
						endAnimation.value = true;
					} else if (addActionAfterEnd != null) {
						addActionAfterEnd.invoke(host);
					}
					return unit;
				}

				case 1: {
					DispatchOwner owner = (DispatchOwner) context;
					HandlerRegistry registry = (HandlerRegistry) dataHolder;
					RegistryKey key = (RegistryKey) callback;
					DispatchOptions options = (DispatchOptions) extra;
					EffectScope scope = (EffectScope) above;
					// Registration happens only for an enabled owner. The new Registration is
					// stored in the registry, the bridge's ref and the owner, so each can reach
					// it. A handle is returned either way.
					if (owner.isEnabled()) {
						TypedHolder handler = owner.handler;
						CallbackHandle startCallback = owner.startCallback;
						CallbackHandle finishCallback = owner.finishCallback;
						RegistrationRef ref = new RegistrationRef();
						HandlerBridge bridge = new HandlerBridge(handler, startCallback, ref, (byte) 27);
						ListenerStore store = registry.store;
						store.register(key, options, bridge, finishCallback);
						Registration registration = new Registration(registry, store);
						registry.current.set(registration);
						ref.registration = registration;
						owner.registration = registration;
					}
					return new SimpleHandle((byte) 1);
				}

				case 2: {
					ValueState progressDelegate = (MutableState) context;
					TransitionGroup group = (TransitionGroup) dataHolder;
					Ref.FloatRef speedScale = (Ref.FloatRef) callback;
					CoroutineScope scope = (CoroutineScope) extra;
					long frameTimeNanos = (Long) above;
					ValueState frameClock = (ValueState) progressDelegate.getValue();
					// A clock held in the delegate overrides the frame time for playback, but
					// startTimeNanos is still reset from the frame time.
					long now = frameClock != null ? ((Number) frameClock.getValue()).longValue() : frameTimeNanos;
					long startTime = group.startTimeNanos;
					ItemVector animations = group.animations;
					int i = 0;
					// The group starts over when it has never run (startTimeNanos is
					// Long.MIN_VALUE) or when the duration scale has changed. Every child is
					// marked to restart, and the new scale is remembered.
					if (startTime == Long.MIN_VALUE || speedScale.element != AnimationHelpers.durationScale(scope.getCoroutineContext())) {
						group.startTimeNanos = frameTimeNanos;
						Object[] content = animations.items;
						int size = animations.size;
						for (int j = 0; j < size; j++) {
							((ChildAnimation) content[j]).restart = true;
						}
						speedScale.element = AnimationHelpers.durationScale(scope.getCoroutineContext());
					}
					float speed = speedScale.element;
					if (speed == 0.0F) {
						// Without a duration scale every animation jumps straight to its target.
						Object[] content = animations.items;
						int size = animations.size;
						for (; i < size; i++) {
							ChildAnimation animation = (ChildAnimation) content[i];
							Object target = animation.animation.targetValue;
							animation.valueState.setValue(target);
							animation.restart = true;
						}
					} else {
						// Play time is elapsed nanoseconds divided by the scale; for example,
						// 1,000,000 ns elapsed at scale 2.0 gives 500,000 ns. A restarting child
						// takes this play time as its offset, so its own elapsed time starts at
						// zero.
						long playTime = (long) ((now - group.startTimeNanos) / speed);
						Object[] content = animations.items;
						int size = animations.size;
						boolean allFinished = true;
						for (int j = 0; j < size; j++) {
							ChildAnimation animation = (ChildAnimation) content[j];
							boolean finished = animation.finished;
							if (!finished) {
								animation.owner.runningFlag.setValue(Boolean.FALSE);
								if (animation.restart) {
									animation.restart = false;
									animation.startOffset = playTime;
								}
								long elapsed = playTime - animation.startOffset;
								Object value = animation.animation.valueAt(elapsed);
								animation.valueState.setValue(value);
								// Finished children are skipped on later frames; runningState
								// stays true while any child is unfinished.
								finished = animation.animation.isFinishedAt(elapsed);
								animation.finished = finished;
							}
							if (!finished) {
								allFinished = false;
							}
						}
						group.runningState.setValue(!allFinished);
					}
					return unit;
				}

				case 3: {
					SourceTracker tracker = (SourceTracker) context;
					SessionLock cacheStore = (SessionLock) dataHolder;
					PendingState file = (PendingState) callback;
					CacheHandle entryHandle = (CacheHandle) extra;
					EffectScope scope = (EffectScope) above;
					tracker.editor = new CacheEditor(cacheStore, file, entryHandle);
					return new DisposeAction(tracker, (byte) 11);
				}

				case 4: {
					Ref.FloatRef consumed = (Ref.FloatRef) context;
					EffectSpec effectSpec = (EffectSpec) dataHolder;
					FrictionModel friction = (FrictionModel) callback;
					Function1 target = (Function1) extra;
					RunningAnimation running = (RunningAnimation) above;
					// delta is the new value minus what has already been consumed; for example,
					// value 30 after 20 consumed gives 10. If the spec leaves a non-zero part of
					// delta unconsumed, the animation stops without counting delta; otherwise
					// delta is added to consumed.
					float delta = ((Number) running.currentValue.getValue()).floatValue() - consumed.element;
					if (!SharedHelpers.isRoundedToZero(delta)) {
						if (!SharedHelpers.isRoundedToZero(delta - effectSpec.consume(friction, delta))) {
							running.stop();
							return unit;
						}
						consumed.element += delta;
					}
					// The target predicate sees the running total and stops the animation once it
					// returns true.
					if ((Boolean) target.invoke(consumed.element)) {
						running.stop();
					}
					return unit;
				}

				case 5: {
					Activity activity = (Activity) context;
					LinkOpener linkOpener = (LinkOpener) dataHolder;
					ValueState onSelect = (MutableState) callback;
					ValueState onBack = (MutableState) extra;
					AboutAction action = (AboutAction) above;
					// The select and back callbacks are read from their states at call time, so
					// the latest callback assigned to each state is the one invoked.
					if (action instanceof SelectAction) {
						((Function1) onSelect.getValue()).invoke(((SelectAction) action).value);
					} else if (action.equals(BackAction.INSTANCE)) {
						((Function0) onBack.getValue()).invoke();
					} else if (action.equals(FeedbackAction.INSTANCE)) {
						// Actions that need an Activity do nothing when it is null.
						if (activity != null) {
							Context applicationContext = activity.getApplicationContext();
							AppConfig preferences = (AppConfig) ((AppComponent) (AppEntryPoint) Casts.cast(
									CssEscaper.unwrap(applicationContext.getApplicationContext()), AppEntryPoint.class))
									.clockProvider.get();
							// The message body carries the platform release, SDK level and current
							// app mode, followed by a separator line before the user's own text.
							String emailData = new StringBuilder("Android Version: " + Build.VERSION.RELEASE + " (SDK "
									+ Build.VERSION.SDK_INT + ")").append('\n')
									.append("Current Service: " + preferences.appMode.getValue())
									.append("\n---\n\n")
									.toString();
							Intent intent = new Intent("android.intent.action.SENDTO", Uri.parse("mailto:"));
							intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@app.example"});
							intent.putExtra("android.intent.extra.SUBJECT",
									"Pinkt (3.20) \u2014 Feature request / Bug report");
							intent.putExtra("android.intent.extra.TEXT", emailData);
							activity.startActivity(Intent.createChooser(intent,
									activity.getString(R.string.error_send_email)));
						}
					} else if (action.equals(RateAction.INSTANCE)) {
						((AndroidLinkOpener) linkOpener).open("https://play.google.com/store/apps/details?id=com.example.app");
					} else if (action.equals(ShareAppAction.INSTANCE)) {
						if (activity != null) {
							String shareText = activity.getString(R.string.share_text,
									"https://play.google.com/store/apps/details?id=com.example.app");
							ShareUtils.shareText(activity, R.string.share_title, shareText);
						}
					} else if (action.equals(PrivacyPolicyAction.INSTANCE)) {
						((AndroidLinkOpener) linkOpener).open("https://maker.example/privacy-policy/pinkt");
					} else {
						// An action of any other kind goes to Errors.unreachable, and null is
						// returned after it.
						if (!action.equals(LicensesAction.INSTANCE)) {
							Errors.unreachable();
							return result;
						}
						if (activity != null) {
							activity.startActivity(new Intent(activity, OssLicensesActivity.class));
						}
					}
					result = unit;
					return result;
				}

				case 6: {
					List items = (List) context;
					SelectionState selection = (SelectionState) dataHolder;
					Function1 onItemClick = (Function1) callback;
					Function1 onItemAction = (Function1) extra;
					ListBuilder listScope = (ListBuilder) above;
					// The list scope receives the item count and key, type and content mappers
					// that all index into the same items list.
					KeyFactory keyFactory = new KeyFactory((byte) 23);
					int size = items.size();
					KeyMapper keyMapper = new KeyMapper(keyFactory, items, (byte) 17);
					ItemTypeMapper typeMapper = new ItemTypeMapper(items, (byte) 5);
					ItemContent itemContent = new ItemContent(items, selection, onItemClick, onItemAction, (byte) 0);
					listScope.items(size, keyMapper, typeMapper, new ComposableLambda(802480018, true, itemContent));
					return unit;
				}

				case 7: {
					IntHolder bytesRead = (IntHolder) context;
					ReadableByteChannel channel = (ChannelSource) dataHolder;
					RequestInfo request = (RequestInfo) callback;
					CoroutineContext handle = (CoroutineContext) extra;
					ByteBuffer buffer = (ByteBuffer) above;
					int read;
					try {
						// The channel's read count, -1 at end of stream, is stored in bytesRead.
						read = channel.read(buffer);
					} catch (Throwable e) {
						Object outcome;
						try {
							// On a read failure, a cause taken from the coroutine context replaces
							// the caught exception; if that lookup itself throws, the caught
							// exception is used. A SocketTimeoutException is wrapped with the
							// request details before it is thrown.
							outcome = ErrorUnwrapper.of(handle).cause();
						} catch (Throwable e1) {
							outcome = ResultKt.createFailure(e1);
						}
						Throwable error = (Throwable) (!(outcome instanceof Result.Failure) ? outcome : e);
						throw error instanceof SocketTimeoutException ? TimeoutErrors.wrap(request, error) : error;
					}
					bytesRead.value = read;
					return unit;
				}

				case 8: {
					Function1 onEdit = (Function1) callback;
					Context androidContext = (Context) context;
					Post post = (Post) dataHolder;
					LinkOpener linkOpener = (LinkOpener) extra;
					LabeledIcon option = (LabeledIcon) above;
					// Edit hands the option's item to the callback, and copy uses the stored
					// post's title or its default plus the post's URL. Share and open use the
					// option's own item URL.
					if (option instanceof EditOption) {
						onEdit.invoke(((EditOption) option).item);
					} else if (option instanceof CopyOption) {
						ShareUtils.copy(androidContext, post.getTitleOrDefault(), post.url);
					} else if (option instanceof ShareOption) {
						ShareUtils.shareText(androidContext, R.string.posts_share_title, ((ShareOption) option).item.url);
					} else {
						if (!(option instanceof OpenOption)) {
							Errors.unreachable();
							return result;
						}
						String url = ((OpenOption) option).item.url;
						((AndroidLinkOpener) linkOpener).open(url);
					}
					result = unit;
					return result;
				}

				case 9: {
					Function2 handler = (Function2) context;
					Object argument = dataHolder;
					KeyboardControl keyboard = (KeyboardControl) callback;
					FocusHandle focus = (FocusHandle) extra;
					String text = (String) above;
					// The handler gets the captured argument and the entered text first; then the
					// keyboard, if present, is hidden and focus is cleared.
					handler.invoke(argument, text);
					if (keyboard != null) {
						((DefaultKeyboardControl) keyboard).hide();
					}
					FocusHandle.clear(focus);
					return unit;
				}

				default: {
					Function0 onDone = (Function0) context;
					Function0 closeCondition = (Function0) dataHolder;
					Session session = (Session) callback;
					Object token = extra;
					Closer closer = (Closer) above;
					// onDone always runs first. The closer closes when closeCondition returns
					// true, or by default when there is no condition. The session releases the
					// token in every case.
					onDone.invoke();
					if (closeCondition != null ? ((Boolean) closeCondition.invoke()).booleanValue() : closeByDefault) {
						closer.close();
					}
					session.release(token);
					return unit;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Casting to the inferred type T lets any Throwable, checked ones included, be thrown without
	 * a throws clause; the return type exists only so callers can write throw rethrow(...).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
