/*
 * Holds two untyped slots, `first` and `second`, whose meaning is fixed by the `kind` byte that
 * each constructor sets. Every method casts those slots to the types it expects, so a method works
 * only on an instance built by the matching constructor and otherwise fails with a
 * ClassCastException. One group of methods forwards type-checker queries, mostly to tn6. Another
 * runs HTTP requests and builds offline article copies: `fetchArticle` downloads a page,
 * `normalizeImageSources` and `sn4` extract the article, `inlineImages` embeds its pictures, and
 * `buildHtmlDocument` wraps the result. Other methods cover saved-state registration, periodic
 * sync scheduling, layout measurements, gradient stops and streaming field entries to a writer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.database.SQLException
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.autofill.AutofillManager

import com.fibelatti.pinboard.features.sync.SyncBookmarksWorker

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URI
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.PeriodicWorkRequest
import kotlinx.coroutines.CompletableJob

/**
 * Implements several unrelated interfaces at once, and each override reads `first` and `second`
 * under the layout that one particular constructor set up.
 */
class DataHolder : ec0, xk5, zq3, x60, gy3, bd0 {

    /**
     * Fixed at construction; `toString` and the kind-only constructor branch on it, and no other
     * method reads it.
     */
    @JvmField
    val kind: Byte

    /**
     * Untyped slot whose content depends on the constructor used; null when the constructor leaves
     * it unset.
     */
    @JvmField
    var first: Any? = null

    /**
     * Some methods fill or replace this slot later: `getAutofillManager` caches the manager here,
     * `registerRecreator` creates its recreator here, `writeUntil` keeps the current entry here,
     * and `flushPendingNodes` keeps its scratch array here.
     */
    @JvmField
    var second: Any? = null

    /**
     * Allocates empty containers chosen by `kind`. Kind 14 gets the two dj3 maps that
     * `removeScope` reads, and kind 19 gets a node vector with room for 16 that
     * `flushPendingNodes` sorts and drains. Kind 25 gets two insertion-ordered maps, and any other
     * value gets two empty lists.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            14 -> {
                first = dj3()
                second = dj3()
            }
            19 -> first = ItemVector(0, arrayOfNulls<ds2>(16))
            25 -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
            else -> {
                first = ArrayList<Any?>(0)
                second = ArrayList<Any?>(0)
            }
        }
    }

    constructor(first: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 27, used by `fetchDelta`: the reader must itself be a kind-17 holder so that
     * `fetchArticle` finds its client and user agent.
     */
    constructor(reader: DataHolder, store: ExportRepository) {
        kind = 27
        first = reader
        second = store
    }

    /**
     * Kind 3, read by `resolvePreference`: the stored preferences plus the state that exposes the
     * current app mode.
     */
    constructor(preferences: Database, serviceState: km) {
        kind = 3
        first = preferences
        second = serviceState
    }

    /**
     * Kind 22, read by `scheduleSyncWork`, which needs the Context for the work manager and the
     * preferences for the interval.
     */
    constructor(context: Context, preferences: Database) {
        kind = 22
        first = context
        second = preferences
    }

    /**
     * Kind 21, read by `coM4`; a null substitution map means only the direct check and the checker
     * can match.
     */
    constructor(substitutions: HashMap<*, *>?, checker: gq2) {
        kind = 21
        first = substitutions
        second = checker
    }

    /**
     * Kind 26; `second` holds a new s84 that wraps the delegate, not the delegate itself.
     */
    constructor(name: String, delegate: s84) {
        kind = 26
        first = name
        second = s84(delegate, 10.toByte())
    }

    /**
     * Kind 7; `second` is whatever `xx3.COn` returns for `initial`, not the initial value itself.
     */
    constructor(node: ds2, initial: Any) {
        kind = 7
        first = node
        second = xx3.COn(initial)
    }

    /**
     * Kind 6, the form `executeRequest` and `toString` expect: a request template plus the client
     * that runs it.
     */
    constructor(builder: b32, client: m12) {
        kind = 6
        first = builder
        second = client
    }

    /**
     * Kind 18, the callback form: `COM1` and `cON` resume the stored continuation with a failure
     * or a response.
     */
    constructor(request: xv, continuation: g80) {
        kind = 18
        first = request
        second = continuation
    }

    /**
     * Kind 17, read by `downloadImageBytes` and `downloadImage`, which take the client from
     * `first` and the User-Agent value from `second`.
     */
    constructor(client: m12, userAgent: ce) {
        kind = 17
        first = client
        second = userAgent
    }

    /**
     * Sets only the kind; both slots stay null, and `flag` is not read.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Kind 16; `second` is built by q53 from a lazily created `lpt1` that refers back to this
     * holder.
     */
    constructor(states: Map<*, *>) {
        kind = 16
        first = states
        second = q53("Java nullability annotation states").aUx(lpt1(this, 21.toByte()))
    }

    /**
     * Kind 10; `second` is a fresh counter table that `Aux` refills on every call, and `con`
     * compares items by this selector's key.
     */
    constructor(keySelector: yu2) {
        kind = 10
        first = keySelector
        second = qi3()
    }

    /**
     * Copies both lists into primitive arrays sized by `colors`. Every color must be an Int and
     * every offset a Float, and `offsets` needs at least as many elements as `colors`. For
     * example, colors [red, blue] with offsets [0.0, 1.0] give a two-stop gradient.
     */
    constructor(colors: ArrayList<*>, offsets: ArrayList<*>) {
        kind = 4
        val size = colors.size
        val colorArray = IntArray(size)
        val offsetArray = FloatArray(size)
        first = colorArray
        second = offsetArray
        for (index in 0 until size) {
            colorArray[index] = colors[index] as Int
            offsetArray[index] = offsets[index] as Float
        }
    }

