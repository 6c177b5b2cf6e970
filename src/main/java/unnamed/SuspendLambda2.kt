/*
 * Pointer-input suspend lambda with three bodies chosen by kind, each run inside a PointerScope
 * passed as the first argument. Kind 0 awaits through Gestures.awaitFor using a captured
 * PointerPass. Kinds 1 and 2 loop on awaitEvent with the Initial pass and never complete normally.
 * After each event, they set a PressIndicator's flag or notify a PressListener with whether no
 * pointer is pressed. create passes the captured object to a new instance and stores the scope in
 * receiver, which the bodies read back after suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PointerEventLambda(
    captured: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    kind: Byte,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null

    @JvmField
    var started: Boolean = false

    @JvmField
    val kind: Byte = kind

    @JvmField
    val captured: Any? = captured

    override fun invoke(o: Any?, o1: Any?): Any? {
        val b = kind
        val suspended = COROUTINE_SUSPENDED
        val done = Result.success<Any?>(Unit)
        val scope = o as PointerScope
        val completion = o1 as kotlin.coroutines.Continuation<Any?>
        return when (b.toInt()) {
            0 -> (create(completion, scope) as PointerEventLambda).invokeSuspend(done)
            // For kinds 1 and 2, invoke returns COROUTINE_SUSPENDED whatever the body returns,
            // since those bodies leave only by suspending or throwing.
            1 -> {
                (create(completion, scope) as PointerEventLambda).invokeSuspend(done)
                suspended
            }
            else -> {
                (create(completion, scope) as PointerEventLambda).invokeSuspend(done)
                suspended
            }
        }
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>) = create(completion as kotlin.coroutines.Continuation<Any?>, value)
    fun create(completion: kotlin.coroutines.Continuation<Any?>, value: Any?): kotlin.coroutines.Continuation<Any?> {
        val b = kind
        val captured = this.captured
        return when (b.toInt()) {
            0 -> {
                // The cast fixes which captured type each kind expects; a captured object of
                // another type fails here with ClassCastException.
                val lambda = PointerEventLambda(captured as PointerPass, completion, 0)
                lambda.receiver = value
                lambda
            }
            1 -> {
                val lambda = PointerEventLambda(captured as PressIndicator, completion, 1)
                lambda.receiver = value
                lambda
            }
            else -> {
                val lambda = PointerEventLambda(captured as PressListener, completion, 2)
                lambda.receiver = value
                lambda
            }
        }
    }

    override fun invokeSuspend(r: Result<Any?>): Any? {
        val o = r.value
        val b = kind
        val pass = PointerPass.Initial
        val captured = this.captured
        val suspended = COROUTINE_SUSPENDED
        when (b.toInt()) {
            0 -> {
                val scope = receiver as PointerScope?
                val started = this.started
                var result = o
                if (started) {
                    if (started) {
                        Results.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        result = null
                    }
                } else {
                    Results.throwOnFailure(result)
                    val waitPass = captured as PointerPass
                    // Kind 0 never reads the scope after resuming, so receiver is cleared before
                    // awaiting.
                    receiver = null
                    this.started = true
                    // The awaited value, or COROUTINE_SUSPENDED, becomes the body's result
                    // unchanged.
                    result = Gestures.awaitFor(scope!!, waitPass, this)
                    if (result === suspended) {
                        result = suspended
                    }
                }
                return result
            }
            1 -> {
                val started = this.started
                val scope: PointerScope
                var result = o
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // After a resumption the scope is recovered from receiver, which is why
                    // receiver is written before every await.
                    scope = receiver as PointerScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = receiver as PointerScope
                    receiver = scope
                    this.started = true
                    result = scope.awaitEvent(pass, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                // Example: while any pointer in the event is still down, anyPressed is true and
                // the flag is set to false; once all are released, it becomes true.
                do {
                    val event = result as PointerInput
                    val indicator = captured as PressIndicator
                    val flag: Boolean = !PointerChecks.anyPressed(event)
                    indicator.state.flag.setValue(flag)
                    receiver = scope
                    this.started = true
                    result = scope.awaitEvent(pass, this)
                } while (result !== suspended)
                return suspended
            }
            else -> {
                val started = this.started
                val scope: PointerScope
                var result = o
                if (started) {
                    if (!started) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as PointerScope
                    Results.throwOnFailure(result)
                } else {
                    Results.throwOnFailure(result)
                    scope = receiver as PointerScope
                    receiver = scope
                    this.started = true
                    result = scope.awaitEvent(pass, this)
                    if (result === suspended) {
                        return suspended
                    }
                }
                do {
                    val event = result as PointerInput
                    (captured as PressListener).onChanged(!PointerChecks.anyPressed(event))
                    receiver = scope
                    this.started = true
                    result = scope.awaitEvent(pass, this)
                } while (result !== suspended)
                return suspended
            }
        }
    }
}
