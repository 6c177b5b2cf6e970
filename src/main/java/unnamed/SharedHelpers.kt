/*
 * Collects two kinds of helpers. The companion holds static helpers for Compose, JSON messages,
 * coroutines, Room queries, channels and vector icons. Most Compose helpers read the composer's
 * next slot and rebuild a value only when a key changed or the slot is still SlotMarkers.empty, so
 * the order of their slot reads must stay the same on every composition. The instance side
 * computes nullability and mutability qualifiers for a type tree. computeIndexedQualifiers
 * flattens the type with collectTypeComponents, runs computeTypeQualifiers on each component, and
 * merges the result with the components of overridden types at the same index. Subclasses supply
 * the abstract hooks (covariance, qualified names, type usage, root flexibility, writer target)
 * and may override the open defaults.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import sun.misc.Unsafe
import java.lang.annotation.Annotation
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.flow.buffer

/**
 * The companion members need no instance. The instance methods depend on the abstract hooks
 * declared at the end, and on overridable defaults such as getTypeSystemContext and
 * getQualifierResolver.
 */
abstract class SharedHelpers {
    companion object {
        /**
         * Built once when the companion is initialised and shared by every caller; the key and the
         * byte tag are passed to the constructors as they are.
         */
        @JvmField
        val emptyMarker = ComposableLambda(-1184872599, false, EmptyContentBody(26.toByte()))

        @JvmField
        val defaultInstance = DefaultValue()

        @JvmField
        var unusedIconCache: VectorIcon? = null

        /**
         * Null until getNotesIcon runs for the first time; after that it holds the built icon, and
         * every later call returns that same instance.
         */
        @JvmField
        var notesIconCache: VectorIcon? = null

        @JvmField
        var feedbackIcon: VectorIcon? = null

        /**
         * Null until getClearFilterIcon runs for the first time; after that it holds the built
         * icon and is returned as is.
         */
        @JvmField
        var clearFilterIconCache: VectorIcon? = null

        @JvmField
        var secondaryIconCache: VectorIcon? = null

        /**
         * Draws a canvas area whose modifier can carry a pointer handler and semantics when
         * onClick is present. It follows the restart-group protocol: it records which parameters
         * changed, rebuilds the remembered handler, semantics block and draw lambda only when
         * their inputs changed, and registers a restart block that calls back with the same
         * arguments.
         */
        @JvmStatic
        fun drawLabeledBox(label: String?, modifier: Modifier, onClick: Function0<Any?>?, valueProvider: Function0<Any?>?, color: Long, composer: ComposerScope, changedFlags: Int) {
            composer.startRestartGroup(-2078815310)
            // Each parameter gets its own bit slot in dirty, with the higher bit meaning changed
            // and the lower bit meaning unchanged: label 4/2, onClick 256/128, valueProvider
            // 2048/1024, color 16384/8192. The modifier slot is always 48. Example: only the label
            // changed and changedFlags is 0, giving 4|48|128|1024|8192 = 9396.
            val dirty = changedFlags or (if (composer.changed(label)) 4 else 2) or 48 or (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changedInstance(valueProvider)) 2048 else 1024) or (if (composer.changedLong(color)) 16384 else 8192)
            val one = 1
            val result: Modifier
            // 9363 covers bit 1 plus every parameter's lower, unchanged bit. The body runs unless
            // exactly those unchanged bits are set. Example: 9396 and 9363 = 9360, which is not
            // 9362, so a changed label forces execution.
            if (composer.shouldExecute(dirty and 1, (dirty and 9363) != 9362)) {
                composer.startDefaults()
                var clickModifier: Modifier = EmptyModifier.INSTANCE
                // Bit 0 of changedFlags together with valid defaults means the defaults group is
                // skipped and the caller's modifier is kept. Otherwise result takes clickModifier,
                // which is still EmptyModifier.INSTANCE at this point.
                if ((changedFlags and 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd()
                    result = modifier
                } else {
                    result = clickModifier
                }
                composer.endDefaults()
                // 16L is the unspecified color
                if (color != 16L) {
                    // Each branch opens its own replaceable group with a distinct key, so
                    // switching between a specified and an unspecified color does not misalign the
                    // slots that follow.
                    composer.startReplaceableGroup(-853219337)
                    val empty = SlotMarkers.empty
                    if (onClick != null) {
                        composer.startReplaceableGroup(-853120974)
                        // 896 masks onClick's three bits (128, 256, 512), so clickFlags is 256
                        // only when onClick was reported as changed.
                        val clickFlags = dirty and 896
                        val clickChanged = if (clickFlags == 256) 1 else 0
                        // Slots are consumed in call order: the handler, then the semantics block,
                        // then the draw lambda. Each of these reads must occur in the same
                        // sequence on every composition that takes this branch.
                        var handler = composer.rememberedValue()
                        if (clickChanged != 0 || handler === empty) {
                            handler = PointerHandlerLambda(onClick, 1.toByte())
                            composer.updateRememberedValue(handler)
                        }
                        val pointerModifier = PointerInputs.pointerInput(clickModifier, onClick, handler as PointerInputEventHandler)
                        // The semantics block captures both label and onClick, so it is rebuilt
                        // when label's bits read 4 or onClick's bits read 256.
                        val semanticsChanged = (if ((dirty and 14) == 4) 1 else 0) or (if (clickFlags == 256) 1 else 0)
                        var semanticsBlock = composer.rememberedValue()
                        if (semanticsChanged != 0 || semanticsBlock === empty) {
                            semanticsBlock = SemanticsLambda(label, onClick, 24.toByte())
                            composer.updateRememberedValue(semanticsBlock)
                        }
                        clickModifier = SemanticsModifiers.semantics(pointerModifier, true, semanticsBlock as Function1<Any?, Any?>)
                        composer.endReplaceableGroup(false)
                    } else {
                        composer.startReplaceableGroup(-852623672)
                        composer.endReplaceableGroup(false)
                    }
                    // The caller's modifier comes first, followed by the click and semantics
                    // chain; in the onClick == null path clickModifier stays empty.
                    val drawModifier = result.then(EmptyModifier.INSTANCE).then(clickModifier)
                    // 57344 masks color's bits. When they are 0 (uncertain), the XOR gives 24576,
                    // which exceeds 16384, so changedLong decides. When they are 8192 (unchanged),
                    // the XOR gives 16384 and no check is made. When they are 16384, the second
                    // test matches. valueProvider counts only when its bits are 2048.
                    val drawChanged = (if (((57344 and dirty) xor 24576) > 16384 && composer.changedLong(color) || (dirty and 24576) == 16384) 1 else 0) or (if ((dirty and 7168) != 2048) 0 else one)
                    var onDraw = composer.rememberedValue()
                    if (drawChanged != 0 || onDraw === empty) {
                        onDraw = DrawLambda(color, valueProvider)
                        composer.updateRememberedValue(onDraw)
                    }
                    // The draw lambda receives color and valueProvider, and is the only place they
                    // are used for painting.
                    Support.drawCanvas(drawModifier, onDraw as Function1<Any?, Any?>, composer, 0)
                    composer.endReplaceableGroup(false)
                } else {
                    composer.startReplaceableGroup(-852426512)
                    composer.endReplaceableGroup(false)
                }
            } else {
                composer.skipToGroupEnd()
                result = modifier
            }
            // endRestartGroup returns null when the group read no state that could invalidate it;
            // in that case no restart block is installed.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restart block receives the original changedFlags and the resolved modifier,
                // so a restart takes the same defaults path.
                scope.updateBlock = LabeledBoxRestart(label, result, onClick, valueProvider, color, changedFlags)
            }
        }

        /**
         * Stores a HandleHolder wrapping effect whenever the array's size or any element changed,
         * or when the slot is still empty. When nothing changed, the stored holder is left as it
         * is.
         */
        @JvmStatic
        fun rememberArrayChanged(keys: Array<Any?>, effect: Function1<Any?, Any?>, composer: ComposerScope) {
            val keysCopy = keys.copyOf(keys.size)
            // Counting the size as a key means adding or removing an element counts as a change,
            // even when the elements that remain report unchanged.
            var changed = composer.changedInt(keysCopy.size)
            for (key in keysCopy) {
                // The infix or does not short-circuit, so changed is called for every key. The
                // number of changed-slot reads therefore depends only on the array size, not on
                // which key changed first.
                changed = changed or composer.changed(key)
            }
            val remembered = composer.rememberedValue()
            if (!changed && remembered !== SlotMarkers.empty) {
                return
            }
            composer.updateRememberedValue(HandleHolder(effect))
        }