    /**
     * Two stops at the start (0.0) and the end (1.0) of the gradient.
     */
    constructor(startColor: Int, endColor: Int) {
        kind = 4
        first = intArrayOf(startColor, endColor)
        second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Three evenly spaced stops, with the center color at offset 0.5.
     */
    constructor(startColor: Int, centerColor: Int, endColor: Int) {
        kind = 4
        first = intArrayOf(startColor, centerColor, endColor)
        second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 2: stores an iterator over the source's field entries and primes `second` with the
     * first entry. An empty source leaves `second` null, so `writeUntil` returns at once.
     */
    constructor(source: st1) {
        kind = 2
        val fields = source.COn
        val iterator = (fields.aux.entries as jo).iterator()
        first = iterator
        if (iterator.hasNext()) {
            second = iterator.next() as Map.Entry<*, *>
        }
    }

    override fun AUx(): Boolean = (first as gy3).AUx()

    /**
     * Always throws; this holder offers no result view.
     */
    override fun AuX(): ResultView = throw UnsupportedOperationException("Not supported")

    // Keeps at most seven elements per key; further elements with the same key are removed
    override fun Aux(items: wk5) {
        // The counter table is shared across calls, and `counts.aux()` runs on it before any
        // element of this call is counted.
        val counts = second as qi3
        counts.aux()
        val entries = items.coN as vi3
        val elements = entries.Aux
        val links = entries.aUx
        // The elements form a linked chain: `entries.auX` is the head index, and `Int.MAX_VALUE`
        // ends the walk.
        var index = entries.auX
        while (index != Int.MAX_VALUE) {
            // The next index sits in bits 31 to 61 of the link word; a link of `5L shl 31` points
            // to slot 5. The value is read before `items.remove`, so a removal cannot lose the
            // walk's position.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (first as yu2).Aux(element)
            val slot = counts.AUx(key)
            // A key not yet in the table counts as zero.
            val count = if (slot >= 0) counts.aUx[slot] else 0
            // The eighth and any later element with the same key is removed. A key with nine
            // elements keeps the first seven in chain order and drops the last two.
            if (count == 7) {
                items.remove(element)
            } else {
                val incremented = count + 1
                counts.aUX(incremented, key)
            }
            index = next
        }
    }

    override fun COM1(call: go4, e: IOException) {
        val continuation = second as g80
        // Returns without resuming when `continuation.nuL()` is an i80, so this failure is not
        // delivered.
        if (continuation.nuL() is i80) return
        val request = first as xv
        // A yi5 wrapper is unwrapped to its cause, or kept when it has none.
        val cause: Throwable = if (e is yi5) {
            e.cause ?: e
        } else if (e is SocketTimeoutException) {
            // A timeout whose message contains "connect", ignoring case, becomes a connect-timeout
            // error naming the URL and the configured timeout, or "unknown" when none is set.
            // Other socket timeouts go through `c42.aux`.
            if (vj5.cOm3(e.message ?: "", "connect", true)) {
                bk0("Connect timeout has expired [url=${request.coN}, connect_timeout=${(request.aUx() as a42?)?.Aux ?: "unknown"} ms]", e)
            } else {
                c42.aux(request, e)
            }
        } else {
            e
        }
        // Every failure that gets past the i80 check resumes the caller with a failed Result.
        continuation.CoN(Result.failure<Any?>(cause))
    }

    override fun cON(call: go4, response: vu4) {
        // When the call's `prN` flag is set, the response is dropped and the continuation is not
        // resumed here.
        if (!call.prN) {
            (second as g80).CoN(response)
        }
    }

    override fun COM2(marker: SimpleTypeRef): Collection<Any?> = tn6.cOm9(this, marker)

    override fun COM3(marker: PartA): TypeArgumentRef = tn6.PRn(marker)

    /**
     * Checks the marker's own runtime class and does not go through tn6.
     */
    override fun COM4(marker: PartA): Boolean = marker is NotNullTypeParameter

    override fun COM5(marker: TypeConstructorRef): Boolean = tn6.CoM5(marker)

    override fun COM6(marker: PartA): Boolean = tn6.CoM6(marker)

    override fun CON(marker: PartA): Boolean = tn6.COm7(marker)

    /**
     * Always null.
     */
    override fun COm2(): zr1? = null

    override fun COm3(marker: TypeConstructorRef): Int = tn6.cOM8(marker)

    override fun COm5(marker: TypeConstructorRef): Boolean = tn6.COm6(marker)

    override fun COm6(marker: TypeConstructorRef): Boolean = tn6.COM5(marker)

    override fun COm7(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): UnwrappedType = tn6.coM2(this, marker, otherMarker)

    override fun COm1(marker: ReturnType): SimpleType? = tn6.pRn(marker)

    override fun COn(marker: TypeArgumentRef): Boolean = tn6.coM7(marker)

    /**
     * Does nothing.
     */
    override fun com7(marker: SimpleTypeRef, otherMarker: TypeConstructorRef) {}

    /**
     * True when tn6 finds a non-null `NuL` result for the marker.
     */
    override fun coM1(marker: SimpleTypeRef): Boolean = tn6.NuL(marker) != null

    override fun coM2(marker: TypeConstructorRef): PartC = tn6.CoM4(marker)

    override fun coM3(marker: PartA): SimpleTypeRef {
        // When the marker has a flexible form (`nUL` is non-null), its `lpT2` bound is used.
        // Otherwise the marker's simple form is used, and `!!` throws when it has neither.
        return tn6.nUL(marker)?.let { tn6.lpT2(it) } ?: tn6.pRn(marker)!!
    }

    /**
     * Both markers must be TypeConstructor, otherwise IllegalArgumentException. The checks run in this order:
     * the direct tn6 check, then the checker, then the substitution map.
     */
    override fun coM4(marker: TypeConstructorRef, otherMarker: TypeConstructorRef): Boolean {
        require(marker is TypeConstructor)
        require(otherMarker is TypeConstructor)
        if (tn6.Nul(marker, otherMarker)) return true
        // The map is read here but consulted only after the checker has had its chance.
        val map = first as HashMap<*, *>?
        if ((second as gq2).aUx(marker, otherMarker)) return true
        if (map != null) {
            val mapped = map[marker] as TypeConstructor?
            val mappedOther = map[otherMarker] as TypeConstructor?
            if (mapped != null && mapped == otherMarker || mappedOther != null && mappedOther == marker) {
                return true
            }
        }
        return false
    }

    override fun coM5(marker: SimpleTypeRef): SimpleTypeRef = tn6.cOm1(marker)

    override fun coM6(marker: PartA, index: Int): TypeArgumentRef = tn6.CoM3(marker, index)

    override fun coM7(marker: PartA): PartA = tn6.LPT2(this, marker)

    suspend fun executeRequest(): k32 {
        try {
            // A fresh builder copies the template's `auX` and contents, so the call runs on this
            // copy rather than on the template.
            val builder = b32()
            val template = first as b32
            builder.auX = template.auX
            builder.auX(template)
            val call = (second as m12).aUX(builder)
            // The response is saved through `fs3.prN` before `executeRequestBody` completes the
            // call's job, so the returned response stays readable afterwards.
            val savedCall = fs3.prN(call)
            val response = savedCall.AUx()
            executeRequestBody(call.AUx())
            return response
        } catch (e: CancellationException) {
            // Cancellation is rethrown in the form `s80.coM1` produces.
            throw s80.coM1(e)
        }
    }

    fun getLayoutCache(): IntrinsicMeasurePolicy = (first as ComposeNode).measurePolicy

    fun layoutDelta(): Int {
        // The first visible item's `cON` minus the layout's `coN`. With `cON` 10 and `coN` 30 the
        // delta is -20 and the result is 20; with `cON` 40 the delta is 10 and the result is 0.
        val delta = (pe0.cOm5(getLayoutInfo().COn) as ew2).cON + -getLayoutInfo().coN
        // Positive deltas count as zero, so only a negative offset yields a non-zero result.
        return Math.abs(if (delta > 0) 0 else delta)
    }

    suspend fun fetchDelta(request: OfflineCopyRequest): Result<OfflineCopy> {
        val bookmark = request.post
        // The bookmark's title, or its default, is passed to the reader and again to the
        // repository.
        val readerResult = (first as DataHolder).fetchArticle(bookmark.url, bookmark.getTitleOrDefault())
        val error = readerResult.exceptionOrNull()
        if (error != null) {
            // A reader failure is returned as is, and nothing is saved.
            return Result.failure(error)
        }
        try {
            val content = readerResult.getOrThrow()
            val saved = (second as ExportRepository).save(request.appMode, bookmark.id, bookmark.url, bookmark.getTitleOrDefault(), content.html, content.truncated)
            return Result.success(saved.getOrThrow())
        } catch (e: CancellationException) {
            // Cancellation must propagate, so it is rethrown rather than turned into a failed
            // Result like other errors.
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    /**
     * Throws through `getLayoutInfo` when no layout info has been set.
     */
    fun hasVisibleItems(): Boolean = !getLayoutInfo().COn.isEmpty()

    fun getSavedStateProvider(str: String): d05? {
        val registry = first as f05
        // Reads under the registry's `aUx` lock, the same lock `registerSavedStateProvider` holds.
        return synchronized(registry.aUx) {
            registry.AUx.aUX(str) as d05?
        }
    }

    fun registerSavedStateProvider(key: String, provider: d05) {
        val registry = first as f05
        synchronized(registry.aUx) {
            // The check and the insert run under one lock, so two registrations for the same key
            // cannot both pass. The second one throws.
            if (registry.AUx.Aux(key)) {
                throw IllegalArgumentException("SavedStateProvider with the given key is already registered")
            }
            registry.AUx.CoN(key, provider)
        }
    }

    fun consumeRestoredState(key: String): Bundle? {
        val registry = first as f05
        // Allowed only while the registry's `aUX` flag is set; otherwise the call throws
        // IllegalStateException.
        if (registry.aUX) {
            val restored = registry.AuX ?: return null
            val state = if (restored.containsKey(key)) restored.getBundle(key) else null
            // The key is removed after it is read, so a second call for the same key returns null.
            restored.remove(key)
            if (restored.isEmpty) {
                // Once every key has been consumed, the bundle is dropped entirely.
                registry.AuX = null
            }
            return state
        }
        error("You can 'consumeRestoredStateForKey' only after the corresponding component has moved to the 'CREATED' state")
    }

    fun registerRecreator() {
        // Allowed only while the registry's `AUX` flag is set; otherwise the call throws.
        if ((first as f05).AUX) {
            val existing = second as jj?
            second = existing ?: jj(this)
            try {
                // Looks up nx2's no-argument constructor and fails with IllegalArgumentException
                // when none exists, before any name is recorded.
                nx2::class.java.getDeclaredConstructor()
            } catch (e: NoSuchMethodException) {
                throw IllegalArgumentException(
                    "Class " + nx2::class.java.simpleName +
                        " must have default constructor in order to be automatically recreated", e
                )
            }
            val recreator = second as jj?
            if (recreator != null) {
                val name = nx2::class.java.name
                @Suppress("UNCHECKED_CAST")
                (recreator.Aux as LinkedHashSet<String>).add(name)
            }
            return
        }
        error("Can not perform this action after onSaveInstanceState")
    }

    fun upsert(connection: SqlConnection, entities: Iterable<*>) {
        for (entity in entities) {
            try {
                (first as aq6).cOm3(connection, entity)
            } catch (e: SQLException) {
                // Any SQLException that is not a unique-key conflict is rethrown. That ends the
                // loop and leaves the entities already written in place.
                rethrowUnlessUniqueViolation(e)
                (second as tn6).Com5(connection, entity)
            }
        }
    }

    fun lastVisibleIndex(): Int = (pe0.COm6(getLayoutInfo().COn) as ew2).aux

    fun firstVisibleIndex(): Int = (pe0.cOm5(getLayoutInfo().COn) as ew2).aux

    fun lastItemOverflow(): Int {
        val last = pe0.COm6(getLayoutInfo().COn) as ew2
        // Absolute value of the last visible item's `cON` plus `CON` plus the layout's `Nul`,
        // minus the layout's `CoN`. For example, 900 + 120 + 0 - 1000 gives 20.
        return Math.abs(last.cON + last.CON + getLayoutInfo().Nul - getLayoutInfo().CoN)
    }

    suspend fun downloadPage(url: String) = xv3.coN(o7(this, url, null, 3.toByte()))

    suspend fun runInScope() = xv3.coN(lq3(this, null, 0.toByte()))

    fun currentValue(): Any = (second as MutableState).getValue() as Any

    fun resolvePreference(): SortType {
        val preference = (first as Database).preferredSortType()
        // Outside LINKDING, ByDateUpdatedDesc and DateUpdatedAscOrder are replaced by r30.aUx and s30.aUx.
        if ((second as km).appMode.value != fm.LINKDING) {
            if (preference is ByDateUpdatedDesc) return ByDateAddedDesc
            if (preference is DateUpdatedAscOrder) return ByDateAddedAsc
        }
        // In LINKDING mode, and for every other preference, the stored value is returned
        // unchanged.
        return preference
    }

    fun scheduleSyncWork(asyncIndefinite: Boolean) {
        val context = first as Context
        val coin = second as Database
        // When sync is disabled, the unique work named "SyncBookmarksWork" is cancelled and
        // nothing is enqueued.
        if (coin.syncInterval() == SyncInterval.DISABLED) {
            val context2 = rn6.Aux(context)
            val ty4Val = context2.Aux.nUl as ty4
            ly3.cOn(ty4Val, "CancelWorkByName_SyncBookmarksWork", context2.AUx.coN as a75, g2("SyncBookmarksWork", context2, 19.toByte()))
            return
        }
        val set = LinkedHashSet<Any?>()
        val networkSpec = an3(null)
        val triggers = pe0.cOM9(set)
        // The work requires a CONNECTED network.
        val constraints = bl0(networkSpec, gn3.CONNECTED, false, false, true, false, -1L, -1L, triggers)
        // The interval value is read as a number of hours.
        val interval = coin.syncInterval().value
        val repeatInterval = TimeUnit.HOURS
        val requestBuilder: uk4 = kw3(SyncBookmarksWorker::class.java, 1.toByte())
        val spec = requestBuilder.aUx as bo6
        var intervalMillis = repeatInterval.toMillis(interval)
        val tag = bo6.Prn
        var clampedInterval = 900000L
        // Intervals under 900000 ms (15 minutes) are raised to 900000. One hour is 3600000 ms and
        // is kept as is.
        if (intervalMillis < 900000L) {
            x53.AUx().aUX(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
            intervalMillis = 900000L
        }
        if (intervalMillis < 900000L) {
            x53.AUx().aUX(tag, "Interval duration lesser than minimum allowed value; Changed to 900000")
        } else {
            clampedInterval = intervalMillis
        }
        // The repeat interval is stored in the spec before the flex value is derived from it.
        spec.AUX = clampedInterval
        if (intervalMillis < 300000L) {
            x53.AUx().aUX(tag, "Flex duration lesser than minimum allowed value; Changed to 300000")
        }
        if (intervalMillis > spec.AUX) {
            x53.AUx().aUX(tag, "Flex duration greater than interval duration; Changed to " + intervalMillis)
        }
        // The flex value comes from `es3.auX` applied to the interval, the 300000 ms floor and the
        // stored repeat interval.
        spec.con = es3.auX(intervalMillis, 300000L, spec.AUX)
        (requestBuilder.aUx as bo6).Con = constraints
        val build = requestBuilder.aux() as PeriodicWorkRequest
        val context3 = rn6.Aux(context)
        // When `asyncIndefinite` is true, the existing periodic work is updated in place through
        // the z25 task; otherwise existing work is kept.
        val existingWorkPolicy = if (asyncIndefinite) ExistingPeriodicWorkPolicy.UPDATE else ExistingPeriodicWorkPolicy.KEEP
        if (existingWorkPolicy == ExistingPeriodicWorkPolicy.UPDATE) {
            val ty4Val2 = context3.Aux.nUl as ty4
            ly3.cOn(ty4Val2, "enqueueUniquePeriodic_SyncBookmarksWork", context3.AUx.coN as a75, z25(context3, build, 17.toByte()))
            return
        }
        val existingIfDifferentPolicy = if (existingWorkPolicy == ExistingPeriodicWorkPolicy.KEEP) {
            ExistingWorkPolicy.KEEP
        } else {
            ExistingWorkPolicy.REPLACE
        }
        // Enqueues the single request as unique work under the same name that the disabled branch
        // cancels.
        jn6(context3, "SyncBookmarksWork", existingIfDifferentPolicy, listOf(build), 0).aux()
    }

    /**
     * Throws UninitializedPropertyAccessException when `first` has not been set.
     */
    fun getLayoutInfo(): dw2 = first as dw2?
        ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")

    /**
     * The removed value may be a single Any or a ui3 holding several, and each is unlinked from
     * autoKey.
     */
    fun removeScope(scope: Any) {
        val autoKey = first as dj3
        val other = second as dj3
        // Removes the scope's entry from `other`; a null result means nothing is linked and the
        // call ends.
        val removed = other.aUX(scope)
        removed?.let {
            when (it) {
                is ui3 -> {
                    val elements = it.aux
                    val size = it.Aux
                    for (index in 0 until size) {
                        val value = elements[index] as Any
                        // Each value is unlinked from `autoKey` through an lv1 built for this
                        // scope.
                        rh3.aUx(autoKey, value, lv1(scope, 20.toByte()))
                    }
                }

                else -> {
                    val value = it as Any
                    rh3.aUx(autoKey, value, lv1(scope, 20.toByte()))
                }
            }
        }
    }

    fun send(event: Any, continuation: SuspendLambdaBase): Any? {
        val target = first as lz4
        val item = gu0.NUL(event)
        // The item built from the event is handed to `jc3.coM1` with the target's `aux` and a kz4
        // task.
        var result = jc3.coM1(continuation, target.aux, false, true, kz4(target, item, 0.toByte()))
        // Any result other than suspension is reported as Unit, so callers see only
        // `COROUTINE_SUSPENDED` or Unit.
        if (result !== COROUTINE_SUSPENDED) {
            result = Unit
        }
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return Unit
    }

    fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        // `AutofillManager.notifyViewVisibilityChanged` for virtual views exists from API 27, so
        // older devices skip the call.
        if (Build.VERSION.SDK_INT >= 27) {
            xr.aux(view, getAutofillManager(), virtualId, isVisible)
        }
    }

    /**
     * Writes entries in iterator order until it meets a field number at or above `end`. That entry
     * stays in `second` for the next call. With fields 1, 3 and 5, `writeUntil(4)` writes fields 1
     * and 3 and leaves field 5 pending.
     */
    fun writeUntil(end: Int, writer: gl) {
        val iterator = first as Iterator<*>
        while (true) {
            val entry = second as Map.Entry<*, *>?
            if (entry == null || (entry.key as tt1).COn >= end) {
                return
            }
            val field = (second as Map.Entry<*, *>).key as tt1
            val value = (second as Map.Entry<*, *>).value
            val type = field.coN
            val number = field.COn.toInt()
            // For a repeated field, each list element gets its own tag and value.
            if (field.CoN) {
                for (item in value as List<*>) {
                    if (type == fn6.GROUP) {
                        val group = item as f0
                        // A group element is wrapped in a start tag (wire type 3) and an end tag
                        // (wire type 4) with the same field number.
                        writer.coM1(number, 3)
                        group.AuX(writer)
                        writer.coM1(number, 4)
                        continue
                    }
                    writer.coM1(number, type.coN)
                    wh1.cOn(writer, type, item)
                }
            } else if (type == fn6.GROUP) {
                val group = value as f0
                writer.coM1(number, 3)
                group.AuX(writer)
                writer.coM1(number, 4)
            } else {
                writer.coM1(number, type.coN)
                wh1.cOn(writer, type, value)
            }
            // Moves to the next entry before looping, so the field-number check runs on it.
            if (iterator.hasNext()) {
                second = iterator.next() as Map.Entry<*, *>
                continue
            }
            // Once the iterator is exhausted, `second` is null and every later call returns at
            // once.
            second = null
        }
    }

    // Images are inlined as data URIs, up to 100 images, 10 MiB in total and 2 MiB each
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun inlineImages(content: ElementNode, baseUrl: String): Boolean {
        val images = r55.cOM1(content, "img").iterator()
        var changed = false
        var inlinedBytes = 0L
        var inlinedCount = 0
        while (images.hasNext()) {
            val image = images.next() as ElementNode
            var src = image.con("src")
            // A blank src becomes empty. A src that starts with neither "data:" nor "http" is
            // resolved against `baseUrl`, and a failed resolution also gives an empty string.
            if (vj5.CoM4(src)) {
                src = ""
            } else if (!ck5.COM2(src, "data:", false) && !ck5.COM2(src, "http", false)) {
                src = runCatching { URI(baseUrl).resolve(src).toString() }.getOrDefault("")
            }
            // Responsive and lazy-loading attributes are removed, so only `src` decides what is
            // shown.
            image.COm5("srcset")
            image.COm5("data-srcset")
            image.COm5("sizes")
            image.COm5("loading")

            // Images that already have a data URI are kept unchanged.
            if (ck5.COM2(src, "data:", false)) {
                continue
            }
            // The limits are checked before each download. At 9 MiB inlined, a further 2 MiB image
            // is still embedded, bringing the total to 11 MiB.
            if (inlinedCount < 100 && inlinedBytes < 10485760L && ck5.COM2(src, "http", false)) {
                val data = downloadImage(src)
                // The actual body size is checked here too, because `downloadImage` cannot reject
                // a body whose declared length is missing.
                if (data != null && data.bytes.size <= 2097152) {
                    image.Con("src", "data:" + data.mimeType + ";base64," + Base64.Default.encode(data.bytes))
                    inlinedBytes += data.bytes.size.toLong()
                    inlinedCount++
                    continue
                }
            }

            // Any image that cannot be inlined is removed, and `changed` records that at least one
            // image was dropped.
            image.coM1()
            changed = true
        }
        // Embedded, scripted and media elements are removed whatever happened to the images.
        r55.cOM1(content, "script, iframe, object, embed, video, audio, source, link, style, noscript").Aux()
        // Inline styles are stripped, so the stylesheet from `buildHtmlDocument` controls the
        // layout.
        for (styled in r55.cOM1(content, "[style]")) {
            (styled as ElementNode).COm5("style")
        }
        return changed
    }

    suspend fun fetchArticle(url: String, title: String): Result<ReadableCopy> {
        try {
            // The page itself is fetched with the same 32 MiB cap that applies to its bytes.
            val bytes = downloadImageBytes(url)
            val document = b00.cOM3(tu0.CoN, wu1(bytes, url, null, 1.toByte())) as DocumentNode
            // Image sources are rewritten before extraction, so `sn4` sees the normalized `src`
            // values.
            normalizeImageSources(document)
            val article = sn4(document, url).aux()
            val articleContent = article.CoN as ElementNode?
            var readable: ElementNode? = null
            if (articleContent != null) {
                // Content shorter than 200 characters counts as unreadable and yields a NoReadableContentException
                // failure.
                if (articleContent.CoM5().length >= 200) {
                    readable = articleContent
                }
                if (readable != null) {
                    val changed = inlineImages(readable, url)
                    val articleTitle = article.coN as String?
                    val html = buildHtmlDocument(
                        if (articleTitle != null && !vj5.CoM4(articleTitle)) articleTitle else title,
                        article.cON as String?,
                        url,
                        readable
                    )
                    // The second value is true when at least one image was dropped during
                    // inlining.
                    return Result.success(ReadableCopy(html, changed))
                }
            }
            return Result.failure(NoReadableContentException("No readable content was found at " + url))
        } catch (e: CancellationException) {
            // Cancellation is rethrown; every other error becomes a failed Result.
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }

    // Responses larger than 32 MiB are rejected
    suspend fun downloadImageBytes(url: String): ByteArray {
        val client = first as m12
        val builder = b32()
        j96.aUx(builder.aux, url)
        cz3.nul(builder, "User-Agent", (second as ce).aux)
        cz3.nul(builder, "Cache-Control", "no-store")
        builder.AUx(k22.Aux)
        val response = DataHolder(builder, client).executeRequest()
        // A status that `vb2.coM2` does not accept throws HttpException carrying that status.
        if (!vb2.coM2(response.auX())) {
            throw HttpException(response.auX().COn, url)
        }
        val length = ct0.COn(response)
        // The declared length is checked before the body is read, and a missing length counts as
        // 0. A 40 MiB declared length fails here without reading the body.
        if ((length ?: 0L) > 33554432L) {
            throw HttpException(null, url)
        }
        val bytes = ne1.nUL(response)
        // The bytes actually read are checked again, which covers responses that declare no
        // length.
        if (bytes.size > 33554432) {
            throw HttpException(null, url)
        }
        return bytes
    }

    suspend fun downloadImage(url: String): InlineImage? {
        val result: Result<InlineImage?> = try {
            val client = first as m12
            val builder = b32()
            j96.aUx(builder.aux, url)
            cz3.nul(builder, "User-Agent", (second as ce).aux)
            cz3.nul(builder, "Cache-Control", "no-store")
            builder.AUx(k22.Aux)
            val response = DataHolder(builder, client).executeRequest()
            // A rejected status, a declared length over 2 MiB and an empty body all give null
            // rather than a failure.
            if (!vb2.coM2(response.auX())) {
                Result.success(null)
            } else if ((ct0.COn(response) ?: 0L) > 2097152L) {
                Result.success(null)
            } else {
                val bytes = ne1.nUL(response)
                val body = if (bytes.size == 0) null else bytes
                // The MIME type comes from the response header or, failing that, from the URL's
                // extension.
                Result.success(if (body != null) InlineImage(resolveImageMimeType(response, url), body) else null)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.exceptionOrNull() != null) {
            // Failures are passed to `gu0.COn` with the URL and then turned into null, so the
            // caller removes the image instead of failing.
            gu0.COn(arrayOf<Any?>(url))
        }
        return result.getOrNull()
    }

    fun flushPendingNodes() {
        val nodes = first as ItemVector
        val elements = nodes.COn
        val size = nodes.CoN
        @Suppress("UNCHECKED_CAST")
        Arrays.sort(elements, 0, size, qp0.AuX as Comparator<Any?>)
        val count = nodes.CoN
        @Suppress("UNCHECKED_CAST")
        var cur = second as Array<ds2?>?
        if (cur == null || cur.size < count) {
            // The scratch array grows only when it is too small: 20 pending nodes with a 16-slot
            // array get a new 20-slot array.
            cur = arrayOfNulls(maxOf(16, count))
        }
        // `second` is cleared while the array is in use, so a nested call allocates its own array
        // instead of overwriting this one.
        second = null

        for (idx in 0 until count) {
            cur[idx] = nodes.COn[idx] as ds2?
        }

        // The vector is cleared before processing, so nodes queued during propagation wait for a
        // later flush.
        nodes.aUX()

        // Nodes are processed from the last sorted position to the first, and each slot is nulled
        // so the kept array holds no node references.
        for (w in (count - 1) downTo 0) {
            val nodeObj = cur[w]!!
            if (nodeObj.COm3) {
                propagateInvalidation(nodeObj)
            }
            cur[w] = null
        }
        second = cur
    }

    override fun cOM3(list: ArrayList<Any?>): PartA {
        val size = list.size
        if (size == 0) {
            // An empty list throws IllegalStateException, and a single type is returned as is.
            error("Expected some types")
        } else if (size == 1) {
            return pe0.com8(list) as UnwrappedType
        }
        val bounds = ArrayList<SimpleType>(qe0.coM3(list, 10))
        var hasErrorType = false
        var hasUnwrappedBound = false
        for (obj in list) {
            val type = obj as UnwrappedType
            // One error type anywhere makes the whole result an error type that lists the inputs.
            hasErrorType = hasErrorType || jc3.com1(type)
            val bound = when (type) {
                is SimpleType -> type
                is FlexibleType -> {
                    // A FlexibleType contributes its coN here and its ct0.COM1 bound to the second
                    // intersection. The result then pairs both intersections through yj2.
                    hasUnwrappedBound = true
                    type.coN
                }
                else -> throw NoWhenBranchMatchedException()
            }
            bounds.add(bound)
        }
        if (hasErrorType) {
            return xd1.aUx(ErrorKind.INTERSECTION_OF_ERROR_TYPES, list.toString())
        }
        val intersector = e76.aux
        if (!hasUnwrappedBound) {
            // With only simple types, a single intersection is returned.
            return intersector.Aux(bounds)
        }
        val otherBounds = ArrayList<SimpleType>(qe0.coM3(list, 10))
        for (obj in list) {
            otherBounds.add(ct0.COM1(obj as UnwrappedType))
        }
        // Pairs the intersection of the `coN` parts with the intersection of the `ct0.COM1` parts
        // of the same inputs.
        return yj2.NuL(intersector.Aux(bounds), intersector.Aux(otherBounds))
    }

    fun getAutofillManager(): AutofillManager {
        // The manager is looked up once from the Context in `first` and then cached in `second`.
        val manager = second as AutofillManager?
        if (manager == null) {
            val systemService = (first as Context).getSystemService(AutofillManager::class.java)
            if (systemService != null) {
                second = systemService
                return systemService
            }
            // Throws when the system service is unavailable, and caches nothing.
            error("Could not locate AutofillManager from context")
        }
        return manager
    }

    override fun com1(marker: CapturedTypeRef): CaptureStatus = tn6.COm1(marker)

    override fun com3(marker: PartA): PartA = tn6.COm8(marker)

    override fun com4(marker: CapturedConstructorRef): TypeArgumentRef = tn6.CoM9(marker)

    override fun com5(marker: SimpleTypeRef) {
        tn6.COM7(marker)
    }

    override fun com6(marker: CapturedTypeRef): Boolean = tn6.cOm7(marker)

    override fun con(value: Any?, otherValue: Any?): Boolean {
        val keySelector = first as yu2
        // Two items are equal here when the key selector maps them to equal keys.
        return keySelector.Aux(value) == keySelector.Aux(otherValue)
    }

    override fun CoM1(marker: ClassPath): dc0? {
        val source = first as ll0
        val factory = second as a11
        // Returns null when `wn0.Com1` finds no match for the marker in the source.
        val match = wn0.Com1(source, marker, se3.aUX) ?: return null
        nq4.aux(match.aux).equals(marker)
        return factory.aUX(match)
    }

    override fun CoM2(marker: SimpleTypeRef): SupertypesPolicy = tn6.LPT1(this, marker)

    override fun CoM3(marker: SimpleTypeRef): CapturedTypeRef = tn6.nuL(this, marker)

    override fun CoM4(marker: SimpleTypeRef): Boolean {
        // When the simple form has a `NuL` result, that result's `coN` replaces the simple form
        // before `tn6.nuL` runs. The answer is whether `nuL` yields a value.
        var simple = tn6.pRn(marker)
        val captured = if (simple != null) {
            val original = tn6.NuL(simple)?.coN
            if (original != null) {
                simple = original
            }
            tn6.nuL(this, simple)
        } else {
            null
        }
        return captured != null
    }

    override fun CoM5(marker: PartA): SimpleTypeRef? = tn6.pRn(marker)

    /**
     * True when the two forms that `PRn` and `coM3` produce for the marker have different `LPt2`
     * constructors.
     */
    override fun CoM6(marker: PartA): Boolean = tn6.LPt2(PRn(marker)) != tn6.LPt2(coM3(marker))

    override fun CoN(marker: TypeArgumentRef): TypeVariance = tn6.COM4(marker)

    /**
     * Compares the same two forms through `tn6.CoM6` instead.
     */
    override fun Com1(marker: PartA): Boolean = tn6.CoM6(PRn(marker)) != tn6.CoM6(coM3(marker))

    override fun Com4(marker: SimpleTypeRef, otherMarker: SimpleTypeRef): Boolean = tn6.coM5(marker, otherMarker)

    override fun Com5(marker: PartA): FlexibleTypeMarker? = tn6.nUL(marker)

    override fun Com6(marker: TypeConstructorRef): Boolean = tn6.cOM6(marker)

    override fun Com7(marker: SimpleTypeRef): TypeArgumentList = tn6.NUl(marker)

    override fun Com8(marker: PartA): Boolean = tn6.Com6(marker)

    override fun NUL(marker: SimpleTypeRef): Boolean = tn6.cOM6(cOm5(marker)) && !tn6.COM6(marker)

    override fun NUl(marker: TypeConstructorRef): Boolean = tn6.coM6(marker)

    override fun Nul(marker: PartA) {
        tn6.nUL(marker)
    }

    override fun PRN(marker: SimpleTypeRef): TypeConstructorRef = tn6.LPt2(marker)

    override fun PRn(marker: PartA): SimpleTypeRef {
        return tn6.nUL(marker)?.let { tn6.Com8(it) } ?: tn6.pRn(marker)!!
    }

    override fun PrN(marker: TypeConstructorRef): Collection<*> = tn6.lpt2(marker)

    override fun Prn(marker: SimpleTypeRef, index: Int): TypeArgumentRef? {
        // Out-of-range indexes give null instead of throwing. With two arguments, index 2 returns
        // null.
        if (index >= 0 && index < tn6.nUl(marker)) {
            return tn6.CoM3(marker, index)
        }
        return null
    }

    override fun makeNotNullable(marker: SimpleTypeRef): SimpleTypeRef = tn6.lpt3(marker, false)

    override fun aUx(parameter: PartC, marker: TypeConstructorRef): Boolean = tn6.COm5(parameter, marker)

    override fun auX(marker: PartA): Int = tn6.nUl(marker)

    override fun aux(index: Int?): List<*> {
        // A negative `Aux` limit returns the items as they are.
        val items = (first as gy3).aux(null)
        val config = second as pd5
        val limit = config.Aux
        if (limit < 0) {
            return items
        }
        val unlimited = config.auX
        val entries = config.aux
        // `ld5.aux` builds the other list only when `auX` is false and there are entries;
        // otherwise `db1.COn` is used. That list is combined with the items through `pe0.Com7`.
        return pe0.Com7(if (!unlimited && !entries.isEmpty()) ld5.aux(entries.coN, limit, index, d20(config)) else db1.COn, items)
    }

    override fun cOM1(marker: SimpleTypeRef): Boolean = tn6.COm6(tn6.LPt2(marker))

    override fun cOM5(marker: SimpleTypeRef): CapturedTypeRef = tn6.nuL(this, tn6.NuL(marker)?.coN ?: marker as SimpleTypeRef)

    override fun cOm1(marker: PartA): Boolean {
        val simple = tn6.pRn(marker)
        return (if (simple != null) tn6.NuL(simple) else null) != null
    }

    override fun cOm3(marker: SimpleTypeRef) {
        tn6.cOM7(marker)
    }

    override fun cOm4(marker: TypeConstructorRef, index: Int): PartC = tn6.cOm4(marker, index)

    override fun cOm5(marker: PartA): TypeConstructorRef {
        val simple = tn6.pRn(marker)
        return tn6.LPt2(simple ?: PRn(marker))
    }

    override fun cOm6(arguments: TypeArgumentList, index: Int): TypeArgumentRef? {
        if (arguments is SimpleTypeRef) {
            return tn6.CoM3(arguments as PartA, index)
        }
        if (arguments is vn) {
            return arguments.get(index) as TypeArgumentRef
        }
        val message = StringBuilder("unknown type argument list type: ").append(arguments)
        // Unknown list types are reported through `b92.coN`, and the method returns null.
        b92.coN(message, arguments::class)
        return null
    }

    override fun cOm7(marker: PartA): Boolean = tn6.COM6(marker)

    override fun cOn(marker: CapturedTypeRef): Boolean = marker is LegacyCapturedType

    override fun coN(arguments: TypeArgumentList): Int = when (arguments) {
        is SimpleTypeRef -> tn6.nUl(arguments as PartA)
        is vn -> arguments.size

        else -> {
            val message = StringBuilder("unknown type argument list type: ").append(arguments)
            b92.coN(message, arguments::class)
            // Unknown list types count as having no arguments.
            0
        }
    }

    override fun prN(marker: CapturedTypeRef): PartA = tn6.cOm8(marker)

    override fun prn(marker: SimpleTypeRef): Boolean {
        val constructorMarker = tn6.LPt2(marker)
        return tn6.cOM5(constructorMarker)
    }

    override fun nUL(marker: TypeConstructorRef): Boolean = tn6.cOM5(marker)

    override fun nUl(marker: TypeArgumentRef): PartA = tn6.coM4(this, marker)

    override fun nuL(marker: CapturedTypeRef): CapturedConstructorRef = tn6.lPt2(marker)

    override fun nul(parameter: PartC): List<PartC> = tn6.cOM4(parameter)

    override fun pRN(marker: TypeConstructorRef): Boolean = tn6.com6(marker)

    override fun pRn(parameter: PartC): TypeVariance? = tn6.com5(parameter)

    override fun aUX(marker: SimpleTypeRef): SimpleType? = tn6.lpt3(marker, true)

    override fun AUX(marker: FlexibleTypeMarker): SimpleType? = tn6.lpT2(marker)

    override fun Con(marker: FlexibleTypeMarker): SimpleType? = tn6.Com8(marker)

    override fun toString(): String = when (kind.toInt()) {
        // Kind 6 prints the request template's `aux`; every other kind uses the default form.
        6 -> "HttpStatement[" + (first as b32).aux + "]"
        else -> super.toString()
    }

    companion object {
        // 0x100 selects the nodes that are notified about global position changes
        @JvmStatic
        fun propagateInvalidation(ds: ds2) {
            // Only nodes with a positive `coM3` are visited, and their children are reached only
            // through them.
            if (ds.coM3 > 0) {
                // The notification walk runs only while the node's `COm2.AUx` is Idle and the
                // other state checks pass.
                if (ds.COm2.AUx == zr2.Idle && !ds.nul() && !ds.Nul() && !ds.CoM3 && ds.coM1()) {
                    val head = ds.cOm2.aUX as rf3
                    var node: rf3? = head
                    // The head's aggregate flags are checked first; without 0x100 no node in the
                    // chain is visited.
                    if ((head.cON and 0x100) != 0) {
                        // Walks the chain through `nul` and stops once a node's aggregate `cON` no
                        // longer contains 0x100.
                        while (node != null) {
                            if ((node.CoN and 0x100) != 0) {
                                var current: rf3? = node
                                var stack: ItemVector? = null
                                while (current != null) {
                                    if (current is av1) {
                                        // An av1 node is notified directly through `n9.com2` with
                                        // 256, which is 0x100.
                                        current.coM4(n9.com2(current, 256))
                                    } else if ((current.CoN and 0x100) != 0 && current is zw0) {
                                        var child = current.pRn
                                        var count = 0
                                        while (child != null) {
                                            if ((child.CoN and 0x100) != 0) {
                                                // The first flagged child is followed directly. When
                                                // a second one appears, both go onto the stack,
                                                // which `n9.COm1` pops in turn.
                                                count++
                                                if (count == 1) {
                                                    current = child
                                                } else {
                                                    if (stack == null) stack = ItemVector(0, arrayOfNulls<rf3>(16))
                                                    if (current != null) {
                                                        stack.Aux(current)
                                                        current = null
                                                    }
                                                    stack.Aux(child)
                                                }
                                            }
                                            child = child.nul
                                        }
                                        if (count == 1) {
                                            // With exactly one flagged child, the walk descends
                                            // into it without touching the stack.
                                            continue
                                        }
                                    }
                                    current = n9.COm1(stack)
                                }
                            }
                            if ((node.cON and 0x100) == 0) break
                            node = node.nul
                        }
                    }
                }
                // The node's flag is cleared before its children are visited.
                ds.COm3 = false
                val children = ds.PRn()
                val elements = children.COn
                val size = children.CoN
                for (index in 0 until size) {
                    propagateInvalidation(elements[index] as ds2)
                }
            }
        }

        @JvmStatic
        fun normalizeImageSources(document: DocumentNode) {
            val selector = "img"
            for (image in r55.cOM1(document, selector) as ArrayList<ElementNode>) {
                // When `aux("src")` gives a non-blank value, that value is written back as `src`.
                val src = image.aux("src")
                if (!vj5.CoM4(src)) {
                    image.Con("src", src)
                }

                // The srcset attributes are removed, so a browser cannot pick a source other than
                // `src`.
                image.COm5("srcset")
                image.COm5("data-srcset")
            }
        }

        @JvmStatic
        fun escapeHtml(text: String): String {
            var escaped = text
            // The ampersand must be replaced first. Otherwise the entities added below would be
            // escaped again, turning "<" into "&amp;lt;".
            escaped = ck5.CoM2(escaped, "&", "&amp;")
            escaped = ck5.CoM2(escaped, "<", "&lt;")
            escaped = ck5.CoM2(escaped, ">", "&gt;")
            return ck5.CoM2(escaped, "\"", "&quot;")
        }

        @JvmStatic
        suspend fun executeRequestBody(response: k32) {
            // The call's job, taken from its context, is completed according to how the body
            // ended.
            val job = je6.nuL(response.AuX()) as CompletableJob
            // With the `f41.Aux` attribute present, `w40.Aux` is used as the channel; otherwise
            // the response type decides. Any failure during the lookup counts as having no
            // channel.
            val channel = runCatching {
                if (response.COm1().getAttributes().aUx().containsKey(f41.Aux)) {
                    w40.Aux
                } else {
                    when (response) {
                        is xw0 -> null
                        is pu0 -> response.Nul
                        is uz4 -> w40.Aux
                        else -> null
                    }
                }
            }.getOrNull() as x40?
            val completed = channel != null && channel.con()
            val cause = channel?.Aux()
            // The job completes normally only when the channel is closed with no cause. Otherwise
            // it is cancelled with the cause, or with "Response body was abandoned" wrapping it.
            if (completed && cause == null) {
                job.coM3(Unit)
            } else {
                job.prn(cause as? CancellationException ?: wn0.AuX("Response body was abandoned", cause))
            }
            if (channel != null) {
                try {
                    // Errors while handling the channel through `wb2.Con` are ignored, so `cOM2`
                    // always runs afterwards.
                    wb2.Con(channel)
                } catch (ignored: Throwable) {
                }
            }
            job.cOM2()
        }

        @JvmStatic
        fun buildHtmlDocument(title: String, asyncIndefinite: String?, url: String, content: ElementNode): String {
            val sb = StringBuilder()
            sb.append("<!DOCTYPE html>\n<html>")
            sb.append("<head>")
            sb.append("<meta charset=\"utf-8\">")
            sb.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
            sb.append("<title>${escapeHtml(title)}</title>")
            sb.append(
                "<style>:root { color-scheme: light dark; }\nbody {\n  margin: 0 auto; padding: 16px; max-width: 42rem;\n  font-family: system-ui, sans-serif; font-size: 1rem; line-height: 1.6;\n  overflow-wrap: break-word;\n}\nheader { margin-bottom: 24px; }\nh1 { font-size: 1.5rem; line-height: 1.3; margin: 0 0 8px; }\n.byline, .source { font-size: 0.875rem; opacity: 0.7; margin: 4px 0; }\nimg { max-width: 100%; height: auto; }\npre { overflow-x: auto; }\ntable { display: block; overflow-x: auto; }\nblockquote { margin-inline: 0; padding-inline-start: 16px; border-inline-start: 3px solid currentColor; opacity: 0.85; }</style>"
            )
            sb.append("</head>")
            sb.append("<body>")
            sb.append("<header>")
            sb.append("<h1>${escapeHtml(title)}</h1>")
            if (asyncIndefinite != null && !vj5.CoM4(asyncIndefinite)) {
                sb.append("<p class=\"byline\">${escapeHtml(asyncIndefinite)}</p>")
            }
            sb.append("<p class=\"source\"><a href=\"${escapeHtml(url)}\">${escapeHtml(url)}</a></p>")
            sb.append("</header>")
            // The article markup from `content.coM4()` is inserted as is.
            sb.append("<main>${content.coM4()}</main>")
            sb.append("</body>")
            sb.append("</html>")
            return sb.toString()
        }

        @JvmStatic
        fun resolveImageMimeType(response: k32, url: String): String {
            val contentType = ct0.coN(response)
            if (contentType != null) {
                val type = contentType.aUx
                // A Content-Type starting with "image", ignoring case, is used. When `Aux` is
                // non-empty, it is rebuilt through ym0 from the type and `AUx`.
                if (ck5.com2(type, "image", true)) {
                    return (if (!contentType.Aux.isEmpty()) ym0(type, contentType.AUx) else contentType).toString()
                }
            }
            // The query and fragment are removed before the extension is checked.
            // "photo.PNG?v=2#top" becomes "photo.PNG" and maps to image/png.
            val cleanPath = vj5.cOM6(vj5.cOM6(url, '?'), '#')
            return when {
                ck5.COM1(cleanPath, ".png", true) -> "image/png"
                ck5.COM1(cleanPath, ".gif", true) -> "image/gif"
                ck5.COM1(cleanPath, ".webp", true) -> "image/webp"
                ck5.COM1(cleanPath, ".svg", true) -> "image/svg+xml"
                else -> "image/jpeg"
            }
        }

        @JvmStatic
        fun rethrowUnlessUniqueViolation(e: SQLException) {
            // A message-less exception is always rethrown.
            val msg = e.message ?: throw e
            // Only messages that contain "unique" (ignoring case), "2067" or "1555" return
            // normally and let the caller fall back to an update.
            if (!msg.contains("unique", ignoreCase = true) && !msg.contains("2067") && !msg.contains("1555")) {
                throw e
            }
        }
    }
}
