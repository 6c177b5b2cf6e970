/*
 * Runs one of fourteen suspend bodies in a single coroutine class: switchId picks the body,
 * firstArg and secondArg hold its captured values, and label records where a suspended body
 * resumes. invoke receives the receiver and the completion, asks create for a fresh instance with
 * the same id and captures, and starts it with invokeSuspend(Unit). Each body first reads label: 0
 * runs from the start, a known nonzero label rethrows a failed result and continues after the
 * matching suspension, and any other label raises an illegal-state error. Before each suspending
 * call a body stores the label to resume at, and returning COROUTINE_SUSPENDED hands control back
 * until the completion resumes it. The bodies cover flinging, flow collection, cursor blinking,
 * ripple animation, bookmark sync and saving, a database transaction and loading into a state
 * cell.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import unnamed.CallbackSuspendLambda as SuspendLambda

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

import android.database.SQLException

import com.fibelatti.pinboard.R
import com.fibelatti.pinboard.features.sync.PendingSyncWorker

/**
 * firstArg is mutable because bodies 6, 12 and 13 overwrite it with the scope, connection or state
 * cell they must read again after resuming.
 */
class PinboardSuspendLambda2(
	@JvmField var firstArg: Any?,
	@JvmField val secondArg: Any?,
	completion: CoroutineCallback?,
	// Selects which of the merged suspend lambdas this instance runs.
	@JvmField val switchId: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	// Resume point of the state machine.
	@JvmField var label: Byte = 0

	/**
	 * Leaves firstArg null; create fills it with the receiver for ids 6 and 12, and body 13 stores
	 * its state cell there before suspending.
	 */
	constructor(secondArg: Any?, completion: CoroutineCallback?, switchId: Byte) : this(null, secondArg, completion, switchId)

	/**
	 * p1 is the receiver (a CoroutineScope, or a DatabaseConnection for id 12) and p2 the
	 * completion. For ids 2 and 3 the started body's return value is dropped and
	 * COROUTINE_SUSPENDED is returned, so invoke never reports a normal result for those two.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any? {
		val unit: Any = Unit
		val suspended: Any = COROUTINE_SUSPENDED
		return when (switchId.toInt()) {
			0 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			1 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			2 -> {
				(create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
				suspended
			}
			3 -> {
				(create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
				suspended
			}
			4 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			5 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			6 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			7 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			8 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			9 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			10 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			11 -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
			12 -> (create(p2 as CoroutineCallback?, p1 as DatabaseConnection?) as PinboardSuspendLambda2).invokeSuspend(unit)
			else -> (create(p2 as CoroutineCallback?, p1 as CoroutineScope?) as PinboardSuspendLambda2).invokeSuspend(unit)
		}
	}

	/**
	 * Builds the running instance by copying the captures with the same id and the new completion
	 * p1. The casts are nullable, so a null capture passes here; most bodies later cast it
	 * non-null, while body 3's job and body 5's trigger may stay null. The else branch fixes the
	 * id at 13.
	 */
	override fun create(p1: CoroutineCallback?, p2: Any?): CoroutineCallback {
		val second = secondArg
		return when (switchId.toInt()) {
			0 -> PinboardSuspendLambda2(firstArg as ScrollHandler?, second as PackedVelocity?, p1, 0)
			1 -> PinboardSuspendLambda2(firstArg as SharedFlowSource?, second as TypedHolder?, p1, 1)
			2 -> PinboardSuspendLambda2(firstArg as SharedCollectable?, second as TypedHolder?, p1, 2)
			3 -> PinboardSuspendLambda2(firstArg as TaskJob?, second as CursorBlink?, p1, 3)
			4 -> PinboardSuspendLambda2(firstArg as Collectable?, second as StateHolder?, p1, 4)
			5 -> PinboardSuspendLambda2(firstArg as ScrollTrigger?, second as ListScroller?, p1, 5)
			6 -> {
				val lambda = PinboardSuspendLambda2(second as RippleHandle?, p1, 6)
				lambda.firstArg = p2
				lambda
			}
			7 -> PinboardSuspendLambda2(firstArg as Bookmark?, second as PendingSyncWorker?, p1, 7)
			8 -> PinboardSuspendLambda2(firstArg as SharingViewModel?, second as Bookmark?, p1, 8)
			9 -> PinboardSuspendLambda2(firstArg as EditBookmarkViewModel?, second as Bookmark?, p1, 9)
			10 -> PinboardSuspendLambda2(firstArg as Collectable?, second as StateReceiver?, p1, 10)
			11 -> PinboardSuspendLambda2(firstArg as TaskJob?, second as GatedFlow?, p1, 11)
			12 -> {
				val lambda = PinboardSuspendLambda2(second as HapticRippleEvent?, p1, 12)
				lambda.firstArg = p2
				lambda
			}
			else -> PinboardSuspendLambda2(second as SuspendableEvent?, p1, 13)
		}
	}

	/**
	 * taskContext is read once up front; bodies 1 and 2 take their frame clock from it.
	 */
	override fun invokeSuspend(result: Any?): Any? {
		val context = taskContext
		val unit: Any = Unit
		val suspended: Any = COROUTINE_SUSPENDED
		when (switchId.toInt()) {
			// Flings by the captured velocity along the handler's axis: the packed velocity is
			// scaled by -1 when the handler is reversed, then its y part is used for a vertical
			// axis and its x part otherwise. Example: packed (3, -4), reversed and vertical gives
			// (-3, 4) and a delta of 4.
			0 -> {
				val handler = firstArg as ScrollHandler
				val state = label.toInt()
				if (state != 0) {
					if (state != 1 && state != 2) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					return unit
				}
				ResultChecks.throwOnFailure(result)
				val velocity = (secondArg as PackedVelocity).packed
				val scaled = if (handler.isReversed()) {
					VelocityMath.times(-1.0f, velocity)
				} else {
					VelocityMath.times(1.0f, velocity)
				}
				val delta = if (handler.orientation == Axis.Vertical) VelocityMath.y(scaled) else VelocityMath.x(scaled)
				label = 1
				if (handler.fling(delta, this) === suspended) {
					return suspended
				}
				return unit
			}
			// Waits for one frame on the context's frame clock, then collects the shared flow
			// through a dispatching collector; a null sharedFlow() ends the body at once. The
			// collection step always returns COROUTINE_SUSPENDED, and a resume at label 2 only
			// rethrows a failure or reaches nothingValue, so the collection is treated as never
			// finishing normally.
			1 -> {
				val state = label.toInt()
				if (state != 0) {
					if (state != 1) {
						if (state != 2) {
							Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						} else {
							ResultChecks.throwOnFailure(result)
							Unreachable.nothingValue()
						}
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val action = FrameStep(14)
					label = 1
					if (CoroutineContexts.frameClock(context).withFrame(ActionHandler2(action, 2), this) === suspended) {
						return suspended
					}
				}
				val flow = (firstArg as SharedFlowSource).sharedFlow() ?: return unit
				val collector = DispatchingContinuation(secondArg as TypedHolder, 0)
				label = 2
				SharedFlows.collectShared(flow as SharedCollectable, collector, this)
				return suspended
			}
			// Same frame wait as body 1, but collects the captured flow directly; if collect
			// returns without suspending, the body reaches nothingValue.
			2 -> {
				val state = label.toInt()
				if (state != 0) {
					if (state != 1) {
						if (state != 2) {
							Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultChecks.throwOnFailure(result)
						Unreachable.nothingValue()
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val action = FrameStep(18)
					label = 1
					if (CoroutineContexts.frameClock(context).withFrame(ActionHandler2(action, 2), this) === suspended) {
						return suspended
					}
				}
				val flow: Collectable = firstArg as SharedCollectable
				val collector = DispatchingContinuation(secondArg as TypedHolder, 1)
				label = 2
				if (flow.collect(collector, this) === suspended) {
					return suspended
				}
				Unreachable.nothingValue()
				return null
			}
			// Blinks a cursor by writing alpha. Label 1 resumes after the previous job was joined
			// and falls through to phase 0; labels 2 to 4 resume inside the try below.
			3 -> {
				val service = secondArg as CursorBlink
				val alpha = service.alpha
				val state = label.toInt()
				if (state == 0) {
					ResultChecks.throwOnFailure(result)
					// A previous job is cancelled and joined first, so its loop stops before this
					// one writes alpha.
					val job = firstArg as TaskJob?
					if (job != null) {
						label = 1
						job.cancel(null)
						if (job.join(this) === suspended) {
							return suspended
						}
					}
				} else if (state == 1) {
					ResultChecks.throwOnFailure(result)
				} else if (state != 2 && state != 3 && state != 4) {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				// 0: show and maybe wait, 1: wait before the blink loop, 2: inside the blink loop
				var phase = 0
				// Any exception, including cancellation, resets alpha to 0 before rethrowing, so a
				// stopped cursor is left hidden.
				try {
					// Label 3 resumes after a visible wait and goes straight to hiding; label 4
					// resumes after a hidden wait, shows the cursor again and re-enters the
					// visible wait through phase 1.
					when (state) {
						2 -> {
							ResultChecks.throwOnFailure(result)
							throw NothingValueException(0)
						}
						3 -> {
							ResultChecks.throwOnFailure(result)
							phase = 2
						}
						4 -> {
							ResultChecks.throwOnFailure(result)
							alpha.setFloat(1.0f)
							phase = 1
						}
					}
					if (phase == 0) {
						alpha.setFloat(1.0f)
						// A cursor that does not blink stays at alpha 1 until cancelled; a resume
						// at label 2 only rethrows.
						if (!service.blinks) {
							label = 2
							Delays.awaitCancellation(this)
							return suspended
						}
						phase = 1
					}
					if (phase == 1) {
						label = 3
						if (Delays.delay(500L, this) === suspended) {
							return suspended
						}
					}
					// Each pass hides for delay(500L) and then shows for delay(500L). When a delay
					// suspends, the label already set picks the step to resume at: 4 after hiding,
					// 3 after showing.
					do {
						alpha.setFloat(0.0f)
						label = 4
						if (Delays.delay(500L, this) === suspended) {
							break
						}
						alpha.setFloat(1.0f)
						label = 3
					} while (Delays.delay(500L, this) !== suspended)
					return suspended
				} catch (error: Throwable) {
					alpha.setFloat(0.0f)
					throw error
				}
			}
			// Collects source into a collector bound to holder; the body finishes when the
			// collection does.
			4 -> {
				val holder = secondArg as StateHolder
				val source = firstArg as Collectable
				val state = label.toInt()
				if (state != 0) {
					if (state != 1 && state != 2) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					return unit
				}
				ResultChecks.throwOnFailure(result)
				val collector = DispatchingContinuation(holder, 4)
				label = 1
				if (source.collect(collector, this) === suspended) {
					return suspended
				}
				return unit
			}
			// With no trigger the body ends at once; otherwise it waits delay(200L) and then calls
			// scrollTo with 0 on the list.
			5 -> {
				val state = label.toInt()
				if (state != 0) {
					if (state != 1) {
						if (state == 2) {
							ResultChecks.throwOnFailure(result)
							return unit
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					if ((firstArg as ScrollTrigger?) == null) {
						return unit
					}
					label = 1
					if (Delays.delay(200L, this) === suspended) {
						return suspended
					}
				}
				val content = secondArg as ListScroller
				label = 2
				if (ListScroller.scrollTo(content, 0, this) !== suspended) {
					return unit
				}
				return suspended
			}
			// Loops while the scope is active: receive an interaction from the handle's channel,
			// animate it with a radius of toPx(6f) and a width of toPx(1f) from the handle's
			// density, then receive the next one. When the scope is no longer active, or on any
			// exception, activeRipple is cleared.
			6 -> {
				val handle = secondArg as RippleHandle
				val state = label.toInt()
				val scope: CoroutineScope
				if (state == 0) {
					ResultChecks.throwOnFailure(result)
					scope = firstArg as CoroutineScope
				} else if (state == 1 || state == 2) {
					scope = firstArg as CoroutineScope
				} else {
					Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
					return null
				}
				try {
					var received: Any?
					if (state == 1) {
						ResultChecks.throwOnFailure(result)
						received = result
					} else {
						if (state == 2) {
							ResultChecks.throwOnFailure(result)
						}
						if (!CoroutineContexts.isActive(scope.scopeContext())) {
							handle.activeRipple = null
							return unit
						}
						val channel = handle.channel
						// The scope goes back into firstArg before each suspension because both
						// resume paths read it from there.
						firstArg = scope
						label = 1
						received = channel.receive(this)
						if (received === suspended) {
							return suspended
						}
					}
					do {
						val interaction = received as InteractionEvent
						val radius = handle.density.toPx(6.0f)
						val width = handle.density.toPx(1.0f)
						val animation = handle.animation
						firstArg = scope
						label = 2
						if (handle.animate(animation, interaction, radius, width, this) === suspended) {
							break
						}
						if (!CoroutineContexts.isActive(scope.scopeContext())) {
							handle.activeRipple = null
							return unit
						}
						val channel = handle.channel
						firstArg = scope
						label = 1
						received = channel.receive(this)
					} while (received !== suspended)
					return suspended
				} catch (error: Throwable) {
					handle.activeRipple = null
					throw error
				}
			}
			// Sends the bookmark's pending operation to the worker's repository: ADD and UPDATE
			// both call add, while DELETE, ARCHIVE and UNARCHIVE call their own methods. A null
			// pendingSync skips the repository and keeps Unit. Labels 1 to 4 all resume the same
			// way, by unwrapping the value from the Outcome result.
			7 -> {
				val repository = (secondArg as PendingSyncWorker).repository
				val bookmark = firstArg as Bookmark
				val state = label.toInt()
				var outcome: Any? = unit
				if (state != 0) {
					if (state != 1 && state != 2 && state != 3 && state != 4) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					outcome = (result as Outcome).value
				} else {
					ResultChecks.throwOnFailure(result)
					when (bookmark.pendingSync) {
						null -> {}
						SyncOperation.ADD, SyncOperation.UPDATE -> {
							label = 1
							outcome = repository.add(bookmark, this)
							if (outcome === suspended) {
								return suspended
							}
						}
						SyncOperation.DELETE -> {
							label = 2
							outcome = repository.delete(bookmark, this)
							if (outcome === suspended) {
								return suspended
							}
						}
						SyncOperation.ARCHIVE -> {
							label = 3
							outcome = repository.archive(bookmark, this)
							if (outcome === suspended) {
								return suspended
							}
						}
						SyncOperation.UNARCHIVE -> {
							label = 4
							outcome = repository.unarchive(bookmark, this)
							if (outcome === suspended) {
								return suspended
							}
						}
					}
				}
				return Outcome(outcome)
			}
			// Marks the sharing screen as saving with its feedback kept, then looks up an existing
			// bookmark by url and id; a failed lookup counts as none found.
			8 -> {
				val bookmark = secondArg as Bookmark
				val viewModel = firstArg as SharingViewModel
				val screenState = viewModel.screenState
				val settings = viewModel.settings
				val state = label.toInt()
				val found: Any?
				if (state != 0) {
					if (state != 1) {
						if (state == 2) {
							ResultChecks.throwOnFailure(result)
							return unit
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					found = (result as Outcome).value
				} else {
					ResultChecks.throwOnFailure(result)
					// compareAndSet retry loop: the update is applied only if screenState still
					// holds the value just read, otherwise it reads again and retries.
					do {
						val current = screenState.value
						val feedback = (current as SaveState).feedback
					} while (!screenState.compareAndSet(current, SaveState(true, feedback)))
					val repository = viewModel.repository
					val url = bookmark.url
					val id = bookmark.id
					label = 1
					found = repository.findExisting(url, id, this)
					if (found === suspended) {
						return suspended
					}
				}
				// The copy takes privacy, read-later and tags from settings, using false where the
				// privacy or read-later setting is null.
				val existing = (if (found !is OutcomeFailure) found else null) as Bookmark?
				val defaultPrivate = (settings as UserSettingsImpl).defaultPrivate()
				val isPrivate: Boolean = defaultPrivate ?: false
				val defaultReadLater = (settings as UserSettingsImpl).defaultReadLater()
				val updated = Bookmark.copy(bookmark, null, null, null, null, null, null, isPrivate,
					defaultReadLater ?: false, (settings as UserSettingsImpl).defaultTags(), null, 129279)
				// A match ends saving with the posts_existing_feedback string and emits the
				// existing bookmark instead of saving the copy.
				if (existing != null) {
					do {
						val current = screenState.value
						val feedback: Int? = R.string.posts_existing_feedback
					} while (!screenState.compareAndSet(current, SaveState(false, feedback)))
					ViewModelEvents.emit(viewModel, BookmarkEvent(existing))
					return unit
				}
				// In edit-before-save mode the copy is emitted for editing rather than saved, and
				// saving ends with the current feedback.
				if ((settings as UserSettingsImpl).editMode() is EditBeforeSave) {
					do {
						val current = screenState.value
						val feedback = (current as SaveState).feedback
					} while (!screenState.compareAndSet(current, SaveState(false, feedback)))
					ViewModelEvents.emit(viewModel, BookmarkEvent(updated))
					return unit
				}
				label = 2
				if (viewModel.saveBookmark(updated, this) !== suspended) {
					return unit
				}
				return suspended
			}
			// Marks the edit state as saving, then runs the update use case when bookmark.existing
			// is true and the add use case otherwise, which includes null because areEqual
			// compares with true. Labels 1 and 2 resume the same way, by unwrapping the Outcome
			// value.
			9 -> {
				val bookmark = secondArg as Bookmark
				val viewModel = firstArg as EditBookmarkViewModel
				val screenState = viewModel.screenState
				val state = label.toInt()
				val saved: Any?
				if (state == 0) {
					ResultChecks.throwOnFailure(result)
					do {
						val current = screenState.value
					} while (!screenState.compareAndSet(current,
							EditState.copy(current as EditState, true, null, null, false, null, false, 254)))
					if (Intrinsics.areEqual(bookmark.existing, true)) {
						val useCase = viewModel.updateUseCase
						label = 1
						saved = useCase.run(bookmark, this)
						if (saved === suspended) {
							return suspended
						}
					} else {
						val useCase = viewModel.addUseCase
						label = 2
						saved = useCase.run(bookmark, this)
						if (saved === suspended) {
							return suspended
						}
					}
				} else {
					if (state != 1 && state != 2) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					saved = (result as Outcome).value
				}
				// On success saving ends, Outcome(true) is recorded and the saved bookmark is
				// emitted; when exceptionOf finds an error, saving ends and an OutcomeFailure
				// wrapping it is recorded. Both updates use the same compareAndSet retry loop.
				if (saved !is OutcomeFailure) {
					val savedBookmark = saved as Bookmark
					do {
						val current = screenState.value
						val done: Boolean = true
					} while (!screenState.compareAndSet(current,
							EditState.copy(current as EditState, false, null, Outcome(done), false, null, false, 250)))
					ViewModelEvents.emit(viewModel, BookmarkEvent(savedBookmark))
				}
				val error = Outcome.exceptionOf(saved)
				if (error != null) {
					do {
						val current = screenState.value
						val failure = OutcomeFailure(error)
					} while (!screenState.compareAndSet(current,
							EditState.copy(current as EditState, false, null, Outcome(failure), false, null, false, 250)))
				}
				return unit
			}
			// Same collection pattern as body 4, with the collector bound to a StateReceiver.
			10 -> {
				val receiver = secondArg as StateReceiver
				val source = firstArg as Collectable
				val state = label.toInt()
				if (state != 0) {
					if (state != 1 && state != 2) {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
					return unit
				}
				ResultChecks.throwOnFailure(result)
				val collector = DispatchingContinuation(receiver, 10)
				label = 1
				if (source.collect(collector, this) === suspended) {
					return suspended
				}
				return unit
			}
			// Waits for the captured job to finish, then for the gate's awaitOpen.
			11 -> {
				val state = label.toInt()
				if (state != 0) {
					if (state != 1) {
						if (state == 2) {
							ResultChecks.throwOnFailure(result)
							return unit
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val job = firstArg as TaskJob
					label = 1
					if (job.join(this) === suspended) {
						return suspended
					}
				}
				val gate = secondArg as GatedFlow
				label = 2
				if (gate.awaitOpen(this) !== suspended) {
					return unit
				}
				return suspended
			}
			// Uses the DatabaseConnection receiver: if it is already in a transaction, an empty
			// set is returned; otherwise the event's block runs in an IMMEDIATE transaction and
			// its Set result is returned. An SQLException, thrown either when the transaction
			// starts or when the body resumes with a failure, also yields an empty set.
			12 -> {
				val state = label.toInt()
				var rows: Any? = null
				if (state == 2) {
					try {
						ResultChecks.throwOnFailure(result)
						rows = result
					} catch (e: SQLException) {
						return EmptyCollections.EMPTY_SET
					}
				} else {
					val connection: DatabaseConnection
					val inTransaction: Any?
					if (state == 1) {
						connection = firstArg as DatabaseConnection
						ResultChecks.throwOnFailure(result)
						inTransaction = result
					} else if (state == 0) {
						ResultChecks.throwOnFailure(result)
						connection = firstArg as DatabaseConnection
						firstArg = connection
						label = 1
						inTransaction = connection.inTransaction(this)
						if (inTransaction === suspended) {
							return suspended
						}
					} else {
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					if (inTransaction as Boolean) {
						return EmptyCollections.EMPTY_SET
					}
					try {
						val type = TransactionType.IMMEDIATE
						val block = TransactionBlock(secondArg as HapticRippleEvent, null, 2)
						// firstArg is cleared before the transaction, since the label 2 resume
						// reads only the result.
						firstArg = null
						label = 2
						rows = connection.withTransaction(type, block, this)
						if (rows === suspended) {
							return suspended
						}
					} catch (e: SQLException) {
						return EmptyCollections.EMPTY_SET
					}
				}
				return rows as Set<*>
			}
			else -> {
				val event = secondArg as SuspendableEvent
				val state = label.toInt()
				if (state != 0) {
					if (state != 1) {
						if (state == 2) {
							val cell = firstArg as StateCell
							ResultChecks.throwOnFailure(result)
							cell.publish(result)
							return unit
						}
						Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
						return null
					}
					ResultChecks.throwOnFailure(result)
				} else {
					ResultChecks.throwOnFailure(result)
					val loader = event.loader
					label = 1
					if (loader.prepare(this) === suspended) {
						return suspended
					}
				}
				val cell = event.state
				val loader = event.loader
				firstArg = cell
				label = 2
				val store = loader.store
				val loaded = ContextSwitch.withContext(store.dispatcher, StoreReadBlock(store, null, 1), this)
				if (loaded !== suspended) {
					cell.publish(loaded)
					return unit
				}
				return suspended
			}
		}
	}
}
