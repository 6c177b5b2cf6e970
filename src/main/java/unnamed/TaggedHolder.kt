/*
 * Holds one payload in `value` and records its role in `kind`. Each constructor sets `kind` and
 * fills `value`, and each method that reads `value` casts it to the type that method needs. A call
 * whose cast does not match the payload fails with a cast exception, so callers must pair each
 * method with a constructor that stored the right payload. The instance also implements several
 * interfaces. Every copy-configuration setter returns `this`. The other methods read and write
 * bundle-backed properties, schedule prefetches, rebuild pointer changes, build keys for an image
 * memory cache and read from it, resolve owner classes and log install results.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics

import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Objects

class TaggedHolder : CopyConfiguration, CallbackHolderSource, ParentProvider, InstallCallback, DiagnosticSink, ByteSource {
    /**
     * Tag chosen by the constructor. The typed constructors fix it at 12, 17, 18, 20 or 22, and
     * the byte constructors take it from the caller. Of the methods here, only `toString` reads
     * it, and it treats 13 specially.
     */
    val kind: Byte
    /**
     * Role-specific payload. The byte constructor leaves it null for kinds 2 and 4.
     */
    var value: Any? = null

    /**
     * Turns the record into a `TaggedList` of converted entries. Names are resolved through a
     * table built from the record's strings and qualified names, and `requireNonNull` throws if
     * either of those is null.
     */
    constructor(qj: ProtoRecord) {
        kind = 12
        val items = TaggedList(3.toByte())
        val names = NameTable(Objects.requireNonNull(qj.strings), Objects.requireNonNull(qj.qualifiedNames))
        // Bit value 4 of `fieldMask` marks a header as present. The header is converted against
        // the same name table, but the result is not stored in `items`.
        if ((qj.fieldMask and 4) == 4) {
            CoroutineIntrinsics.convertHeader(qj.header, ck = names, false, 6)
        }
        // Entries are converted and appended in iteration order, so the list keeps the record's
        // order.
        for (entry in qj.entries as Iterable<ProtoEntry>) {
            items.items.add(CoroutineIntrinsics.convertEntry(entry, names, false, 6))
        }
        value = items
    }

    /**
     * Payload for `getMemoryCacheKey` and `readFromMemoryCache`, which both cast `value` to
     * `ImageLoaderCore`.
     */
    constructor(source: ImageLoaderCore, typed: TypedHolder) {
        kind = 18
        value = source
    }

    /**
     * `getBundleValue` casts this payload back to `DefaultHolder` to read its default.
     */
    constructor(holder: DefaultHolder) {
        kind = 17
        val setter = BundleSetter.INSTANCE
        val getter = BundleGetter.INSTANCE
        value = holder
    }

    constructor(buffer: ByteBuffer) {
        kind = 20
        value = buffer
        // Sets big-endian order on the buffer object itself, so every later multi-byte read
        // through it, including reads through the caller's reference, takes the most significant
        // byte first.
        buffer.order(ByteOrder.BIG_ENDIAN)
    }

    constructor(other: Int) {
        kind = 22
        // The array is zero-filled with length `other`. A negative length throws
        // `NegativeArraySizeException`.
        value = IntArrays.wrap(IntArray(other))
    }

    constructor(b: Byte) {
        kind = b
        // Any kind not listed below gets a fresh `ObserverRegistry`, which is the payload
        // `subscribe` expects.
        when (b.toInt()) {
            // Returns at once, leaving `value` null.
            2 -> return
            4 -> value = null
            16 -> {
                val store = ManagedValuesStore()
                value = store
                // A released store is not entered. The `entered` flag makes a second entry raise
                // an error instead of entering the same store twice.
                if (!store.released) {
                    if (store.entered) {
                        RuntimeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.entered = true
                }
            }
            // API level 28 and above gets `Api28Helper`; older versions fall back to a
            // `MultiHolder` built with 13.
            24 -> value = if (Build.VERSION.SDK_INT >= 28) Api28Helper() else MultiHolder(13.toByte())
            25 -> value = LongObjectMap(null)
            28 -> value = ArrayList<Any?>()
            else -> value = ObserverRegistry()
        }

    }


    /**
     * Stores any payload under a caller-chosen kind. The caller must make sure the payload matches
     * the casts of the methods it will later call.
     */
    constructor(`object`: Any?, b: Byte) {
        kind = b
        value = `object`
    }

    /**
     * This and every other copy-configuration setter ignore their argument and return `this`.
     * Chained calls therefore keep working but change nothing.
     */
    override fun markSupercallsHidden(): CopyConfiguration {
        return this
    }

    override fun setSubstitution(substitution: Substitution): CopyConfiguration {
        return this
    }

    /**
     * Only writes a debug log line; nothing else is done for a compressed profile.
     */
    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun setValueParameters(parameters: List<*>): CopyConfiguration {
        return this
    }

    override fun setReturnType(type: ReturnType): CopyConfiguration {
        return this
    }

    /**
     * Valid only when `value` is a `CallbackHolderImpl`; any other payload fails the cast.
     */
    override fun getCallbackHolder(): CallbackHolder {
        return value as CallbackHolderImpl
    }

    override fun enableOriginal(): CopyConfiguration {
        return this
    }

    override fun setVisibility(visibility: Visibility): CopyConfiguration {
        return this
    }

    /**
     * Looks up the property by name in the bundle that `BundleGetter` returns for `thisRef`. When
     * nothing is found, it falls back to the holder's default, cast to `Boolean?`.
     */
    fun getBundleValue(thisRef: Any?, property: PropertyRef): Any? {
        val holder = value as DefaultHolder

        // `Bundle.get` returns null both for a missing key and for a stored null, so both cases
        // take the default.
        val stored = (BundleGetter.INSTANCE.get(thisRef) as Bundle).get(property.name)
        if (stored == null) {
            return holder.defaultValue as Boolean?
        }
        return stored
    }

    override fun setDispatchReceiver(receiver: ReceiverParameter): CopyConfiguration {
        return this
    }

    /**
     * Hand-written state machine for a suspending collect. Label 0 starts collecting `value` as an
     * upstream flow into `aa`, and label 1 is reached when that collect resumes.
     */
    fun invokeWithContinuation(aa: Collector, rn: Continuation2) {
        val continuation: CollectContinuation
        // Reuse the continuation when it is being resumed
        if (rn is CollectContinuation && (rn.label and Int.MIN_VALUE) != 0) {
            // Clearing the high bit restores the plain label. For example, `Int.MIN_VALUE or 1`
            // becomes 1.
            rn.label -= Int.MIN_VALUE
            continuation = rn
        } else {
            continuation = CollectContinuation(this, rn)
        }
        val result = continuation.result
        when (continuation.label) {
            0 -> {
                // Rethrows a failure delivered before the first step.
                ResultUtils.throwOnFailure(result)
                val upstream = value as UpstreamFlow
                // The label is set before calling `collect`, so a later resume enters branch 1
                // instead of collecting again.
                continuation.label = 1
                upstream.collect(aa, continuation)
            }
            1 -> {
                // Rethrows a failure reported by the finished collect.
                ResultUtils.throwOnFailure(result)
                Errors.nothingValue()
            }
            else -> Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
        }
    }

    override fun disableCopy(): CopyConfiguration {
        return this
    }

    /**
     * Moves the position forward by `i` without reading; `i = 0` leaves it unchanged. A negative
     * `i` is rejected with a message that includes the value, and moving past the limit makes
     * `Buffer.position` throw `IllegalArgumentException`.
     */
    fun skipBytes(i: Int) {
        if (i >= 0) {
            // The cast to `Buffer` makes the call bind to the base-class `position(int)` method.
            val buffer = value as ByteBuffer
            (buffer as Buffer).position(buffer.position() + i)
        } else {
            Errors.illegalArgument(MiscUtil.concatPrefixInt(i, "Cannot skip negative amount: "))
        }
    }

    public fun subscribe(bu: CoreUtil) {
        // Requires `value` to be an `ObserverRegistry`, as set by the byte constructor's default
        // branch. The registration result is passed to `requireNull`.
        val result = (value as ObserverRegistry).register(bu)
        SelectorUtils.requireNull(result)
    }

    /**
     * Resolves the lazy prefetch info, wraps index `i`, the listener and the info in a task, and
     * hands a handle for it to the owner's executor. With no executor, nothing is scheduled and
     * the shared empty handle is returned.
     */
    fun schedulePrefetch(i: Int, sv: PrefetchListener): PrefetchHandle {
        val holder = value as PrefetchState
        val previous = CoreUtil.currentFrame()
        val observer = if (previous != null) previous.readObserver() else null
        // The lazy value is read in a non-observable frame. The `finally` block restores the
        // previous frame and observer even if the lazy value throws, so observation is never left
        // switched off.
        val current = CoreUtil.enterNonObservable(previous)

        val resolved: PrefetchInfo
        try {
            resolved = holder.infoLazy.value as PrefetchInfo
        } finally {
            CoreUtil.restoreFrame(previous, current, observer)
        }

        val owner = holder.owner
        val timestamp = resolved.constraints
        val flag = holder.highPriority
        val task = PrefetchTask(0.toByte(), i, sv, resolved)
        val executor = owner.executor
        if (executor != null) {
            val batch = owner.batch
            val scheduler = executor.scheduler as PrefetchScheduler
            // A queueing scheduler gets the handle appended to its queue with priority 1 when
            // `highPriority` is set and 0 otherwise. Any other scheduler receives the handle
            // directly through `schedule`.
            val isQueueing = scheduler is QueueingScheduler
            val handle = ScheduledPrefetch(executor, i, batch, task)
            handle.constraints = ConstraintsBox(timestamp)
            if (isQueueing) {
                if (flag) {
                    val queueing = scheduler as QueueingScheduler
                    queueing.queue.add(PrefetchEntry(1, handle))
                    // The scheduler posts itself to its handler only while `posted` is false.
                    // Calls made while the flag is set just add entries without posting again.
                    if (!queueing.posted) {
                        queueing.posted = true
                        queueing.handler.post(queueing)
                    }
                } else {
                    val queueing = scheduler as QueueingScheduler
                    queueing.queue.add(PrefetchEntry(0, handle))
                    if (!queueing.posted) {
                        queueing.posted = true
                        queueing.handler.post(queueing)
                    }
                }
            } else {
                scheduler.schedule(handle)
            }
            // Records the scheduled index as a trace value before returning the handle.
            Tracing.traceValue("compose:lazy:schedule_prefetch:index", i)
            return handle
        } else {
            return EmptyPrefetch.INSTANCE
        }
    }

    fun releaseAll() {
        // Acts only when the tree has an owner. It clears both dirty flags, then walks the root's
        // children: null children are skipped, and the first non-null child goes to
        // `childNotExpected` and ends the walk.
        val tree = (value as LayoutHost).tree
        if (tree.owner != null) {
            tree.measureDirty = false
            tree.layoutDirty = false
            val children = tree.root.children().iterator()
            while (true) {
                if (children.hasNext()) {
                    if (children.next() == null) {
                        continue
                    }
                    LayoutChecks.childNotExpected()
                }
                return
            }
        }
    }

    override fun enableHiddenForResolution(): CopyConfiguration {
        return this
    }

    override fun setKind(kind: Int): CopyConfiguration {
        return this
    }

    override fun enableSignatureChange(): CopyConfiguration {
        return this
    }

    override fun onResult(i: Int, serializable: Serializable?) {
        val resultName: String
        // Maps the install result code to its constant name. Code 9, and any code below 1 or above
        // 11, gets an empty name.
        resultName = when (i) {
            1 -> {
                "RESULT_INSTALL_SUCCESS"
            }

            2 -> {
                "RESULT_ALREADY_INSTALLED"
            }

            3 -> {
                "RESULT_UNSUPPORTED_ART_VERSION"
            }

            4 -> {
                "RESULT_NOT_WRITABLE"
            }

            5 -> {
                "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }

            6 -> {
                "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }

            7 -> {
                "RESULT_IO_EXCEPTION"
            }

            8 -> {
                "RESULT_PARSE_EXCEPTION"
            }

            10 -> {
                "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }

            11 -> {
                "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }

            else -> {
                ""
            }
        }

        // Codes 6, 7 and 8 are logged at error level with `serializable` as the throwable; all
        // other codes are debug logs. For example, i = 7 logs RESULT_IO_EXCEPTION as an error. In
        // every case the code is then handed to the `ProfileInstallReceiver` held in `value`.
        if (i != 6 && i != 7 && i != 8) {
            Log.d("ProfileInstaller", resultName)
        } else {
            Log.e("ProfileInstaller", resultName, serializable as Throwable?)
        }
        (value as ProfileInstallReceiver).setResultCode(i)
    }

    override fun build(): FunctionDescriptor {
        // The payload itself is returned as the built descriptor, so `value` must be a
        // `FunctionDescriptorBase`.
        return value as FunctionDescriptorBase
    }

    /**
     * For each supertype of the class node, finds the class behind its constructor and runs it
     * through the remapper held in `value`. The mapped class is kept, or the original one if the
     * map returns null. Supertypes whose declaration is missing or is not a `ClassNode` are left
     * out. The result keeps the supertype order.
     */
    override fun collectParents(type: Any?): Iterable<*> {
        val holder = value as ClassRemapper
        val supertypes = (type as ClassNode).getTypeNode().supertypes()
        val result = ArrayList<ClassNode>()
        for (supertype in supertypes as Iterable<ReturnType>) {
            val declaration = supertype.constructorNode().declaration()
            val original = declaration?.original()
            val candidate = original as? ClassNode
            var mapped: ClassNode? = null
            if (candidate != null) {
                mapped = holder.map(candidate) ?: candidate
            }
            if (mapped != null) {
                result.add(mapped)
            }
        }
        return result
    }

    override fun enableCopyOverrides(): CopyConfiguration {
        return this
    }

    override fun setModality(modality: Modifier2): CopyConfiguration {
        return this
    }

    override fun setAdditionalAnnotations(annotations: AnnotationSet): CopyConfiguration {
        return this
    }

    /**
     * Returns a cache hit only if reading is allowed, a strong or weak entry exists for the key,
     * any bitmap has an allowed config, and the image size fits the requested size and precision.
     * Every other case returns null.
     */
    fun readFromMemoryCache(
        f: LoadRequest,
        od: MemoryKey,
        wc: TargetSize,
        q: FitMode
    ): CacheHit? {
        val con = f.memoryPolicy
        val ff = f.precision
        // A policy without read access skips the cache entirely.
        if (con.readAllowed) {
            val vo = (value as ImageLoaderCore).memoryCache()
            val sampledDefault = false
            val pd: CacheHit?
            if (vo != null) {
                pd = synchronized(vo.lock) {
                    // The strong LRU is checked first. The weak list is scanned only on a strong
                    // miss.
                    val strong = (vo.strongCache.lru as LruMap).entries.get(od) as StrongEntry?
                    var found: CacheHit? = if (strong != null) CacheHit(strong.image, strong.extras) else null
                    if (found == null) {
                        val weak = vo.weakCache
                        val list = (weak.entries as LinkedHashMap<Any?, Any?>).get(od) as ArrayList<*>?
                        if (list != null) {
                            val size = list.size
                            var index = 0
                            // Weak entries are scanned in order, and the first one whose image is
                            // still reachable wins. Cleared references are skipped.
                            while (true) {
                                if (index >= size) {
                                    found = null
                                    break
                                }
                                val entry = list.get(index) as WeakEntry
                                val image = entry.imageRef.get() as CachedImage?
                                found = if (image != null) CacheHit(image, entry.extras) else null
                                if (found != null) {
                                    break
                                }
                                index++
                            }
                            // Pruning runs after every scan of an existing list, whether or not it
                            // found a hit.
                            weak.pruneIfNeeded()
                        } else {
                            found = null
                        }
                    }
                    // Images that can't be shared are taken out of the cache
                    if (found != null && !found.image.isShareable()) {
                        // This thread already holds the same lock, and JVM monitors are reentrant.
                        // The removal therefore stays atomic with the lookup above.
                        synchronized(vo.lock) {
                            val lru = vo.strongCache.lru as LruMap
                            val removed = lru.entries.remove(od)
                            if (removed != null) {
                                // The LRU's size is reduced by the removed entry's size before the
                                // removal callback runs. The key's weak entries are removed as
                                // well.
                                lru.currentSize = lru.getSize() - lru.sizeOf(od, removed)
                                lru.entryRemoved(od, removed, null)
                            }
                            (vo.weakCache.entries as LinkedHashMap<Any?, Any?>).remove(od)
                        }
                    }
                    found
                }
            } else {
                pd = null
            }

            if (pd != null) {
                val image = pd.image
                val isBitmap = image is BitmapImage
                val bitmapImage: BitmapImage? = if (isBitmap) image as BitmapImage else null
                val configOk: Boolean
                if (bitmapImage == null) {
                    configOk = true
                } else {
                    // A bitmap without a config is checked as `ARGB_8888`. Non-bitmap images skip
                    // the config check.
                    val config = bitmapImage.bitmap.getConfig()
                    configOk = TypedHolder.isBitmapConfigAllowed(f, config ?: Bitmap.Config.ARGB_8888)
                }
                if (configOk) {
                    // If the key carries a size extra (added by `getMemoryCacheKey` when
                    // transformations are present), only a string match with the requested size
                    // decides. The scale checks below do not run in that case.
                    val cachedSize = od.extras.get("coil#size") as String?
                    if (cachedSize != null) {
                        if (cachedSize != wc.toString()) {
                            return null
                        }
                    } else {
                        val sampledFlag = pd.extras.get("coil#is_sampled")
                        val isSampled: Boolean? = if (sampledFlag is Boolean) sampledFlag else null
                        // Size is checked only for sampled images, or when a concrete size is
                        // requested and precision is not `INEXACT`. A missing sampled flag counts
                        // as false. Otherwise the hit is returned without a size check.
                        if ((if (isSampled != null) isSampled else sampledDefault) ||
                            !Intrinsics.areEqual(wc, TargetSize.ORIGINAL) && ff != SizeMatch.INEXACT
                        ) {
                            val width = image.widthPx()
                            val height = image.heightPx()
                            val maxSize = if (isBitmap) {
                                Extras.fromRequest(f, ExtraKeys.maxSize) as TargetSize
                            } else {
                                TargetSize.ORIGINAL
                            }
                            val requestedWidth = wc.width
                            // An undefined dimension becomes `Int.MAX_VALUE`. Each target is the
                            // smaller of the requested size and the maximum size, and the maximum
                            // only applies to bitmaps.
                            val widthLimit = if (requestedWidth is FixedExtent) requestedWidth.px else Int.MAX_VALUE
                            val maxWidth = maxSize.width
                            val targetWidth = Math.min(widthLimit, if (maxWidth is FixedExtent) maxWidth.px else Int.MAX_VALUE)
                            val requestedHeight = wc.height
                            val heightLimit = if (requestedHeight is FixedExtent) requestedHeight.px else Int.MAX_VALUE
                            val maxHeight = maxSize.height
                            val targetHeight = Math.min(heightLimit, if (maxHeight is FixedExtent) maxHeight.px else Int.MAX_VALUE)
                            val widthScale = targetWidth.toDouble() / width
                            var scale = targetHeight.toDouble() / height
                            // The fit mode is used only when both targets are finite; otherwise
                            // `FIT` is used. Ordinal 0 picks the larger of the two scales and
                            // ordinal 1 the smaller, with ties going to height. For example, a
                            // 200x100 image and a 100x100 target give scales of 0.5 and 1.0.
                            // Ordinal 0 picks 1.0 with a delta of 0. Ordinal 1 picks 0.5 with a
                            // delta of 100.
                            val ordinal = (if (targetWidth != Int.MAX_VALUE && targetHeight != Int.MAX_VALUE) q else FitMode.FIT).ordinal
                            val delta: Int
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    Errors.noWhenBranchMatched()
                                    return null
                                }
                                if (!(widthScale < scale)) {
                                    delta = Math.abs(targetHeight - height)
                                } else {
                                    delta = Math.abs(targetWidth - width)
                                    scale = widthScale
                                }
                            } else if (!(widthScale > scale)) {
                                delta = Math.abs(targetHeight - height)
                            } else {
                                delta = Math.abs(targetWidth - width)
                                scale = widthScale
                            }
                            // A difference of one pixel is tolerated as rounding
                            if (delta > 1) {
                                // Precision ordinal 0 requires a scale of exactly 1.0. Ordinal 1
                                // accepts any scale up to 1.0, so a larger cached image can be
                                // reused but a smaller one cannot. In the 200x100 example, scale
                                // 0.5 passes only under ordinal 1.
                                val precisionOrdinal = ff.ordinal
                                if (precisionOrdinal != 0) {
                                    if (precisionOrdinal != 1) {
                                        Errors.noWhenBranchMatched()
                                        return null
                                    }
                                    if (!(scale <= 1.0)) {
                                        return null
                                    }
                                } else if (scale != 1.0) {
                                    return null
                                }
                            }
                        }
                    }
                    return pd
                }
            }
        }
        return null
    }

    override fun setOwner(owner: TagNode): CopyConfiguration {
        return this
    }

    override fun clearTypeParameters(): CopyConfiguration {
        return this
    }

    /**
     * Merges a one-entry bundle built from the property name and `value` into the bundle for
     * `thisRef`, so an existing entry under that name is replaced. The bundle is then written back
     * through `BundleSetter`. The parameter `value` shadows the field, so the payload is not
     * touched.
     */
    fun putBundleValue(thisRef: Any?, property: PropertyRef, value: Any?) {
        val bundle = BundleGetter.INSTANCE.get(thisRef) as Bundle
        bundle.putAll(
            BundleUtil.bundleOf(
                arrayOf(
                    ValuePair(
                        property.name,
                        value
                    )
                )
            )
        )
        BundleSetter.INSTANCE.invoke(thisRef, bundle)
    }

    /**
     * Builds a fresh change map for the batch, pairing each sample with the remembered previous
     * state for its id.
     */
    fun rebuildEntries(e: PositionCalculator, rd: DataBatch): PointerBatchResult {
        val holder = value as LongObjectMap
        val changes = rd.entries as ArrayList<*>
        val rebuilt = LongObjectMap(changes.size)
        val size = changes.size

        for (i in 0 until size) {
            val change = changes[i] as PointerSample
            val id = change.id
            val previous = holder.get(id) as PreviousPointer?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no remembered state uses its own uptime and position as the previous
            // values and counts as previously up, so it reads as a new press.
            if (previous == null) {
                previousUptime = change.uptime
                previousPosition = change.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // Remembered positions are in screen coordinates and are converted to local
                // coordinates each time they are read.
                previousPosition = e.screenToLocal(previous.screenPosition)
            }

            val changeId = change.id
            // Every rebuilt change starts with its consumed flag set to false.
            rebuilt.put(
                changeId, PointerChange(
                    changeId,
                    change.uptime,
                    change.position,
                    change.down,
                    change.pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    false,
                    change.pointerType,
                    change.historical,
                    change.scrollDelta,
                    change.originalPosition,
                    change.hoverActive,
                    change.classification
                )
            )
            // A down pointer's state is remembered and a lifted one's is dropped. Because this
            // update comes after the change is built, a later sample with the same id in the same
            // batch sees this sample as its previous state.
            val down = change.down
            if (down) {
                holder.put(id, PreviousPointer(change.uptime, change.screenPosition, down))
            } else {
                holder.remove(id)
            }
        }
        return PointerBatchResult(rebuilt, rd)
    }

    /**
     * A nested class is resolved recursively through the member scope of its declaring class. A
     * top-level class is resolved through the first package fragment found for its package name.
     * Null is returned when either path fails, including when the classifier found is not a
     * `ClassNode`.
     */
    fun resolveOwnerClass(yq: JavaClassRef): ClassNode? {
        val packageName = yq.packageName()
        val owner = yq.clazz.declaringClass
        val parent: JavaClassRef? = if (owner != null) JavaClassRef(owner) else null
        // A nested class never falls back to the package lookup, even if its owner cannot be
        // resolved.
        if (parent != null) {
            val ownerType = resolveOwnerClass(parent)
            val scope = ownerType?.memberScope()
            val classifier = scope?.lookupClassifier(yq.simpleName(), LookupOrigin.FROM_JAVA_LOADER)
            if (classifier is ClassNode) {
                return classifier
            }
        } else if (packageName != null) {
            val fragment = (
                (value as PackageIndex).find(packageName.text()).firstOrNull()
            ) as PackageFragment?
            if (fragment != null) {
                val resolver = fragment.scope.resolver
                return resolver.resolve(yq.simpleName(), yq)
            }
        }

        return null
    }

    /**
     * Uses the first keyer whose type token matches the data and that produces a non-null key. A
     * disabled cache mode, or no keyer producing a key, gives null.
     */
    fun getMemoryCacheKey(
        f: LoadRequest,
        data: Any?,
        uy: ImageOptions,
        i: EventListenerRef
    ): MemoryKey? {
        val con = f.memoryPolicy
        val map = f.memoryKeyExtras
        if (con != CacheMode.DISABLED) {
            val keyers = (value as ImageLoaderCore).components.keyers
            val size = keyers.size
            var index = 0
            var key: String?
            while (true) {
                if (index >= size) {
                    key = null
                    break
                }
                val entry = keyers[index] as ValuePair
                val keyer = entry.first as MemoryKeyer
                if ((entry.second as TypeToken).isInstance(data)) {
                    // `keyer.kind` selects the rule. Keyers of any other kind use the URI text
                    // unchanged.
                    key = when (keyer.kind) {
                        0 -> {
                            val uri = data as ParsedUri
                            // Resource URIs get the night-mode bits of `uiMode` appended, so light
                            // and dark themes are cached separately. For example, night mode gives
                            // `uiMode and 0x30` = 32, so the key is the URI followed by `:32`.
                            if (Intrinsics.areEqual(uri.scheme, "android.resource")) {
                                val configuration: Configuration = uy.context.getResources().getConfiguration()
                                val configs = BitmapDefaults.configs
                                val nightMode = configuration.uiMode and 0x30
                                "$uri:$nightMode"
                            } else {
                                null
                            }
                        }

                        1 -> {
                            val uri = data as ParsedUri
                            val scheme = uri.scheme
                            // Only URIs with a path qualify, and only if their scheme is `file` or
                            // absent.
                            if (scheme != null && scheme != "file" || uri.path == null) {
                                null
                            } else {
                                val configs = BitmapDefaults.configs
                                // File URIs whose first path segment is `android_asset`, and
                                // requests without the add-last-modified option, get no key from
                                // this keyer.
                                if (Intrinsics.areEqual(uri.scheme, "file") &&
                                    Intrinsics.areEqual(UriUtil.pathSegments(uri).firstOrNull(), "android_asset") ||
                                    !(Extras.fromOptions(uy, ExtraKeys.addLastModified) as Boolean)
                                ) {
                                    null
                                } else {
                                    val filePath = UriUtil.filePath(uri)
                                    if (filePath != null) {
                                        val fileSystem = uy.fileSystem
                                        val separator = PathDefaults.separator
                                        // Adding the modification time gives a changed file a new
                                        // key. A missing time shows up as `null` in the key
                                        // string.
                                        val lastModified = fileSystem.metadata(CoreUtil.toPath(filePath)).lastModifiedMillis as Long?
                                        "$uri-$lastModified"
                                    } else {
                                        null
                                    }
                                }
                            }
                        }

                        else -> (data as ParsedUri).text
                    }

                    if (key != null) {
                        break
                    }
                }
                index++
            }

            if (key == null) {
                return null
            }
            // When transformations are present, the requested size is added as an extra so
            // `readFromMemoryCache` can require an exact size match. The extras are copied first,
            // so the request's map is not modified.
            if (!(Extras.fromRequest(f, ExtraKeys.transformations) as List<*>).isEmpty()) {
                val extras = LinkedHashMap(map)
                extras.put("coil#size", uy.size.toString())
                return MemoryKey(key, extras)
            }
            return MemoryKey(key, map)
        }
        return null
    }

    override fun toString(): String {
        // Kind 13 prints the package fragment and the keys of its lazily held bindings map. Every
        // other kind uses the default object text.
        when (kind.toInt()) {
            13 -> {
                val fragment = value as PackageFragment
                return "$fragment: ${(LazyValues.getValue(fragment.bindings, PackageFragment.PROPERTIES[0]) as Map<*, *>).keys}"
            }

            else -> {
                return super.toString()
            }
        }
    }
}