        /**
         * Same slot pattern as rememberObjectChanged, but the stored value is a JobLauncher built
         * from composer.context and block, and it is rebuilt whenever key changes.
         */
        @JvmStatic
        fun rememberValueChanged(block: Function2<Any?, Any?, Any?>, composer: ComposerScope, key: Any?) {
            val context = composer.context
            val changed = composer.changed(key)
            var remembered = composer.rememberedValue()
            if (changed || remembered === SlotMarkers.empty) {
                remembered = JobLauncher(context, block)
                composer.updateRememberedValue(remembered)
            }
            // The cast throws ClassCastException if the slot holds something other than a
            // JobLauncher.
            remembered as JobLauncher
        }

        /**
         * Keeps one HandleHolder per call site and replaces it with a new holder for effect
         * whenever key reports changed, or when the slot is still empty.
         */
        @JvmStatic
        fun rememberObjectChanged(key: Any?, effect: Function1<Any?, Any?>, composer: ComposerScope) {
            val changed = composer.changed(key)
            var remembered = composer.rememberedValue()
            if (changed || remembered === SlotMarkers.empty) {
                remembered = HandleHolder(effect)
                composer.updateRememberedValue(remembered)
            }
            remembered as HandleHolder
        }

        @JvmStatic
        fun formatNumberError(number: Number, key: String?): String {
            val builder = StringBuilder("Unexpected special floating-point value ").append(number)
            val keyPart = if (key != null) {
                TextUtils.concatThree(" with key ", key, ". ")
            } else {
                ". "
            }
            return TextUtils.join(builder, keyPart, "By default, non-finite floating point values are prohibited because they do not conform JSON specification.")
        }

        @JvmStatic
        fun clampDurationNanos(duration: Long): Long {
            val durationCompanion = DurationUtils.companion
            val sign: Int
            if (duration > 0L) {
                sign = 1
            } else {
                sign = 0
            }
            // sign can only be 0 or 1, so these two checks cover every input, and the call that
            // follows them is never reached.
            if (sign == 1) {
                return DurationUtils.toMillis(DurationUtils.plus(duration, DurationConversions.toDuration(999999L, DurationUnit.NANOSECONDS)))
            }
            if (sign == 0) {
                return 0L
            }
            Errors.noWhenBranchMatched()
            return 0L
        }

        @JvmStatic
        fun withPointerHandler(modifier: Modifier, handler: PointerHandler): Modifier {
            return modifier.then(PointerHandlerElement(handler))
        }

        @JvmStatic
        fun getJvmErasure(type: ReflectType): ReflectClass? {
            val classifier = type.getClassifier()
            if (classifier != null) {
                val erasure = getErasureOfType(classifier)
                if (erasure != null) {
                    return erasure
                }
            }
            ErrorReporter.throwError(type, "Cannot calculate JVM erasure for type: ")
            return null
        }

        @JvmStatic
        fun throwTrailingCommaError(lexer: JsonWriter, context: String?) {
            // A null context is concatenated as the text "null".
            val message = "Trailing comma before the end of JSON " + context
            // The reported offset is one before the current position, and the hint text is passed
            // through unchanged.
            lexer.fail(lexer.position - 1, message, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.")
            throw NullPointerException()
        }

        @JvmStatic
        fun withSemanticsTag(modifier: Modifier, tag: String?): Modifier {
            return modifier.then(SemanticsElement(tag))
        }

        @JvmStatic
        fun pinPointerHandler(composer: ComposerScope, effect: Function0<Any?>?) {
            SideEffects.run(composer, effect)
        }

        @JvmStatic
        fun rememberSizedState(transition: TransitionHost, initialValue: Float, targetValue: Float, spec: RepeatSpec, composer: ComposerScope): SizedState {
            // Boxed once per call, so the state and the binding receive the same boxed objects.
            val boxedInitial: Any = initialValue
            val boxedTarget: Any = targetValue
            var remembered = composer.rememberedValue()
            val empty = SlotMarkers.empty
            if (remembered === empty) {
                remembered = SizedState(transition, boxedInitial, boxedTarget, spec)
                composer.updateRememberedValue(remembered)
            }
            val state = remembered as SizedState
            val specChanged = composer.changedInstance(spec)
            var update = composer.rememberedValue()
            if (specChanged || update === empty) {
                update = ActionBinding(boxedInitial, state, boxedTarget, spec, 5.toByte())
                composer.updateRememberedValue(update)
            }
            // The update binding is passed to SideEffects.run on every composition, not only when
            // it was rebuilt.
            pinPointerHandler(composer, update as Function0<Any?>)
            val transitionChanged = composer.changedInstance(transition)
            var register = composer.rememberedValue()
            if (transitionChanged || register === empty) {
                register = TransitionRegistration(transition, state, 26.toByte())
                composer.updateRememberedValue(register)
            }
            // The state instance stays the same after the first composition, so the registration
            // holder is replaced only when that slot is still empty or the state reports changed.
            rememberObjectChanged(state, register as Function1<Any?, Any?>, composer)
            return state
        }

        @JvmStatic
        fun withRememberedModifier(composer: ComposerScope, modifier: Modifier): Modifier {
            composer.startReplaceableGroup(439770924)
            val result = withNonEmptyModifier(composer, modifier)
            composer.endReplaceableGroup(false)
            return result
        }

        @JvmStatic
        fun fillNulls(from: Int, to: Int, array: Array<Any?>) {
            for (index in from until to) {
                array[index] = null
            }
        }

        @JvmStatic
        fun runSuspending(continuation: kotlin.coroutines.Continuation<Any?>) {
            val state: ResumableState
            val cached = continuation as? ResumableState
            // The sign bit on stateFlags marks a ResumableState that is being re-entered. Example:
            // stateFlags = Int.MIN_VALUE + 1 becomes 1 after the subtraction, so the call is
            // treated as a resume. Without the bit, a new ResumableState wraps the continuation.
            if (cached != null && (cached.stateFlags and Int.MIN_VALUE) != 0) {
                cached.stateFlags -= Int.MIN_VALUE
                state = cached
            } else {
                state = ResumableState(continuation)
            }
            val result = state.result
            val label = state.stateFlags
            if (label != 0) {
                if (label != 1) {
                    // Any label other than 0 or 1 ends the call through Checks.illegalState.
                    Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return
                }
                ResultUtils.throwOnFailure(result)
            } else {
                ResultUtils.throwOnFailure(result)
                // The label is set before suspending, so a later resume takes the label 1 branch.
                state.stateFlags = 1
                val holder = CoroutineStateHolder(1, state.intercepted())
                holder.initCancellability()
                if (holder.getResult() === COROUTINE_SUSPENDED) {
                    return
                }
            }
            Errors.nothingValue()
        }

        @JvmStatic
        fun isRoundedToZero(value: Float): Boolean = isRoundedToZeroFloat(value)

        @JvmStatic
        fun isRoundedToZeroFloat(value: Float): Boolean {
            // NaN counts as zero. Any value whose magnitude is below 0.5 counts as well: 0.49f
            // gives true, while -0.5f and 0.5f give false.
            return value.isNaN() || Math.abs(value) < 0.5f
        }

        @JvmStatic
        fun charSetOf(chars: String): BitPair = asciiCharSet(if (chars.length == 0) emptyList<Any?>() else CharIterable(chars, 4.toByte()))

        @JvmStatic
        fun cornerRadiusToString(packed: Long): String {
            val high = (packed shr Int.SIZE_BITS).toInt()
            val x = java.lang.Float.intBitsToFloat(high)
            // The mask keeps only the low 32 bits before narrowing to Int.
            val low = (4294967295L and packed).toInt()
            return if (x == java.lang.Float.intBitsToFloat(low)) {
                TextUtils.concatThree("CornerRadius.circular(", FloatFormat.format(java.lang.Float.intBitsToFloat(high)), ")")
            } else {
                TextJoin.concatFive("CornerRadius.elliptical(", FloatFormat.format(java.lang.Float.intBitsToFloat(high)), ", ", FloatFormat.format(java.lang.Float.intBitsToFloat(low)), ")")
            }
        }

        @JvmStatic
        fun applyIfChanged(first: Any?, second: Any?, effect: Function0<Any?>?, composer: ComposerScope) {
            val changed = composer.changed(first)
            if (changed or composer.changed(second)) {
                pinPointerHandler(composer, effect)
            }
        }

        @JvmStatic
        fun drawChildren(paragraphs: MultiParagraph, canvas: DrawCanvas, brush: PaintBrush?, alpha: Float, shadow: TextShadow?, decoration: TextDecorationStyle?, drawStyle: DrawStyle?) {
            val list = paragraphs.paragraphInfoList
            val size = list.size
            for (i in 0 until size) {
                val info = list.get(i) as ParagraphInfo
                info.paragraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle)
                canvas.translate(0.0f, info.paragraph.height)
            }
        }

