/*
 * Three suspend bodies over one Post, selected by kind. Kind 2 flips the post's readLater flag and
 * submits the copy through model.submit. Kind 1 runs a kind-0 updater through Launching.runWith on
 * Workers.background. Kind 0 saves the post through the repository with the current session key
 * and adds the post's id to savedIds. It then writes a success or failure Outcome into the editor
 * UI state. Each instance is used once: invoke makes a fresh one via create, and started marks
 * resumption.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class StateUpdater(
    model: EditorModel,
    state: Post,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte = kind

    @JvmField
    val model: EditorModel = model

    @JvmField
    val state: Post = state

    override fun invoke(o: Any?, o1: Any?): Any? {
        val b = kind
        val done = Result.success<Any?>(Unit)
        val taskScope = o as TaskScope
        val completion = o1 as kotlin.coroutines.Continuation<Any?>
        return when (b.toInt()) {
            0 -> (create(completion, taskScope) as StateUpdater).invokeSuspend(done)
            1 -> (create(completion, taskScope) as StateUpdater).invokeSuspend(done)
            else -> (create(completion, taskScope) as StateUpdater).invokeSuspend(done)
        }
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>) = create(completion as kotlin.coroutines.Continuation<Any?>, value)
    fun create(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        val b = kind
        val state = this.state
        val model = this.model
        return when (b.toInt()) {
            0 -> StateUpdater(model, state, completion, 0)
            1 -> StateUpdater(model, state, completion, 1)
            else -> StateUpdater(model, state, completion, 2)
        }
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val o = r.value
        val b = kind
        val state = this.state
        val defaultEnabled = false
        var done: Any? = Unit
        val model = this.model
        val suspended = COROUTINE_SUSPENDED
        when (b.toInt()) {
            0 -> {
                val uiStates = model.uiState
                val started = this.started
                val outcome: Any?
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwOnFailure(o)
                    outcome = (o as Outcome).value
                } else {
                    Results.throwOnFailure(o)
                    val repository = model.repository
                    // The session state's current value must be a SessionInfo, or this cast
                    // throws; its key is sent along with the post.
                    val request = EditorSave(state, (model.sessionStates().current.getValue() as SessionInfo).key)
                    this.started = true
                    outcome = repository.save(request, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val savedIds = model.savedIds
                // Lock-free add: reads savedIds, adds state.id, and retries compareAndSet until no
                // other writer changed it in between. For example, {1, 2} with id 3 becomes {1, 2,
                // 3}, and that set drives the pending checks below.
                while (true) {
                    val value = savedIds.getValue()
                    val expected = value
                    val set = Sets.plus(value as Set<*>, state.id)
                    if (savedIds.compareAndSet(expected, set)) {
                        // A non-Failure outcome is cast to SaveResult, recorded in the UI state as
                        // a success Outcome, and then posted as a SavedEvent.
                        if (outcome !is Failure) {
                            val saved = outcome as SaveResult
                            // Each retry re-reads the UI state and recomputes pending from the
                            // updated set, so a concurrent UI change is kept rather than
                            // overwritten.
                            do {
                                val current = uiStates.getValue()
                                val expectedUi = current
                                val ui = current as EditorUiState
                                val pending = model.hasPending(set)
                                val success: Boolean = true
                            } while (!uiStates.compareAndSet(
                                    expectedUi,
                                    EditorUiState.copy(ui, false, null, null, pending, Outcome(success), false, 159)
                                )
                            )
                            model.post(SavedEvent(saved))
                        }
                        // The UI state is updated a second time, with a Failure, only when
                        // exceptionOrNull returns an error for this outcome.
                        val error = Outcome.exceptionOrNull(outcome)
                        if (error != null) {
                            do {
                                val current = uiStates.getValue()
                                val expectedUi = current
                                val ui = current as EditorUiState
                                val pending = model.hasPending(set)
                                val failure = Failure(error)
                            } while (!uiStates.compareAndSet(
                                    expectedUi,
                                    EditorUiState.copy(ui, false, null, null, pending, Outcome(failure), false, 159)
                                )
                            )
                        }
                        // The outer loop exits as soon as savedIds has been updated once, whether
                        // the save succeeded or failed.
                        break
                    }
                }
                return done
            }
            1 -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    val background = Workers.background
                    val updater = StateUpdater(model, state, null, 0)
                    this.started = true
                    // Kind 1 only moves the save onto the background dispatcher. It completes with
                    // Unit rather than with the kind-0 updater's result.
                    if (Launching.runWith(background, updater, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        Results.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    val current = this.state
                    val enabled = current.readLater
                    // readLater is nullable, and null counts as false. So null or false becomes
                    // true, and true becomes false.
                    val updated = Post.copy(
                        current, null, null, null, null, null, null, null,
                        !(enabled ?: defaultEnabled), null, null, 130559
                    )
                    // started is set before submitting, so a resumption rethrows a failure instead
                    // of submitting the post again.
                    this.started = true
                    if (model.submit(updated, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
