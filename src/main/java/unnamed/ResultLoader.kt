/*
 * Suspend lambda with two bodies selected by kind. Kind 1 reads the model's current states and
 * wraps them in a StreamAdapter and then a FilteredStream. It passes them to StreamOps.collectWith
 * together with a kind-0 ResultLoader. Kind 0 ignores the event it is invoked with and calls
 * model.reload. invoke always builds a fresh instance through create and runs it from the start,
 * and started tells invokeSuspend whether it is resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResultLoader(
    model: LoaderModel,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte = kind

    @JvmField
    val model: LoaderModel = model

    override fun invoke(o: Any?, o1: Any?): Any? {
        val b = kind
        val done = Result.success<Any?>(Unit)
        return when (b.toInt()) {
            0 -> {
                val event = o as LoadEvent
                (create(o1 as kotlin.coroutines.Continuation<Any?>, event) as ResultLoader).invokeSuspend(done)
            }
            else -> {
                val taskScope = o as TaskScope
                (create(o1 as kotlin.coroutines.Continuation<Any?>, taskScope) as ResultLoader).invokeSuspend(done)
            }
        }
    }

    /**
     * Bridges the base create signature to the two-argument form. value is not stored, so a new
     * instance carries only model and kind.
     */
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>) = create(completion as kotlin.coroutines.Continuation<Any?>, value)
    fun create(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        val b = kind
        val model = this.model
        return when (b.toInt()) {
            0 -> ResultLoader(model, completion, 0)
            else -> ResultLoader(model, completion, 1)
        }
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val o = r.value
        val b = kind
        var done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        val model = this.model
        when (b.toInt()) {
            0 -> {
                val started = this.started
                // On resume, a failed result is rethrown; otherwise the reload's value is
                // discarded and the body completes with Unit.
                if (started) {
                    if (started) {
                        Results.throwOnFailure(o)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    Results.throwOnFailure(o)
                    // started is set before calling reload, so a resumption after suspension takes
                    // the resume branch instead of reloading again.
                    this.started = true
                    // COROUTINE_SUSPENDED is passed up unchanged so the caller suspends too; any
                    // other return completes with Unit.
                    if (model.reload(this) === suspended) {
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
                    val source = model.currentStates()
                    val adapter = StreamAdapter(source, 10)
                    val filtered = FilteredStream(adapter, 8)
                    val loader = ResultLoader(model, null, 0)
                    // Same ordering as kind 0: started is set before collecting, so resuming
                    // rethrows a failure or finishes with Unit rather than collecting a second
                    // time.
                    this.started = true
                    if (StreamOps.collectWith(filtered, loader, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