        @JvmStatic
        fun buildSelectQuery(database: RoomDatabase, tableNames: Array<String>, mapper: Function1<Any?, Any?>): QueryFlow? {
            val tracker = database.getInvalidationTracker()
            // The copy keeps later changes to the caller's array from affecting the lookup.
            val names = tableNames.copyOf()
            // The tracker's open helper is checked before any table lookup happens.
            LabelPolicy.checkOpen(tracker.openHelper)
            val resolver = tracker.tableResolver

            // Resolve aliases
            val resolved = SetBuilder<String>()
            for (name in names) {
                val viewTables = resolver.viewTables
                // Lowercasing with Locale.ROOT makes the lookup case-insensitive regardless of the
                // device's default locale.
                val key = name.lowercase(Locale.ROOT)
                val tables = viewTables.get(key) as Set<*>?
                if (tables != null) {
                    @Suppress("UNCHECKED_CAST")
                    resolved.addAll(tables as Collection<String>)
                } else {
                    resolved.add(name)
                }
            }

            // Collecting into a set removes duplicates, so a table named directly and also reached
            // through a view gets a single id.
            val expanded = SetBuilders.build(resolved).toTypedArray()
            val length = expanded.size
            val ids = IntArray(length)
            for (i in 0 until length) {
                val name = expanded[i]
                val tableIds = resolver.tableIds
                val key = name.lowercase(Locale.ROOT)
                // The id lookup uses the same lowercased key. The original spelling is kept in
                // expanded and used in the error message.
                val id = tableIds.get(key) as Int?
                if (id == null) {
                    Checks.illegalArgument("There is no table with name " + name)
                    return null
                }
                ids[i] = id
            }

            val observer = TableObserver(resolver, ids, expanded, null)
            val changes = FlowImpl(observer, 9.toByte())
            val start = TrackerStart(tracker, null, 3.toByte())
            val combined = CombinedFlow(start, changes)
            val stop = TrackerStop(tracker, null, 2.toByte())
            // Capacity -1 is kotlinx.coroutines' conflated buffer, so a slow collector sees only
            // the latest upstream emission.
            val buffered = CombinedFlow(combined, stop, 0.toByte()).buffer(-1)
            // The mapper is applied by QueryFlow, together with the database, to each buffered
            // emission.
            return QueryFlow(buffered, database, mapper, 2.toByte())
        }

        @JvmStatic
        fun delay(timeMillis: Long, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
            if (timeMillis > 0L) {
                val holder = CoroutineStateHolder(1, continuation.intercepted())
                holder.initCancellability()
                if (timeMillis < Long.MAX_VALUE) {
                    // The dispatcher comes from asDispatcher, which falls back to
                    // DelayDispatcher.DEFAULT when the context's interceptor cannot schedule
                    // delays.
                    asDispatcher(holder.context).scheduleResumeAfterDelay(timeMillis, holder)
                }
                val result = holder.getResult()
                // Returning the suspension marker tells the caller's state machine to wait; any
                // other result means the holder completed synchronously.
                if (result === COROUTINE_SUSPENDED) {
                    return result
                }
            }
            return Unit
        }

        @JvmStatic
        fun rememberCoroutineScope(composer: ComposerScope): ScopeHandle {
            val context = composer.context
            // A job of its own, cancelled when the caller's remembered slot leaves the composition.
            return CompositionScope(context + kotlinx.coroutines.Job())
        }

        @JvmStatic
        fun launchIfEitherChanged(first: Any?, second: Any?, block: Function2<Any?, Any?, Any?>, composer: ComposerScope) {
            val context = composer.context
            val changed = composer.changed(first) or composer.changed(second)
            var remembered = composer.rememberedValue()
            if (changed || remembered === SlotMarkers.empty) {
                remembered = JobLauncher(context, block)
                composer.updateRememberedValue(remembered)
            }
            remembered as JobLauncher
        }

        @JvmStatic
        fun rememberIfChanged(first: Any?, second: Any?, effect: Function1<Any?, Any?>, composer: ComposerScope) {
            val changed = composer.changed(first) or composer.changed(second)
            var remembered = composer.rememberedValue()
            if (changed || remembered === SlotMarkers.empty) {
                remembered = HandleHolder(effect)
                composer.updateRememberedValue(remembered)
            }
            remembered as HandleHolder
        }

        @JvmStatic
        fun structuredMapKeyError(descriptor: SerialDescriptor): JsonKeyException {
            val message =
                "Value of type '" + descriptor.getSerialName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + descriptor.getKind() + "'"

            descriptor.getSerialName()

            return JsonKeyException(message, "Use 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.", null, 8)
        }

