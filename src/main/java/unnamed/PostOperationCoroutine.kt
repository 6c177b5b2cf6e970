/*
 * A hand-written suspend-lambda state machine that takes a SuspendAction collector and builds an
 * ItemUpdater from its constructor values. It compares the config's last fetch or snapshot time
 * against a two-minute window to decide whether to force a reload. When a reload is not forced, it
 * runs load(true) and emits the result once. When a reload is forced, it runs load(false), emits
 * that result and then calls config.reload. Resume position lives in label, and the locals needed
 * after each suspension are parked in savedFunction, operation, savedAction and savedFlag before
 * the call and restored on resume. invoke always goes through create, which copies every
 * constructor value into a fresh instance and stores the collector in savedFunction before
 * invokeSuspend runs from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PostOperationCoroutine(
    limit: Int,
    pageNumber: Int,
    startIndex: Int,
    completion: Continuation<Unit>,
    sort: Column,
    config: BookmarkRepository2,
    query: SortType,
    keyword: String?,
    arguments: List<Argument>?,
    forceFresh: Boolean,
    allowStale: Boolean,
    isCountOnly: Boolean,
    isLast: Boolean,
    isDirty: Boolean,
    isReadOnly: Boolean,
) : SuspendLambda(2, completion as Continuation<Any?>), Function2<Any?, Any?, Any?> {

    val forceFresh: Boolean = forceFresh
    val config: BookmarkRepository2 = config
    val allowStale: Boolean = allowStale
    val query: SortType = query
    val keyword: String? = keyword
    val arguments: List<Argument>? = arguments
    val isCountOnly: Boolean = isCountOnly
    val isLast: Boolean = isLast
    val isDirty: Boolean = isDirty
    val sort: Column = sort
    val isReadOnly: Boolean = isReadOnly
    val limit: Int = limit
    /**
     * Narrowed to Short here and widened back in create, so only page numbers in -32768..32767
     * pass through unchanged.
     */
    val pageNumber: Short = pageNumber.toShort()
    val startIndex: Int = startIndex

    var operation: ItemUpdater? = null
    var savedFunction: Any? = null
    var savedFlag: Boolean = false
    var savedAction: SuspendAction? = null
    /**
     * The resume point, read by the when in invokeSuspend. Label 1 follows load(false), 2 follows
     * the forced emit, 3 follows reload, 4 follows load(true) and 5 follows the final emit; 3 and
     * 5 finish the lambda.
     */
    var label: Byte = 0

    override fun invoke(collector: Any?, continuation: Any?): Any? {
        val action = collector as SuspendAction
        return (create(continuation as Continuation<*>, action) as PostOperationCoroutine).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val sc = PostOperationCoroutine(
            limit, pageNumber.toInt(), startIndex, completion as Continuation<Unit>,
            sort, config, query, keyword, arguments,
            forceFresh, allowStale, isCountOnly, isLast, isDirty, isReadOnly,
        )
        sc.savedFunction = value
        return sc
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val result: Any? = result.value
        val collector = savedFunction as SuspendAction?
        val config = config
        // The same flag picks lastFetchTime over lastSnapshotTime and is later handed to
        // config.reload.
        val useShared = forceFresh
        var force = false
        var item: ItemUpdater? = null
        var emitter: SuspendAction? = null
        var value: Any? = result
        // Where execution continues after the when: 2 emits the load result and then reloads, 3
        // only reloads, and 5 only emits.
        var step: Int

        when (label.toInt()) {
            0 -> {
                // rethrows the failure carried by a resumed call
                ew3.nul(result)
                val created = ItemUpdater(
                    config, query, keyword, arguments, isCountOnly, isLast, isDirty, sort,
                    isReadOnly, forceFresh, limit, pageNumber, startIndex, null,
                )
                item = created
                val lastTime: InstantValue?
                if (useShared) {
                    lastTime = config.lastFetchTime
                } else {
                    lastTime = config.lastSnapshotTime
                }

                // reload unless the last load is at most two minutes old and allowStale is not set
                if (config.refreshPolicy.isEnabled()) {
                    if (lastTime != null) {
                        val now = q92.aux.aUX()
                        // Seconds and nanoseconds are differenced separately and summed. For
                        // example, now (100 s, 200 ns) against last (40 s, 500 ns) gives 60 s
                        // minus 300 ns, which is within two minutes, so force stays false unless
                        // allowStale is set.
                        val elapsed = DurationUtils.plus(
                            CertScopeProvider.longDuration(now.COn - lastTime.COn, TimeUnit2.SECONDS),
                            CertScopeProvider.intDuration(now.coN - lastTime.coN, TimeUnit2.NANOSECONDS),
                        )
                        force = !(DurationUtils.compare(elapsed, CertScopeProvider.intDuration(2, TimeUnit2.MINUTES)) <= 0 && !allowStale)
                    } else {
                        force = true
                    }
                } else {
                    // With the refresh policy disabled, the non-forcing load(true) path is always
                    // taken.
                    force = false
                }

                // Only savedAction is kept here, because after load(true) resumes the only
                // remaining work is to emit with it.
                if (!force) {
                    savedFunction = null
                    operation = null
                    savedAction = collector
                    savedFlag = force
                    label = 4
                    value = created.load(true, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    emitter = collector
                    step = 5
                } else {
                    // Collector and updater are both kept, because after the load they are needed
                    // for both the emit and the reload.
                    savedFunction = collector
                    operation = created
                    savedAction = collector
                    savedFlag = force
                    label = 1
                    value = created.load(false, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    emitter = collector
                    step = 2
                }
            }
            1 -> {
                force = savedFlag
                emitter = savedAction
                item = operation
                ew3.nul(result)
                step = 2
            }
            // The emit has finished, so only the flag and the updater are restored for the reload
            // step.
            2 -> {
                force = savedFlag
                item = operation
                ew3.nul(result)
                step = 3
            }
            3, 5 -> {
                ew3.nul(result)
                return Unit
            }
            4 -> {
                force = savedFlag
                emitter = savedAction
                ew3.nul(result)
                step = 5
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (step == 2) {
            savedFunction = collector
            operation = item
            savedAction = null
            savedFlag = force
            label = 2
            if (emitter!!.emit(value, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            step = 3
        }

        // When resuming from label 2, collector comes from the savedFunction written just before
        // that emit.
        if (step == 3) {
            savedFunction = null
            operation = null
            savedFlag = force
            label = 3
            if (config.reload(collector, useShared, item, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            return Unit
        }

        // Reached only with step 5, from the non-forced path or from a label 4 resume.
        savedFunction = null
        operation = null
        savedAction = null
        savedFlag = force
        label = 5
        if (emitter!!.emit(value, this) === COROUTINE_SUSPENDED) {
            return COROUTINE_SUSPENDED
        }
        return Unit
    }

}
