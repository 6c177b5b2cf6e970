package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One two-argument callback whose behaviour is chosen by kind. Each case casts target and both
 * arguments to its own types, so a target that does not match its kind fails with
 * ClassCastException.
 */
public final class SwitchLambda implements Function2 {
    public final Object target;
    public final byte kind;

    /**
     * This constructor always selects kind 13 and ignores the int argument.
     */
    public SwitchLambda(ComposableContent target, int i) {
        this.kind = 13;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Kinds 0 to 16 have their own case. Every other byte value, negative ones included, takes
        // the default branch.
        switch (kind) {
            // Folds over context elements, adding one per element that matches the collecting
            // context. Any other mismatch sets the result to Integer.MIN_VALUE, so later
            // increments leave it far below zero.
            case 0:
                CheckedCollector target = (CheckedCollector) this.target;
                int intValue = (Integer) first;
                LabeledItem element = (LabeledItem) second;
                ElementKey key = element.getKey();
                LabeledItem collectElement = target.collectContext.get(key);
                // A job element counts as matching only if climbing the emitting job's chain of
                // scoped jobs reaches the collecting job.
                if (key == PostQueryFactory.INSTANCE_TEN) {
                    CoroutineJob collectJob = (CoroutineJob) collectElement;
                    CoroutineJob emissionJob = (CoroutineJob) element;
                    // Walk up through scoped jobs until the collecting job or a non-scoped job is reached
                    while (true) {
                        if (emissionJob == null) {
                            emissionJob = null;
                            break;
                        }
                        if (emissionJob == collectJob || !(emissionJob instanceof ScopedJob)) {
                            break;
                        }
                        ScopedJob scoped = (ScopedJob) emissionJob;
                        // The parent handle is read with a volatile read because another thread
                        // may set it. A null handle ends the climb with null.
                        ParentHandle parentHandle = (ParentHandle) UnsafeAccess.unsafe.getObjectVolatile(scoped, Job.parentHandleOffset);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                        } else {
                            emissionJob = null;
                        }
                    }
                    // Reaching null, or a job that is not scoped, while a different collecting job
                    // is expected counts as an emission from a foreign coroutine.
                    if (emissionJob != collectJob) {
                        Checks.fail("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                emissionJob, ", expected child of ", collectJob,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return null;
                    }
                    // When both jobs are null the element is accepted without being counted.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element == collectElement) {
                    intValue++;
                } else {
                    intValue = Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue);
            case 1:
                Interpolator modifierSetter = NodeUpdaters.setModifier;
                Interpolator keyHashSetter = NodeUpdaters.setKeyHash;
                Interpolator localsSetter = NodeUpdaters.setLocals;
                Interpolator policySetter = NodeUpdaters.setMeasurePolicy;
                Spacing base = Spacing.empty;
                SavedFilter target2 = (SavedFilter) this.target;
                int intValue2 = (Integer) second;
                ComposerScope composerScope = (ComposerScope) first;
                EmptyMarker empty = TypeSystemDispatcher.empty;
                NodeFactory factory = ComposeNode.nodeFactory;
                // Renders only when shouldExecute allows it for the low two change bits. Otherwise
                // the whole group is skipped.
                if (composerScope.shouldExecute(intValue2 & 1, ((intValue2 & 3) != 2))) {
                    Modifier3 padded = Paddings.all(base, 16.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new Log2((byte) 18)), LayoutHelper.start, composerScope, 6);
                    int hashCode = Long.hashCode(composerScope.compoundKeyHash);
                    LocalMap locals = composerScope.currentLocals();
                    Modifier3 columnModifier = SharedHelpers.withRememberedModifier(composerScope, padded);
                    NodeCompanion.instance.getClass();
                    composerScope.startReusableNode();
                    // A new node is created on first insertion and reused afterwards. The four
                    // updaters then run in the same order either time.
                    if (composerScope.inserting) {
                        composerScope.createNode(factory);
                    } else {
                        composerScope.useNode();
                    }
                    MathUtils.update(policySetter, composerScope, columnPolicy);
                    MathUtils.update(localsSetter, composerScope, locals);
                    SelectorUtils.updateKeyHash(hashCode, composerScope, keyHashSetter, composerScope);
                    MathUtils.update(modifierSetter, composerScope, columnModifier);
                    String str = target2.keywords;
                    List list = target2.tags;
                    if (!TextUtils2.isBlank(str)) {
                        // Each branch opens its own replace group with a distinct key, and the
                        // empty branch still opens and closes one. This keeps group structure
                        // consistent between the two states.
                        composerScope.startReplaceGroup(148046193);
                        String keywordsLabel = CoroutineRunner.stringResource(R.string.saved_filters_item_keywords, composerScope);
                        InputField.text(keywordsLabel, LayoutModifiers.fillMaxWidth(base, 1.0f), ((ThemeState) composerScope.consume(ThemeKey.local)).colors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.labelStyle, composerScope, 48, 0, 131064);
                        InputField.text(target2.keywords, null, ((ThemeState) composerScope.consume(ThemeKey.local)).colors.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.valueStyle, composerScope, 0, 0, 131066);
                        composerScope.end(false);
                    } else {
                        composerScope.startReplaceGroup(148575704);
                        composerScope.end(false);
                    }
                    if (!list.isEmpty()) {
                        composerScope.startReplaceGroup(148652398);
                        String tagsLabel = CoroutineRunner.stringResource(R.string.saved_filters_item_tags, composerScope);
                        Modifier3 tagsModifier = Paddings.sides(LayoutModifiers.fillMaxWidth(base, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        InputField.text(tagsLabel, tagsModifier, ((ThemeState) composerScope.consume(ThemeKey.local)).colors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.labelStyle, composerScope, 48, 0, 131064);
                        boolean tagsChanged = composerScope.changed(list);
                        Object chips = composerScope.rememberedValue();
                        // The chip list is rebuilt only when the tags list changed or nothing is
                        // remembered yet. Remembered slots are read in a fixed order, so these
                        // reads must not be reordered or made conditional.
                        if (tagsChanged || chips == empty) {
                            ArrayList chipList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                chipList.add(new ChipItem(((Argument) it.next()).name, null, 6));
                            }
                            composerScope.updateRememberedValue(chipList);
                            chips = chipList;
                        }
                        List chipItems = (List) chips;
                        Object chipTransform = composerScope.rememberedValue();
                        // The chip transform is created once and never invalidated.
                        if (chipTransform == empty) {
                            chipTransform = new Duration((byte) 15);
                            composerScope.updateRememberedValue(chipTransform);
                        }
                        UiComponents.chipGroup(chipItems, (Function1) chipTransform, Paddings.sides(base, 0.0f, 4.0f, 0.0f, 0.0f, 13), null, null, 0.0f, null, TextStyles.copy(((ThemeState) composerScope.consume(ThemeKey.local)).typography.chipStyle, 0L, 0L, null, null, FontWeights.emphasized, 0L, 0L, null, 16777183), 0.0f, composerScope, 432, 376);
                        composerScope.end(false);
                    } else {
                        composerScope.startReplaceGroup(149523064);
                        composerScope.end(false);
                    }
                    Dividers.divider(Paddings.symmetric(LayoutModifiers.fillMaxWidth(base, 1.0f), 0.0f, 8.0f, 1), 0.0f, 0L, composerScope, 6, 6);
                    RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new Log2((byte) 18)), LayoutHelper.centerVertically, composerScope, 6);
                    int hashCode2 = Long.hashCode(composerScope.compoundKeyHash);
                    LocalMap locals2 = composerScope.currentLocals();
                    Modifier3 rowModifier = SharedHelpers.withRememberedModifier(composerScope, base);
                    NodeCompanion.instance.getClass();
                    composerScope.startReusableNode();
                    if (composerScope.inserting) {
                        composerScope.createNode(ComposeNode.nodeFactory);
                    } else {
                        composerScope.useNode();
                    }
                    MathUtils.update(policySetter, composerScope, rowPolicy);
                    MathUtils.update(localsSetter, composerScope, locals2);
                    SelectorUtils.updateKeyHash(hashCode2, composerScope, keyHashSetter, composerScope);
                    MathUtils.update(modifierSetter, composerScope, rowModifier);
                    InputField.text(CoroutineRunner.stringResource(target2.matchAll ? R.string.search_advanced_match_all : R.string.search_advanced_match_any, composerScope), null, Theme.colors(composerScope).labelColor, 0L, new FontStyleValue(1), null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composerScope).labelStyle, composerScope, 0, 0, 131034);
                    InputField.text("•", null, Theme.colors(composerScope).labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composerScope).labelStyle, composerScope, 6, 0, 131066);
                    InputField.text(CoroutineRunner.stringResource(target2.exactMatch ? R.string.search_advanced_exact_match : R.string.search_advanced_partial_match, composerScope), null, Theme.colors(composerScope).labelColor, 0L, new FontStyleValue(1), null, 0L, null, 0L, 0, false, 0, 0, Theme.typography(composerScope).labelStyle, composerScope, 0, 0, 131034);
                    // The first end closes the row node and the second closes the column node
                    // opened above.
                    composerScope.end(true);
                    composerScope.end(true);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SavedFiltersViewModel target3 = (SavedFiltersViewModel) this.target;
                int intValue3 = (Integer) second;
                ComposerScope composerScope2 = (ComposerScope) first;
                EmptyMarker empty2 = TypeSystemDispatcher.empty;
                if (composerScope2.shouldExecute(intValue3 & 1, ((intValue3 & 3) != 2))) {
                    StateValue filtersState = StringUtils.collectAsState(target3.filters, composerScope2);
                    AppController controller = (AppController) composerScope2.consume(AppControllerLocal.local);
                    DialogState dialogState = DialogStates.remember(Serializers.saver(SavedFilter.Companion.serializer(), composerScope2), composerScope2, 1);
                    Throwable error = (Throwable) StringUtils.collectAsState(FlowAdapters.adapt(target3.errors), composerScope2).getValue();
                    boolean targetChanged = composerScope2.changedInstance(target3);
                    Object errorHandler = composerScope2.rememberedValue();
                    // Handlers are rebuilt whenever a different view-model instance arrives, so
                    // they never call a stale one.
                    if (targetChanged || errorHandler == empty2) {
                        FunctionRef errorHandledRef = new FunctionRef(0, target3, SavedFiltersViewModel.class, "errorHandled", "errorHandled()V", 0, (byte) 27);
                        composerScope2.updateRememberedValue(errorHandledRef);
                        errorHandler = errorHandledRef;
                    }
                    ErrorDialogs.show(error, (Function0) ((Callback) errorHandler), null, composerScope2, 0, 4);
                    List filters = (List) filtersState.getValue();
                    boolean targetChanged2 = composerScope2.changedInstance(target3);
                    Object selectAction = composerScope2.rememberedValue();
                    if (targetChanged2 || selectAction == empty2) {
                        selectAction = new FilterAction(target3, (byte) 12);
                        composerScope2.updateRememberedValue(selectAction);
                    }
                    Function1 onSelect = (Function1) selectAction;
                    boolean dialogChanged = composerScope2.changed(dialogState);
                    Object dialogAction = composerScope2.rememberedValue();
                    if (dialogChanged || dialogAction == empty2) {
                        dialogAction = new DialogAction(dialogState, (byte) 3);
                        composerScope2.updateRememberedValue(dialogAction);
                    }
                    FilterScreens.list(filters, onSelect, (Function1) dialogAction, null, composerScope2, 0);
                    // Non-short-circuit | makes both checks run on every pass. This keeps the
                    // sequence of slot reads identical whatever the first result is.
                    boolean dispatchChanged = composerScope2.changedInstance(target3) | composerScope2.changed(controller);
                    Object dispatchAction = composerScope2.rememberedValue();
                    if (dispatchChanged || dispatchAction == empty2) {
                        dispatchAction = new DispatchAction(target3, controller, (byte) 22);
                        composerScope2.updateRememberedValue(dispatchAction);
                    }
                    FilterScreens.dialog(dialogState, (Function1) dispatchAction, composerScope2, 0);
                } else {
                    composerScope2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                // Forwards both flags, in argument order, as one FlagsChange.
                StateStore target4 = (SettingsStore) this.target;
                boolean booleanValue = ((Boolean) first).booleanValue();
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                target4.dispatch(new FlagsChange(booleanValue, booleanValue2));
                return Unit.INSTANCE;
            case 4:
                TextInputState target5 = (TextInputState) this.target;
                int intValue4 = (Integer) second;
                ComposerScope composerScope3 = (ComposerScope) first;
                if (composerScope3.shouldExecute(intValue4 & 1, ((intValue4 & 3) != 2))) {
                    // The clear icon appears only when the text is non-empty. An empty group
                    // stands in otherwise.
                    if (target5.snapshot().chars.length() > 0) {
                        composerScope3.startReplaceGroup(1203470048);
                        IconImage clearIcon = UiHelpers.clearIcon();
                        Spacing base2 = Spacing.empty;
                        boolean stateChanged = composerScope3.changed(target5);
                        Object clearHandler = composerScope3.rememberedValue();
                        if (stateChanged || clearHandler == TypeSystemDispatcher.empty) {
                            FunctionRef clearTextRef = new FunctionRef(0, target5, UiComponents.class, "clearText", "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, (byte) 29);
                            composerScope3.updateRememberedValue(clearTextRef);
                            clearHandler = clearTextRef;
                        }
                        Icons.icon(clearIcon, null, UiHelpers.clickable(base2, false, null, null, (Function0) ((Callback) clearHandler), 15), 0L, composerScope3, 48, 8);
                        composerScope3.end(false);
                    } else {
                        composerScope3.startReplaceGroup(1203775646);
                        composerScope3.end(false);
                    }
                } else {
                    composerScope3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LongHolder target6 = (LongHolder) this.target;
                PointerScope scope = (PointerScope) first;
                OffsetHolder holder = (OffsetHolder) second;
                // The pointer event is consumed before its offset is stored.
                scope.consume();
                target6.value = holder.offset;
                return Unit.INSTANCE;
            case 6:
                ToggleRegistry target7 = (ToggleRegistry) this.target;
                boolean booleanValue3 = ((Boolean) second).booleanValue();
                for (ToggleListener listener : (Set<ToggleListener>) target7.listeners) {
                    // A missing key reads as false. The stored value is second XOR current, so
                    // true flips the flag and false rewrites the current value.
                    boolean enabled = StringUtils.areEqual(listener.store.values.get(first), Boolean.TRUE);
                    listener.store.update(first, booleanValue3 != enabled);
                }
                return Unit.INSTANCE;
            case 7:
                ObserverRegistration target8 = (ObserverRegistration) this.target;
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                Signal signal;
                // Only the membership check runs under the lock. The signal is offered after the
                // lock is released.
                synchronized (target8.lock) {
                    HashedSet observed = target8.observedSet;
                    found: {
                        // With no observed set, the single observed object is the only one
                        // checked.
                        if (observed == null) {
                            if (ListUtils.contains((Iterable) set, target8.observedSingle)) {
                                signal = target8.channel;
                            } else {
                                signal = null;
                            }
                        } else {
                            Object[] elements = observed.elements;
                            long[] metadata = observed.metadata;
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                // Scan the metadata groups; a control byte below 0x80 marks an occupied slot
                                while (true) {
                                    long group = metadata[index];
                                    // A group whose eight control bytes all have the high bit set
                                    // and the low bit clear holds no occupied slot and is skipped
                                    // whole.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every group before the last has 8 slots; the last has 7.
                                        // For index below lastIndex the difference is negative, ~
                                        // makes it non-negative, and >>>31 gives 0. At lastIndex
                                        // the difference is 0, ~0 is -1, and >>>31 gives 1.
                                        int slots = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // A control byte below 128 marks an occupied slot, and
                                            // its element sits at group index times 8 plus slot.
                                            // For example, group 2, slot 3 is element 19.
                                            if ((0xffL & group) < 128L && set.contains(elements[(index << 3) + slot])) {
                                                signal = target8.channel;
                                                break found;
                                            }
                                            group >>= 8;
                                        }
                                        // The shortened last group ends the scan.
                                        if (slots != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastIndex) {
                                        break;
                                    }
                                    index++;
                                }
                                signal = null;
                            } else {
                                signal = null;
                            }
                        }
                    }
                }
                if (signal != null) {
                    signal.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 8:
                ChangeObserver target9 = (ChangeObserver) this.target;
                Set set2 = (Set) first;
                StateSnapshot snapshot2 = (StateSnapshot) second;
                // Appends the changed set to pending changes without locking. Nothing pending
                // becomes the set itself, one pending set becomes a list of both, and a pending
                // list gains the set at its end.
                AtomicReference atomicReference = target9.pendingChanges;
                retry: while (true) {
                    Object pending = atomicReference.get();
                    Collection merged;
                    if (pending == null) {
                        merged = (Collection) set2;
                    } else if (pending instanceof Set) {
                        merged = CollectionBuilders.listOfAll(new Set[]{(Set) pending, set2});
                    } else {
                        // Any other pending type is reported and treated as a failure.
                        if (!(pending instanceof List)) {
                            RuntimeErrors.report("Unexpected notification");
                            Failures.fail();
                            return null;
                        }
                        merged = ListUtils.plus((Collection) pending, CollectionBuilders.listOfOne(set2));
                    }
                    // If another thread replaced the pending value, the merge restarts from the
                    // new value so its changes are not lost.
                    while (!atomicReference.compareAndSet(pending, merged)) {
                        if (atomicReference.get() != pending) {
                            continue retry;
                        }
                    }
                    // Only the caller that wins tryClaim posts the task, so concurrent
                    // notifications schedule it once.
                    if (target9.tryClaim()) {
                        target9.scheduler.post(new ChangeTask(target9, (byte) 13));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                String header = (String) first;
                HeaderSink sink = (HeaderSink) this.target;
                List values = (List) second;
                // These getClass calls throw NullPointerException for a null header name or value
                // list before anything is appended.
                header.getClass();
                values.getClass();
                sink.appendAll(header, values);
                return Unit.INSTANCE;
            case 10:
                ValuePair pair;
                CharSequence charSequence = (CharSequence) first;
                char[] chars = (char[]) this.target;
                int startIndex = ((Integer) second).intValue();
                charSequence.getClass();
                // Returns the first index at or after startIndex holding any of the target
                // characters, paired with match length 1, or null if there is no match.
                int matchIndex = TextUtils2.indexOfAny(charSequence, chars, startIndex, false);
                if (matchIndex < 0) {
                    pair = null;
                } else {
                    pair = new ValuePair(Integer.valueOf(matchIndex), 1);
                }
                return pair;
            case 11:
                TextClassification textClassification = (TextClassification) this.target;
                ComposerScope composerScope4 = (ComposerScope) first;
                ((Integer) second).intValue();
                // The integer argument is only unboxed, so null throws. The label is read inside
                // its own replace group.
                composerScope4.startReplaceGroup(950061013);
                String label = String.valueOf(textClassification.getLabel());
                composerScope4.end(false);
                return label;
            case 12:
                RemoteAction remoteAction = (RemoteAction) this.target;
                ComposerScope composerScope5 = (ComposerScope) first;
                ((Integer) second).intValue();
                // The title is read inside its own replace group, so a null title throws before
                // the group is closed.
                composerScope5.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composerScope5.end(false);
                return title;
            case 13:
                ComposableContent target10 = (ComposableContent) this.target;
                ComposerScope composerScope6 = (ComposerScope) first;
                ((Integer) second).getClass();
                // The incoming flags are ignored, and content always renders with changedFlags(1).
                target10.render(CoroutineUtilsKt.changedFlags(1), composerScope6);
                return Unit.INSTANCE;
            case 14:
                String header2 = (String) first;
                HeaderWriter writer = (HeaderWriter) this.target;
                List values2 = (List) second;
                header2.getClass();
                values2.getClass();
                writer.headers.appendAll(header2, values2);
                return Unit.INSTANCE;
            case 15:
                HeaderTarget target11 = (HeaderTarget) this.target;
                String headerName = (String) first;
                Iterable headerValues = (List) second;
                Unit unit = Unit.INSTANCE;
                headerName.getClass();
                headerValues.getClass();
                // Content-Length and Content-Type are never copied.
                if ("Content-Length".equals(headerName) || "Content-Type".equals(headerName)) {
                    return unit;
                }
                // Repeatable headers are added once per value. All others are joined into one
                // value: "; " for Cookie, "," otherwise. For example, a and b become "a; b" or
                // "a,b".
                if (HeaderRules.repeatable.contains(headerName)) {
                    Iterator iterator = headerValues.iterator();
                    while (iterator.hasNext()) {
                        target11.addHeader(headerName, (String) iterator.next());
                    }
                } else {
                    String separator = "Cookie".equals(headerName) ? "; " : ",";
                    target11.addHeader(headerName, ListUtils.joinToString(headerValues, separator, null, null, null, 62));
                }
                return unit;
            case 16:
                WidthCalculator target12 = (WidthCalculator) this.target;
                PackedSize size = (PackedSize) first;
                AnchoredDraggableDefaults defaults = (AnchoredDraggableDefaults) second;
                // Only the low 32 bits of the packed size are passed on, and only the low 32 bits
                // of the result are kept. For example, packed 0x00000064000000C8 passes 200.
                long result = target12.compute(0, (int) (size.packed & 0xffffffffL)) & 0xffffffffL;
                return new Bounds(result);
            default:
                SizeCalculator target13 = (SizeCalculator) this.target;
                PackedSize size2 = (PackedSize) first;
                AnchoredDraggableDefaults defaults2 = (AnchoredDraggableDefaults) second;
                long result2 = target13.compute(0L, size2.packed, defaults2);
                return new Bounds(result2);
        }
    }

    /**
     * General constructor; kind selects the case in invoke.
     */
    public SwitchLambda(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