        @JvmStatic
        fun drawBoxedContent(modifier: Modifier, alignment: HorizontalAlign?, content: ComposableLambda, composer: ComposerScope, changedFlags: Int) {
            var currentAlignment: HorizontalAlign? = alignment
            composer.startRestartGroup(380139498)
            val dirty = (if (composer.changed(modifier)) 4 else 2) or changedFlags or 432
            // 1171 masks bit 0, bit 1 and the modifier's unchanged bit, among others. The body is
            // skipped only when the masked value equals 1170.
            if (composer.shouldExecute(dirty and 1, (dirty and 1171) != 1170)) {
                // Whenever the body runs, the alignment is replaced by alignTopStart regardless of
                // the argument, and the restart block receives that replacement. When the body is
                // skipped, the caller's alignment is passed on instead.
                currentAlignment = LayoutHelper.alignTopStart
                val policy = BoxPolicies.measurePolicy(currentAlignment, false)
                // The remembered content wrapper is rebuilt when the measure policy reports
                // changed, or when the slot is still empty.
                val changed = composer.changed(policy)
                var remembered = composer.rememberedValue()
                if (changed || remembered === SlotMarkers.empty) {
                    remembered = BoxContent(policy, content, 10.toByte())
                    composer.updateRememberedValue(remembered)
                }
                // dirty and 14 passes on only the modifier's bits.
                Layouts.layout(modifier, remembered as Function2<Any?, Any?, Any?>, composer, dirty and 14)
            } else {
                composer.skipToGroupEnd()
            }
            val finalAlignment = currentAlignment
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BoxedContentRestart(modifier, finalAlignment, content, changedFlags, 3.toByte())
            }
        }

        @JvmStatic
        fun asDispatcher(context: TaskContext): DelayDispatcher {
            val element = context.get(SharedKeys.interceptorKey)
            val dispatcher: DelayDispatcher?
            if (element is DelayDispatcher) {
                dispatcher = element
            } else {
                dispatcher = null
            }
            return dispatcher ?: DelayDispatcher.DEFAULT
        }

        @JvmStatic
        fun getNotesIcon(): VectorIcon {
            val cached = notesIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("Notes", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidBrush(-72057594037927936L)
            val path = PathBuilder(4.toByte())
            // Three short vertical strokes at x = 9, 12 and 15 run from y = 3 to 5, above the page
            // outline.
            path.moveTo(9.0f, 3.0f)
            path.verticalTo(5.0f)
            path.moveTo(12.0f, 3.0f)
            path.verticalTo(5.0f)
            path.moveTo(15.0f, 3.0f)
            path.verticalTo(5.0f)
            // Two horizontal text lines, at y = 9 (x 13 to 9) and y = 13 (x 15 to 9).
            path.moveTo(13.0f, 9.0f)
            path.horizontalTo(9.0f)
            path.moveTo(15.0f, 13.0f)
            path.horizontalTo(9.0f)
            // The page outline runs from (5, 4) to (19, 21), with each corner drawn as a curve
            // between the straight edges.
            path.moveTo(8.2f, 21.0f)
            path.horizontalTo(15.8f)
            path.curveTo(16.92f, 21.0f, 17.48f, 21.0f, 17.908f, 20.782f)
            path.curveTo(18.284f, 20.59f, 18.59f, 20.284f, 18.782f, 19.908f)
            path.curveTo(19.0f, 19.48f, 19.0f, 18.92f, 19.0f, 17.8f)
            path.verticalTo(7.2f)
            path.curveTo(19.0f, 6.08f, 19.0f, 5.52f, 18.782f, 5.092f)
            path.curveTo(18.59f, 4.716f, 18.284f, 4.41f, 17.908f, 4.218f)
            path.curveTo(17.48f, 4.0f, 16.92f, 4.0f, 15.8f, 4.0f)
            path.horizontalTo(8.2f)
            path.curveTo(7.08f, 4.0f, 6.52f, 4.0f, 6.092f, 4.218f)
            path.curveTo(5.716f, 4.41f, 5.41f, 4.716f, 5.218f, 5.092f)
            path.curveTo(5.0f, 5.52f, 5.0f, 6.08f, 5.0f, 7.2f)
            path.verticalTo(17.8f)
            path.curveTo(5.0f, 18.92f, 5.0f, 19.48f, 5.218f, 19.908f)
            path.curveTo(5.41f, 20.284f, 5.716f, 20.59f, 6.092f, 20.782f)
            path.curveTo(6.52f, 21.0f, 7.08f, 21.0f, 8.2f, 21.0f)
            // Only the outline contour is closed; the five strokes above it stay open.
            path.close()
            // The path nodes, the brush and the remaining numeric arguments are passed to addPath
            // as they are.
            ImageVectorBuilder.addPath(builder, path.nodes, null, fill, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            notesIconCache = icon
            return icon
        }

        @JvmStatic
        fun truncateAround(sequence: CharSequence, offset: Int): CharSequence {
            if (sequence.length >= 200) {
                val s = "....."
                if (offset != -1) {
                    // Example: length 300 and offset 100 give start 70 and end 130, so the result
                    // is "....." + characters 70 to 129 + ".....".
                    val start = offset - 30
                    val end = offset + 30
                    val prefix = if (start <= 0) "" else "....."
                    val suffix = if (end >= sequence.length) "" else s
                    val builder = StringBuilder(prefix)
                    val startIndex = if (start < 0) 0 else start
                    val length = sequence.length
                    return builder.append(sequence.subSequence(startIndex, if (end > length) length else end).toString()).append(suffix)
                        .toString()
                }
                // Example: length 250 gives start 190, so the last 60 characters follow the
                // prefix.
                val start = sequence.length - 60
                if (start > 0) {
                    return "....." + sequence.subSequence(start, sequence.length).toString()
                }
            }
            return sequence
        }

        @JvmStatic
        fun collectionToString(elements: Array<Any?>, offset: Int, count: Int, self: BaseCollection?): String {
            val stringBuilder = java.lang.StringBuilder(count * 3 + 2)
            stringBuilder.append("[")
            for (index in 0 until count) {
                if (index > 0) {
                    stringBuilder.append(", ")
                }
                val element = elements[offset + index]
                // An element that is the collection itself prints as a fixed marker instead of
                // recursing into its own toString.
                if (element === self) {
                    stringBuilder.append("(this Collection)")
                } else {
                    stringBuilder.append(element)
                }
            }
            return stringBuilder.append("]").toString()
        }

        @JvmStatic
        fun getErasureOfType(classifier: ReflectClassifier): ReflectClass? {
            if (classifier is ReflectClass) {
                return classifier
            }
            if (classifier is ReflectTypeParameter) {
                val upperBounds: List<*> = classifier.upperBounds
                var found: Any? = null
                val iterator = upperBounds.iterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    val boundClassifier = (next as ReflectType).getClassifier()
                    val classImpl: ReflectClassImpl?
                    if (boundClassifier is ReflectClassImpl) {
                        classImpl = boundClassifier
                    } else {
                        classImpl = null
                    }
                    if (classImpl != null && classImpl.getKind() != ClassKind.INTERFACE && classImpl.getKind() != ClassKind.ANNOTATION_CLASS) {
                        found = next
                        break
                    }
                }
                var bound = found as ReflectType?
                if (bound == null) {
                    bound = CollectionUtils.firstOrNull(upperBounds) as ReflectType?
                }
                if (bound != null) {
                    // The chosen bound goes back through getJvmErasure, so a parameter bounded by
                    // another parameter is erased recursively.
                    return getJvmErasure(bound)
                }
                return ReflectionFactory.instance.getOrCreateKotlinClass(Any::class.java)
            }
            // Classifiers that are neither classes nor type parameters are reported; null is
            // returned only if throwError returns.
            ErrorReporter.throwError(classifier, "Cannot calculate JVM erasure for type: ")
            return null
        }

        @JvmStatic
        fun withCallback(modifier: Modifier, callback: Function1<Any?, Any?>): Modifier {
            return modifier.then(CallbackElement(callback))
        }

        @JvmStatic
        fun packFloatPair(packed: Long): Long {
            val first = FloatPairs.first(packed)
            val firstOrZero = if (java.lang.Float.isNaN(first)) 0.0f else first
            val second = FloatPairs.second(packed)
            return FloatPacking.pack(firstOrZero, if (java.lang.Float.isNaN(second)) 0.0f else second)
        }

        @JvmStatic
        fun withBiCallback(modifier: Modifier, callback: Function2<Any?, Any?, Any?>): Modifier {
            return modifier.then(BiCallbackElement(callback))
        }

        @JvmStatic
        fun unwrapResult(holder: ResultHolder): Any? {
            val obj = holder.currentValue()
            var box: ValueBox? = null

            if (obj is ValueBox) {
                box = obj
            }

            val value =
                if (box != null) box.content
                else null

            return value
        }

        @JvmStatic
        fun withNonEmptyModifier(composer: ComposerScope, modifier: Modifier): Modifier {
            if (modifier.all(ModifierPredicate(28.toByte()))) {
                return modifier
            }
            composer.startReplaceableGroup(1219399079)
            val result = modifier.foldIn(ModifierTraversal(composer, 9.toByte()), EmptyModifier.INSTANCE) as Modifier
            composer.endReplaceableGroup(false)
            return result
        }

        @JvmStatic
        fun rememberScrollPosition(composer: ComposerScope): TransitionHost {
            var remembered = composer.rememberedValue()
            if (remembered === SlotMarkers.empty) {
                remembered = TransitionHost()
                composer.updateRememberedValue(remembered)
            }
            val host = remembered as TransitionHost
            host.run(0, composer)
            return host
        }

        @JvmStatic
        fun invokeOnClose(handler: ChannelPort, ref: ObjectRef) {
            val target = ref.element as ChannelPort?
            var failure: Throwable? = null
            val channel: ChannelImpl?
            if (target is ChannelImpl) {
                channel = target
            } else {
                channel = null
            }
            if (channel != null) {
                val callback = CloseHandlerLambda(handler, 13.toByte())
                val closed = channel._closedCause as ClosedCause?
                if (closed != null) {
                    val cause = closed.cause
                    // The failure passed to the callback is a copy when the cause can copy itself,
                    // a new cancellation exception for cancellations, and ClosedChannelFailure
                    // wrapping the cause otherwise.
                    if (cause != null) {
                        if (cause is CopyableThrowable) {
                            failure = cause.createCopy()
                        } else if (cause is CancellationException) {
                            failure = ExceptionUtils.cancellationException(cause.message, closed.cause)
                        } else {
                            failure = ClosedChannelFailure(cause)
                        }
                    }
                    callback.invoke(failure)
                    return
                }
                // Install the handler atomically; undo it if the channel closed meanwhile
                do {
                    val unsafe: Unsafe = UnsafeAccess.UNSAFE
                    val offset = ChannelImpl.closeHandlerOffset
                    // The swap succeeds only when no handler is installed yet.
                    if (unsafe.compareAndSwapObject(channel, offset, null, callback)) {
                        // The close state is read again after installing, because a close that
                        // happened between the first check and the swap might not have seen the
                        // new handler.
                        val closedAfter = channel._closedCause as ClosedCause?
                        if (closedAfter != null) {
                            do {
                                val innerUnsafe: Unsafe = UnsafeAccess.UNSAFE
                                val innerOffset = ChannelImpl.closeHandlerOffset
                                // Taking the handler back out claims it. If the swap succeeds, the
                                // callback runs here exactly once.
                                if (innerUnsafe.compareAndSwapObject(channel, innerOffset, callback, null)) {
                                    val innerCause = closedAfter.cause
                                    if (innerCause != null) {
                                        if (innerCause is CopyableThrowable) {
                                            failure = innerCause.createCopy()
                                        } else if (innerCause is CancellationException) {
                                            failure = ExceptionUtils.cancellationException(innerCause.message, closedAfter.cause)
                                        } else {
                                            failure = ClosedChannelFailure(innerCause)
                                        }
                                    }
                                    callback.invoke(failure)
                                    return
                                }
                            } while (innerUnsafe.getObjectVolatile(channel, innerOffset) === callback)
                        }
                        return
                    }
                } while (unsafe.getObjectVolatile(channel, offset) == null)
                Checks.illegalState("Only one invokeOnClose handler is supported per channel")
                return
            }
        }

        @JvmStatic
        fun getClearFilterIcon(): VectorIcon {
            val cached = clearFilterIconCache
            if (cached != null) {
                return cached
            }
            val builder = ImageVectorBuilder("ClearFilter", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224)
            val fill = SolidBrush(-72057594037927936L)
            val path = PathBuilder(4.toByte())
            path.moveTo(15.0f, 15.0f)
            path.lineTo(21.0f, 21.0f)
            path.moveTo(21.0f, 15.0f)
            path.lineTo(15.0f, 21.0f)
            // The funnel starts at (10, 21), climbs to a rounded top bar at y = 3 and ends at (17,
            // 11) without being closed.
            path.moveTo(10.0f, 21.0f)
            path.verticalTo(14.663f)
            path.curveTo(10.0f, 14.418f, 10.0f, 14.296f, 9.972f, 14.181f)
            path.curveTo(9.948f, 14.079f, 9.907f, 13.981f, 9.853f, 13.892f)
            path.curveTo(9.791f, 13.791f, 9.704f, 13.704f, 9.531f, 13.531f)
            path.lineTo(3.469f, 7.469f)
            path.curveTo(3.296f, 7.296f, 3.209f, 7.209f, 3.147f, 7.108f)
            path.curveTo(3.093f, 7.019f, 3.052f, 6.921f, 3.028f, 6.819f)
            path.curveTo(3.0f, 6.704f, 3.0f, 6.582f, 3.0f, 6.337f)
            path.verticalTo(4.6f)
            path.curveTo(3.0f, 4.04f, 3.0f, 3.76f, 3.109f, 3.546f)
            path.curveTo(3.205f, 3.358f, 3.358f, 3.205f, 3.546f, 3.109f)
            path.curveTo(3.76f, 3.0f, 4.04f, 3.0f, 4.6f, 3.0f)
            path.horizontalTo(19.4f)
            path.curveTo(19.96f, 3.0f, 20.24f, 3.0f, 20.454f, 3.109f)
            path.curveTo(20.642f, 3.205f, 20.795f, 3.358f, 20.891f, 3.546f)
            path.curveTo(21.0f, 3.76f, 21.0f, 4.04f, 21.0f, 4.6f)
            path.verticalTo(6.337f)
            path.curveTo(21.0f, 6.582f, 21.0f, 6.704f, 20.972f, 6.819f)
            path.curveTo(20.948f, 6.921f, 20.907f, 7.019f, 20.853f, 7.108f)
            path.curveTo(20.791f, 7.209f, 20.704f, 7.296f, 20.531f, 7.469f)
            path.lineTo(17.0f, 11.0f)
            ImageVectorBuilder.addPath(builder, path.nodes, null, fill, 2.0f, 1, 1, 4.0f)
            val icon = builder.build()
            clearFilterIconCache = icon
            return icon
        }

        @JvmStatic
        fun asciiCharSet(iterable: Iterable<*>): BitPair {
            var lowerCase = 0L
            var upperCase = 0L
            for (item in iterable) {
                val element = item as Char
                if (element.code < 128) {
                    // JVM shifts on Long use only the low six bits of the distance, so codes 64 to
                    // 127 map to bits 0 to 63. Example: ' ' (32) sets bit 32 of the first mask,
                    // and 'a' (97) sets bit 33 of the second.
                    val bitMask = 1L shl element.code
                    if (element.code < 64) {
                        lowerCase = lowerCase or bitMask
                    } else {
                        upperCase = upperCase or bitMask
                    }
                } else {
                    throw IllegalArgumentException("Only ASCII characters are supported, got '$element' (code ${element.code})")
                }
            }
            return BitPair(lowerCase, upperCase)
        }

        @JvmStatic
        fun applyIfTrue(key: Any?, effect: Function0<Any?>?, composer: ComposerScope) {
            if (composer.changed(key)) {
                pinPointerHandler(composer, effect)
            }
        }

        @JvmStatic
        fun resumeWithException(continuation: kotlin.coroutines.Continuation<Any?>, error: Throwable) {
            var failure = error
            if (failure is WrappedFailure) {
                failure = failure.originalError
            }
            continuation.resumeWith(Result.failure(failure))
            throw failure
        }

        @JvmStatic
        fun createSupport(mode: Int): Support {
            if (mode != 0) {
                if (mode != 1) {
                    return DefaultSupport()
                }
                return AlternateSupport()
            }
            return DefaultSupport()
        }

        @JvmStatic
        fun collectTree(node: Any?, result: ArrayList<Any?>, children: CompositeLambda) {
            result.add(node)
            val iterable = children.invoke(node) as Iterable<*>?
            if (iterable != null) {
                for (child in iterable) {
                    collectTree(child, result, children)
                }
            }
        }

        @JvmStatic
        fun formatJsonError(offset: Int, message: String?, path: String?, hint: String?, input: String?): String {
            val builder = StringBuilder()
            if (offset >= 0) {
                builder.append("Unexpected JSON token at offset " + offset + ": ")
            }
            builder.append(message)
            if (path != null && !StringChecks.isBlank(path)) {
                builder.append(" at path: ")
                builder.append(path)
            }
            if (hint != null && !StringChecks.isBlank(hint)) {
                builder.append("\n" + hint)
            }
            if (input != null) {
                builder.append("\nJSON input: ")
                builder.append(input)
            }
            return builder.toString()
        }

        @JvmStatic
        fun areEqualLongs(first: Long, second: Long): Boolean {
            return first == second
        }
    }

    /**
     * The default enables the array branch in computeTypeQualifiers, which filters the mutability
     * annotations there.
     */
    open fun isCollectionEnhanced(): Boolean = true

    /**
     * Reads nullability from the two bounds of a possibly flexible type. A nullable lower bound
     * gives NULLABLE, a non-nullable upper bound gives NOT_NULL, and a type with a non-null lower
     * bound and a nullable upper bound gives null, since its nullability is unknown.
     */
    fun getNullabilityOf(type: TypeMarker): NullabilityQualifier? {
        val typeSystem = getTypeSystemContext()
        if (typeSystem.isMarkedNullable(typeSystem.lowerBoundIfFlexible(type))) {
            return NullabilityQualifier.NULLABLE
        }
        if (!typeSystem.isMarkedNullable(typeSystem.upperBoundIfFlexible(type))) {
            return NullabilityQualifier.NOT_NULL
        }
        return null
    }

    /**
     * Gates boundsNullability: by default only BuiltinType parameters have their bounds inspected.
     */
    open fun isErasedType(parameter: TypeParameterMarker): Boolean {
        return parameter is BuiltinType
    }

    /**
     * Container-level defaults merged in collectTypeComponents; the default supplies none.
     */
    open fun getExtraAnnotations(): DefaultQualifiers? {
        return null
    }

    /**
     * Picks the nullability coming from defaults or bounds. A strict default qualifier wins
     * outright; otherwise a NOT_NULL bound wins; otherwise the default qualifier, which may be
     * null. Example: a non-strict NULLABLE default with a NOT_NULL bound returns the bound.
     */
    open fun selectBoundNullability(boundQualifier: QualifierWithStatus?, defaults: DefaultQualifier?): QualifierWithStatus? {
        var notNullBound: QualifierWithStatus? = null
        val defaultQualifier: QualifierWithStatus? = if (defaults != null) defaults.nullabilityQualifier else null
        if (defaultQualifier != null) {
            val strictQualifier = if (defaults?.isStrict == true) defaultQualifier else null
            if (strictQualifier != null) {
                return strictQualifier
            }
        }
        if (boundQualifier != null) {
            // Bounds that are not NOT_NULL are discarded here, so they cannot override the
            // default.
            notNullBound = if (boundQualifier.qualifier !== NullabilityQualifier.NOT_NULL) null else boundQualifier
        }
        if (notNullBound == null) {
            return defaultQualifier
        }
        return notNullBound
    }

    /**
     * Checks the lower bound's name against the read-only names first and returns READ_ONLY on a
     * match. Otherwise it checks the upper bound's name against the mutable names, giving MUTABLE
     * on a match or null.
     */
    fun getMutabilityOf(type: TypeMarker): MutabilityQualifier? {
        val typeSystem = getTypeSystemContext()
        val prefix = MutabilityMaps.prefix
        val lowerName = getFqName(typeSystem.lowerBoundIfFlexible(type))
        if (MutabilityMaps.readOnlyNames.containsKey(lowerName)) {
            return MutabilityQualifier.READ_ONLY
        }
        val upperName = getFqName(typeSystem.upperBoundIfFlexible(type))
        if (MutabilityMaps.mutableNames.containsKey(upperName)) {
            return MutabilityQualifier.MUTABLE
        }
        return null
    }

    /**
     * Extra annotations added in computeTypeQualifiers when a component has no type parameter; the
     * default adds none.
     */
    open fun getMutabilityAnnotations(): Iterable<*> = emptyList<Any?>()

    /**
     * Every qualifier helper reads its type operations through this context, so an override
     * changes all of them together.
     */
    open fun getTypeSystemContext(): TypeSystemDispatcher {
        return SharedKeys.typeSystem
    }

    /**
     * Computes a nullability qualifier from a type parameter's upper bounds. It returns null
     * unless isErasedType accepts the parameter and at least one bound is not an error type. When
     * any bound has a direct nullability, the declared bounds are used strictly; otherwise the
     * lazily computed list is used, and the result is marked for warning unless that list is the
     * same instance as bounds.
     */
    fun boundsNullability(parameter: TypeParameterMarker): QualifierWithStatus? {
        val typeSystem = getTypeSystemContext()
        if (isErasedType(parameter)) {
            val bounds: List<*> = typeSystem.upperBounds(parameter)
            if (!bounds.isEmpty()) {
                val iterator = bounds.iterator()
                while (iterator.hasNext()) {
                    // The first bound that is not an error type starts the computation; a list
                    // made only of error types falls through to null.
                    if (!typeSystem.isError(iterator.next() as TypeMarker)) {
                        val qualifiedBounds = ArrayList<Any?>()
                        val boundIterator = bounds.iterator()
                        while (boundIterator.hasNext()) {
                            val next = boundIterator.next()
                            if (getNullabilityOf(next as TypeMarker) != null) {
                                qualifiedBounds.add(next)
                            }
                        }
                        val forWarning = false
                        val boundsLambda = BoundsLambda(bounds, this, 0.toByte())
                        // The lazy list is computed only on the branch where no bound has a direct
                        // nullability.
                        val lazyBounds = Support.lazyOf(LazyMode.NONE, boundsLambda)
                        val empty = qualifiedBounds.isEmpty()
                        val forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY
                        val chosen: List<*>
                        if (!empty) {
                            if (qualifiedBounds.isEmpty()) {
                                return QualifierWithStatus(forceFlexibility, false)
                            }
                            val firstIterator = qualifiedBounds.iterator()
                            if (!firstIterator.hasNext()) {
                                return QualifierWithStatus(forceFlexibility, false)
                            }
                            firstIterator.next() as TypeMarker
                            chosen = bounds
                        } else {
                            // An empty lazily computed list means there is nothing to judge by, so
                            // the result is null.
                            if ((lazyBounds.value as List<*>).isEmpty()) {
                                return null
                            }
                            val value = lazyBounds.value as List<*>
                            if (value.isEmpty()) {
                                return QualifierWithStatus(forceFlexibility, true)
                            }
                            val firstIterator = value.iterator()
                            if (!firstIterator.hasNext()) {
                                return QualifierWithStatus(forceFlexibility, true)
                            }
                            firstIterator.next() as TypeMarker
                            chosen = lazyBounds.value as List<*>
                        }
                        // NOT_NULL as soon as one bound is not nullable
                        var nullability = NullabilityQualifier.NULLABLE
                        for (bound in chosen) {
                            if (!typeSystem.isNullable(bound as TypeMarker)) {
                                nullability = NullabilityQualifier.NOT_NULL
                                break
                            }
                        }
                        // Example: bounds [String?, Any] give NOT_NULL because Any is not
                        // nullable, while bounds that are all nullable give NULLABLE.
                        return QualifierWithStatus(nullability, if (chosen !== bounds) true else forWarning)
                    }
                }
            }
        }
        return null
    }

    open fun hasMigrationAnnotation(o: Any?, type: TypeMarker?): Boolean {
        // Always returns false by default. The cast still throws ClassCastException for a non-null
        // argument that is not an Annotation.
        val annotation = o as Annotation?
        return false
    }

    /**
     * Annotation interpretation is delegated to ResolverHolder.instance unless a subclass
     * overrides this.
     */
    open fun getQualifierResolver(): QualifierResolver {
        return ResolverHolder.instance
    }

    /**
     * Computes the qualifiers for one component of the type tree. An explicit nullability
     * annotation returns immediately, together with the mutability annotation when there is one.
     * Otherwise nullability is derived from the constructor parameter's bounds and defaults
     * through selectBoundNullability, then combined with the component's own type parameter
     * bounds.
     */
    fun computeTypeQualifiers(component: TypeAndDefaults, defaults: DefaultQualifier?): TypeEnhancementResult {
        val type = component.type
        val annotatedType = component.type
        val parameter = component.typeParameter
        val noMutability: MutabilityQualifier? = null
        // A component that has no type and whose type parameter is declared in-variant gets no
        // enhancement at all.
        if (type == null) {
            val typeSystem = getTypeSystemContext()
            if ((if (parameter != null) typeSystem.parameterVariance(parameter) else null) === TypeVariance.IN) {
                return TypeEnhancementResult.NONE
            }
        }
        val withoutParameter = if (parameter == null) 1 else 0
        // A missing type or null annotations both become an empty iterable.
        var annotations: Iterable<*> = (if (type != null) getAnnotations(type) else null) ?: emptyList<Any?>()
        val typeSystem = getTypeSystemContext()
        val constructor = if (type != null) typeSystem.constructorOf(type) else null
        val constructorParameter: TypeParameterMarker? = if (constructor != null) typeSystem.typeParameterOf(constructor) else null
        val boundsUsage = if (getTypeUsage() === TypeUsage.TYPE_PARAMETER_BOUNDS) 1 else 0
        // Mutability annotations are added only to components without a type parameter. For arrays
        // outside bounds usage, only annotations that are not type-use annotations are added in
        // front of the type's own annotations.
        if (withoutParameter != 0) {
            if (boundsUsage == 0 && isCollectionEnhanced() && type != null && isArrayType(type)) {
                val defaultAnnotations = getMutabilityAnnotations()
                val filtered = ArrayList<Any?>()
                for (o in defaultAnnotations) {
                    if (!getQualifierResolver().isTypeUseAnnotation(o)) {
                        filtered.add(o)
                    }
                }
                annotations = CollectionUtils.plusList(filtered, annotations)
            } else {
                annotations = CollectionUtils.plusAll(getMutabilityAnnotations(), annotations)
            }
        }
        val resolver = getQualifierResolver()
        // A method reference to the resolver's extractMutability, applied to each annotation in
        // turn.
        val extractMutability = MethodReference(1, resolver, QualifierResolver::class.java, "extractMutability",
            "extractMutability(Ljava/lang/Object;)Lkotlin/reflect/jvm/internal/impl/load/java/typeEnhancement/WithMigrationStatus;",
            0, 0.toByte())
        var mutability: QualifierWithStatus? = null
        // The first annotation with a qualifier is kept. A later, different one follows three
        // rules: a warning-only candidate is ignored while the current one is strict; a strict
        // candidate replaces a warning-only one; two strict or two warning-only candidates
        // conflict, which clears the result and stops the loop.
        for (o in annotations) {
            val candidate = extractMutability.invoke(o) as QualifierWithStatus?
            if (mutability != null) {
                val forWarning = mutability.isForWarningOnly
                if (candidate == null || candidate == mutability) {
                    continue
                }
                if (candidate.isForWarningOnly) {
                    if (!forWarning) {
                        continue
                    }
                    mutability = null
                    break
                }
                if (!forWarning) {
                    mutability = null
                    break
                }
            }
            mutability = candidate
        }
        val nullabilityResolver = getQualifierResolver()
        var nullability: QualifierWithStatus? = null
        for (o in annotations) {
            // Direct nullability annotations are tried first; nickname annotations are resolved
            // only when the direct extraction finds nothing.
            var candidate = nullabilityResolver.extractNullability(o, hasMigrationAnnotation(o, annotatedType))
            if (candidate == null) {
                val nickname = nullabilityResolver.resolveNickname(o)
                if (nickname != null) {
                    // The annotation's own report level takes precedence, falling back to the
                    // global jsr305 level. IGNORE drops the nickname, and a warning level marks
                    // the result as warning-only.
                    var level = nullabilityResolver.resolveReportLevel(o)
                    if (level == null) {
                        level = (nullabilityResolver.state.jsr305 as Jsr305Settings).globalLevel
                    }
                    if (level !== ReportLevel.IGNORE) {
                        val resolved = nullabilityResolver.extractNullability(nickname, hasMigrationAnnotation(nickname, annotatedType))
                        if (resolved != null) {
                            candidate = QualifierWithStatus.copy(resolved, null, level!!.isWarning(), 1)
                        } else {
                            candidate = null
                        }
                    } else {
                        candidate = null
                    }
                } else {
                    candidate = null
                }
            }
            // Same conflict rules as the mutability loop above.
            if (nullability != null) {
                val forWarning = nullability.isForWarningOnly
                if (candidate == null || candidate == nullability) {
                    continue
                }
                if (candidate.isForWarningOnly) {
                    if (!forWarning) {
                        continue
                    }
                    nullability = null
                    break
                }
                if (!forWarning) {
                    nullability = null
                    break
                }
            }
            nullability = candidate
        }
        val notNull = NullabilityQualifier.NOT_NULL
        if (nullability != null) {
            val qualifier = nullability.qualifier
            val nullabilityValue = qualifier as NullabilityQualifier?
            val mutabilityValue = if (mutability != null) mutability.qualifier as MutabilityQualifier? else noMutability
            // NOT_NULL counts as definitely not null only when the type's constructor has a type
            // parameter.
            val definitelyNotNull = qualifier === notNull && constructorParameter != null
            val nullabilityForWarning = nullability.isForWarningOnly
            val mutabilityForWarning: Boolean
            if (mutability != null && mutability.isForWarningOnly) {
                mutabilityForWarning = true
            } else {
                mutabilityForWarning = false
            }
            return TypeEnhancementResult(nullabilityValue, mutabilityValue, definitelyNotNull, nullabilityForWarning, mutabilityForWarning)
        }
        val boundQualifier: QualifierWithStatus?
        if (constructorParameter != null) {
            boundQualifier = boundsNullability(constructorParameter)
        } else {
            boundQualifier = null
        }
        var selected = selectBoundNullability(boundQualifier, defaults)
        // Definitely not null when the constructor parameter's bounds gave NOT_NULL, or when there
        // is a constructor parameter and the defaults ask for it.
        val definitelyNotNull = (if (boundQualifier != null) boundQualifier.qualifier as NullabilityQualifier? else null) === notNull || constructorParameter != null && defaults != null && defaults.definitelyNotNull
        var parameterQualifier: QualifierWithStatus? = if (parameter != null) boundsNullability(parameter) else null
        if (parameterQualifier != null) {
            // A NULLABLE result from the component's own parameter bounds is weakened to
            // FORCE_FLEXIBILITY and marked strict before it is compared.
            if (parameterQualifier.qualifier === NullabilityQualifier.NULLABLE) {
                parameterQualifier = QualifierWithStatus.copy(parameterQualifier, NullabilityQualifier.FORCE_FLEXIBILITY, false, 2)
            }
        }
        if (parameterQualifier != null) {
            val parameterValue = parameterQualifier.qualifier
            val current = selected
            // With no selected qualifier yet, the parameter's qualifier is taken as is.
            if (current != null) {
                val currentValue = current.qualifier
                val currentForWarning = current.isForWarningOnly
                // A warning-only qualifier never replaces a strict one
                val comparable = if (parameterQualifier.isForWarningOnly) {
                    currentForWarning
                } else if (currentForWarning) {
                    // A strict parameter qualifier replaces a warning-only selection without any
                    // comparison.
                    selected = parameterQualifier
                    false
                } else {
                    true
                }
                if (comparable) {
                    val parameterNullability = parameterValue as NullabilityQualifier
                    val currentNullability = currentValue as NullabilityQualifier
                    // When both qualifiers have the same warning status, the parameter's qualifier
                    // replaces the selection only if it compares greater in NullabilityQualifier's
                    // order; ties keep the current one.
                    if (parameterNullability.compareTo(currentNullability) >= 0 && parameterNullability.compareTo(currentNullability) > 0) {
                        selected = parameterQualifier
                    }
                }
            } else {
                selected = parameterQualifier
            }
        }
        val finalNullability = if (selected != null) selected.qualifier as NullabilityQualifier? else null
        val finalMutability = if (mutability != null) mutability.qualifier as MutabilityQualifier? else noMutability
        val nullabilityForWarning = selected != null && selected.isForWarningOnly
        val mutabilityForWarning = mutability != null && mutability.isForWarningOnly
        return TypeEnhancementResult(finalNullability, finalMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning)
    }

    open fun isEqualType(first: TypeMarker, second: TypeMarker): Boolean {
        // Both markers are cast to ReflectType, so other marker implementations throw
        // ClassCastException.
        return TypeComparisons.isSameType(first as ReflectType, second as ReflectType)
    }

    /**
     * A null value writes nothing and opens no writer. Otherwise writeContent runs and the writer
     * is committed; on any failure the writer is closed with that throwable and the throwable is
     * rethrown, so the close on the success path runs only after a successful commit.
     */
    fun writeValue(factory: WriterFactory, value: Any?) {
        if (value == null) {
            return
        }
        val writer = factory.open(getTargetName())
        try {
            writeContent(writer, value)
            writer.commit()
        } catch (e: Throwable) {
            try {
                // Rethrowing inside try/finally closes the writer first and then lets the original
                // throwable propagate.
                throw e
            } finally {
                ExceptionUtils.closeFinally(writer, e)
            }
        }
        ExceptionUtils.closeFinally(writer, null)
    }

    /**
     * Used in computeIndexedQualifiers alongside the type system's own check; the default adds
     * nothing.
     */
    open fun isDefinitelyNotNull(type: TypeMarker): Boolean {
        return false
    }

    open fun isArrayType(type: TypeMarker): Boolean {
        // The cast throws for markers that are not KotlinTypeImpl; both object arrays and
        // primitive arrays count.
        val kotlinType = type as KotlinTypeImpl
        return KotlinBuiltins.isArray(kotlinType) || KotlinBuiltins.isPrimitiveArray(kotlinType)
    }

    /**
     * Fallback type checked for nullability and mutability in computeIndexedQualifiers when the
     * component type itself has none; the default offers none.
     */
    open fun getWarningType(type: TypeMarker): TypeMarker? {
        return null
    }

    /**
     * The default reports no custom nullability.
     */
    open fun hasCustomNullability(): Boolean = false

    /**
     * When this returns false, components other than the root under a differing override get NONE.
     */
    open fun isEnhancementEnabled(): Boolean = true

    /**
     * Flattens the type into its components in pre-order, with the root at index 0 carrying
     * defaults merged from the container and the type's annotations. computeIndexedQualifiers
     * relies on this order to pair components of overridden types by index.
     */
    fun collectTypeComponents(type: TypeMarker): ArrayList<Any?> {
        val typeSystem = getTypeSystemContext()
        val containerDefaults = getExtraAnnotations()
        val defaults = QualifierResolver.extractAndMergeDefaults(getQualifierResolver(), containerDefaults, getAnnotations(type))
        val root = TypeAndDefaults(type, defaults, null)
        val children = CompositeLambda(this, typeSystem, 1.toByte())
        val result = ArrayList<Any?>(1)
        collectTree(root, result, children)
        return result
    }

    /**
     * Produces one TypeEnhancementResult per component of type, merged with the overridden types'
     * components at the same index, and wraps the results with target. Example: for a covariant
     * member whose type differs from an override, the root is still merged, while inner components
     * use only their own qualifiers, and only when their defaults affect type parameters.
     */
    fun computeIndexedQualifiers(type: TypeMarker, overriddenTypes: List<*>, target: TypeQualifierTarget?, skipNullability: Boolean): CompositeLambda {
        val components = collectTypeComponents(type)
        val overriddenComponents = ArrayList<Any?>(Iterables.collectionSizeOrDefault(overriddenTypes, 10))
        val iterator = overriddenTypes.iterator()
        while (iterator.hasNext()) {
            overriddenComponents.add(collectTypeComponents(iterator.next() as TypeMarker))
        }
        var hasDifferentOverride = 0
        // Only covariant positions are checked, and an empty override list leaves the flag at 0.
        if (isCovariant() && !overriddenTypes.isEmpty()) {
            for (overridden in overriddenTypes) {
                if (!isEqualType(type, overridden as TypeMarker)) {
                    hasDifferentOverride = 1
                    break
                }
            }
        }
        val size = components.size
        val results = arrayOfNulls<TypeEnhancementResult>(size)
        for (index in 0 until size) {
            val defaultsLambda = DefaultsLambda(2.toByte(), index, this, components)
            // Defaults for each component are computed lazily. In the differing-override branch
            // they are computed only when enhancement is enabled.
            val lazyDefaults = Support.lazyOf(LazyMode.NONE, defaultsLambda)
            val result: TypeEnhancementResult
            if (index > 0 && hasDifferentOverride != 0) {
                val value = if (isEnhancementEnabled()) lazyDefaults.value as DefaultQualifier? else null
                if (value != null && value.affectsTypeParameters) {
                    result = computeTypeQualifiers(components.get(index) as TypeAndDefaults, lazyDefaults.value as DefaultQualifier?)
                } else {
                    result = TypeEnhancementResult.NONE
                }
            } else {
                val own = computeTypeQualifiers(components.get(index) as TypeAndDefaults, lazyDefaults.value as DefaultQualifier?)
                val ownForWarning = own.nullabilityForWarning
                val fromOverrides = ArrayList<TypeEnhancementResult>()
                for (overridden in overriddenComponents) {
                    // An overridden type with fewer components contributes nothing at this index.
                    val component = CollectionUtils.getOrNull(index, overridden as List<*>) as TypeAndDefaults?
                    val componentType = component?.type
                    val qualifiers: TypeEnhancementResult?
                    if (componentType != null) {
                        val directNullability = getNullabilityOf(componentType)
                        val nullabilityValue: NullabilityQualifier?
                        if (directNullability == null) {
                            val warningType = getWarningType(componentType)
                            if (warningType != null) {
                                nullabilityValue = getNullabilityOf(warningType)
                            } else {
                                nullabilityValue = null
                            }
                        } else {
                            nullabilityValue = directNullability
                        }
                        val directMutability = getMutabilityOf(componentType)
                        // mutabilityForWarning at 1226 is true when the value came from the
                        // warning type instead of the type itself. Example: no direct mutability
                        // but READ_ONLY on the warning type gives READ_ONLY marked for warning.
                        var mutabilityValue = getMutabilityOf(componentType)
                        if (mutabilityValue == null) {
                            val warningType = getWarningType(componentType)
                            if (warningType != null) {
                                mutabilityValue = getMutabilityOf(warningType)
                            } else {
                                mutabilityValue = null
                            }
                        }
                        val definitelyNotNull = getTypeSystemContext().isDefinitelyNotNullType(componentType) || isDefinitelyNotNull(componentType)
                        qualifiers = TypeEnhancementResult(nullabilityValue, mutabilityValue, definitelyNotNull, nullabilityValue !== directNullability, mutabilityValue !== directMutability)
                    } else {
                        qualifiers = null
                    }
                    if (qualifiers != null) {
                        fromOverrides.add(qualifiers)
                    }
                }
                val covariantRoot: Boolean
                if (index == 0 && isCovariant()) {
                    covariantRoot = true
                } else {
                    covariantRoot = false
                }
                val flexibleRoot = if (index == 0 && isFlexibleRoot()) 1 else 0
                val ownMutability = own.mutability
                val ownNullability = own.nullability
                // Only non-warning qualifiers from overrides count as strict.
                val strictNullabilities = ArrayList<Any?>()
                for (qualifiers in fromOverrides) {
                    val value: NullabilityQualifier?
                    if (qualifiers.nullabilityForWarning) {
                        value = null
                    } else {
                        value = qualifiers.nullability
                    }
                    if (value != null) {
                        strictNullabilities.add(value)
                    }
                }
                val strictNullabilitySet = CollectionUtils.toSet(strictNullabilities)
                val ownStrictNullability: NullabilityQualifier?
                if (ownForWarning) {
                    ownStrictNullability = null
                } else {
                    ownStrictNullability = ownNullability
                }
                // FORCE_FLEXIBILITY survives only when no strict qualifier is chosen and the
                // component's own nullability is FORCE_FLEXIBILITY, for example a warning-only
                // FORCE_FLEXIBILITY with no strict overrides. The result is then marked for
                // warning.
                var chosen: NullabilityQualifier? = NullabilityQualifier.FORCE_FLEXIBILITY
                val forceFlexibility = NullabilityQualifier.FORCE_FLEXIBILITY
                val nullable = NullabilityQualifier.NULLABLE
                val notNull = NullabilityQualifier.NOT_NULL
                val strictNullability: NullabilityQualifier?
                if (ownStrictNullability === forceFlexibility) {
                    strictNullability = forceFlexibility
                } else {
                    strictNullability = QualifierSelection.select(strictNullabilitySet, notNull, nullable, ownStrictNullability, covariantRoot) as NullabilityQualifier?
                }
                if (strictNullability == null) {
                    // When the strict qualifiers decide nothing, all qualifiers from the overrides
                    // are considered, including warning-only ones, and any result becomes
                    // warning-only.
                    val allNullabilities = ArrayList<Any?>()
                    for (qualifiers in fromOverrides) {
                        val value = qualifiers.nullability
                        if (value != null) {
                            allNullabilities.add(value)
                        }
                    }
                    val allNullabilitySet = CollectionUtils.toSet(allNullabilities)
                    if (ownNullability !== forceFlexibility) {
                        chosen = QualifierSelection.select(allNullabilitySet, notNull, nullable, ownNullability, covariantRoot) as NullabilityQualifier?
                    }
                } else {
                    chosen = strictNullability
                }
                // skipNullability drops the result entirely, and a flexible root never keeps
                // NULLABLE.
                if (chosen == null || skipNullability || flexibleRoot != 0 && chosen === nullable) {
                    chosen = null
                }
                val nullabilityForWarning: Boolean
                if (chosen != null && strictNullability == null) {
                    nullabilityForWarning = true
                } else {
                    nullabilityForWarning = false
                }
                var definitelyNotNull = false
                // Definitely-not-null is kept only from a source whose warning status matches the
                // chosen result: the component itself first, then any override.
                if (chosen === notNull) {
                    if (ownForWarning == nullabilityForWarning && own.definitelyNotNull) {
                        definitelyNotNull = true
                    } else {
                        for (qualifiers in fromOverrides) {
                            if (qualifiers.nullabilityForWarning == nullabilityForWarning && qualifiers.definitelyNotNull) {
                                definitelyNotNull = true
                                break
                            }
                        }
                    }
                }
                val strictMutabilities = ArrayList<Any?>()
                for (qualifiers in fromOverrides) {
                    val value: MutabilityQualifier?
                    if (qualifiers.mutabilityForWarning) {
                        value = null
                    } else {
                        value = qualifiers.mutability
                    }
                    if (value != null) {
                        strictMutabilities.add(value)
                    }
                }
                val strictMutabilitySet = CollectionUtils.toSet(strictMutabilities)
                val ownStrictMutability = if (own.mutabilityForWarning) null else ownMutability
                val mutable = MutabilityQualifier.MUTABLE
                val readOnly = MutabilityQualifier.READ_ONLY
                // Mutability follows the same strict-then-all selection as nullability, with
                // MUTABLE and READ_ONLY in place of NOT_NULL and NULLABLE and no
                // forced-flexibility case.
                val strictMutability = QualifierSelection.select(strictMutabilitySet, mutable, readOnly, ownStrictMutability, covariantRoot) as MutabilityQualifier?
                val chosenMutability: MutabilityQualifier?
                if (strictMutability == null) {
                    val allMutabilities = ArrayList<Any?>()
                    for (qualifiers in fromOverrides) {
                        val value = qualifiers.mutability
                        if (value != null) {
                            allMutabilities.add(value)
                        }
                    }
                    chosenMutability = QualifierSelection.select(CollectionUtils.toSet(allMutabilities), mutable, readOnly, ownMutability, covariantRoot) as MutabilityQualifier?
                } else {
                    chosenMutability = strictMutability
                }
                val mutabilityForWarning = chosenMutability != null && strictMutability == null
                result = TypeEnhancementResult(chosen, chosenMutability, definitelyNotNull, nullabilityForWarning, mutabilityForWarning)
            }
            // Results are stored by component index, so position i always describes the i-th
            // pre-order component.
            results[index] = result
        }
        return CompositeLambda(target, results, 0.toByte())
    }

    open fun getAnnotations(type: TypeMarker): Iterable<*>? {
        // The cast throws for markers that are not AnnotatedType.
        return (type as AnnotatedType).annotations
    }

    /**
     * Decides whether overrides of a different type limit enhancement to the root, and whether
     * QualifierSelection.select treats the root as covariant.
     */
    abstract fun isCovariant(): Boolean

    /**
     * Supplies the qualified names that getMutabilityOf looks up in the read-only and mutable name
     * maps.
     */
    abstract fun getFqName(type: SimpleTypeMarker?): QualifiedName?

    abstract fun writeContent(writer: ValueWriter, value: Any?)

    /**
     * A TYPE_PARAMETER_BOUNDS usage turns off the array filtering of mutability annotations in
     * computeTypeQualifiers.
     */
    abstract fun getTypeUsage(): TypeUsage?

    abstract fun isFlexibleRoot(): Boolean

    /**
     * Name passed to the writer factory by writeValue.
     */
    abstract fun getTargetName(): String?
}
