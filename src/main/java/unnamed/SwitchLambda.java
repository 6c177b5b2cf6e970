/*
 * Bundles many small callbacks into one class: each constructor stores one captured object and a
 * stateId, and each invoke overload switches on stateId to choose a body, casting the captured
 * object and the arguments to the types that body needs. The three-argument bodies handle layout
 * measuring, composable content slots, text selection updates and a few cleanup callbacks; the
 * two-argument bodies handle a flow context check, saved-filter screens, header copying, snapshot
 * change notification and size math. A stateId selects different bodies in the two overloads, and
 * a mismatch between stateId and the captured object fails with ClassCastException.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fibelatti.pinboard.R;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchLambda implements kotlin.jvm.functions.Function3, Function2 {
    // Selects which body invoke runs for the captured value
    public final byte stateId;
    /**
     * The object the chosen body works on; its runtime type must match the case, e.g. a
     * TextLayoutState for state 0 of the three-argument invoke but a CheckedCollector for state 0
     * of the two-argument one.
     */
    public final Object captured;

    /**
     * Selects state 9, whose three-argument body clears the target's updater slot and handle; only
     * the target is stored, the waiter is not kept.
     */
    public SwitchLambda(ResumeTarget resumeTarget, ResumeWaiter waiter) {
        this.stateId = 9;
        this.captured = resumeTarget;
    }

    /**
     * Selects state 3 and stores only the element; the three-argument body names it in the error
     * it reports when the handler call throws.
     */
    public SwitchLambda(ElementChannel channel, Object element) {
        this.stateId = 3;
        this.captured = element;
    }

    /**
     * Lets the caller pick any state; the captured object must have the type that state's case
     * casts to in the overload that will be invoked.
     */
    public SwitchLambda(Object captured, byte stateId) {
        this.stateId = stateId;
        this.captured = captured;
    }

    /**
     * Runs the three-argument body for stateId. Layout states return the measure result,
     * composable and callback states return Unit, the default returns a modifier, and only states
     * 5 and 14 break out to return the Boolean result.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int intValue;
        ComposerScope composer;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        // Empty map passed as the extra layout data argument in states 0 and 6.
        java.util.Map elementOptions = java.util.Collections.EMPTY_MAP;
        ApiException apiException = null;
        // Default answer for states 5 and 14, the only cases that break to the shared return; each
        // sets it to false when it declines the range.
        boolean result = true;
        switch (this.stateId) {
            case 0:
                // Measures the child from the drag-position value held by the state, read afresh
                // on every measure.
                TextLayoutState textLayoutState = (TextLayoutState) target;
                LayoutScope measureScope = (LayoutScope) first;
                Measurable measurer = (Measurable) second;
                Constraints constraints = (Constraints) third;
                float f = ((DpValue) textLayoutState.handleDragPosition.getValue()).value;
                int roundedPx = measureScope.roundToPx(f);
                // The rounded pixel value fills both of the last two range arguments, except that
                // a value equal to 0 turns the last one into Integer.MAX_VALUE; e.g. a value
                // rounding to 20 gives (0, MAX, 20, 20).
                Placeable measured = measurer.measure(ConstraintHelper.fixed(constraints.constraints, ConstraintHelper.range(0, Integer.MAX_VALUE, roundedPx, DpValue.areEqual(f, 0.0f) ? Integer.MAX_VALUE : roundedPx)));
                // Reports the child's measured width and height and hands the placeable to a
                // SizeLambda with state 2 as the placement callback.
                return measureScope.layout(measured.width, measured.height, elementOptions, new SizeLambda(measured, (byte) 2));
            case 1:
                ListStyle listStyle = (ListStyle) target;
                Receiver receiver = (Receiver) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                // getClass here only forces a NullPointerException for a null receiver; the
                // receiver is not otherwise used.
                receiver.getClass();
                // Composable content test shared by states 1, 2, 7, 10 and 11: bit 0 of the flags
                // is passed on, and the second argument is false only when bits 0 and 4 read
                // exactly 16. Flags 16 pass false; 0, 1 or 17 pass true.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Draws the loading indicator with weight 1 inside the list style's wrapper,
                    // tagged "list-loading-indicator" and tinted with the theme's primary color
                    // read from ThemeKey.
                    IconRenderer.render(TestTags.tagged(ToolbarHelper.wrapWith(LayoutModifiers.fillWeight(EmptyModifier.INSTANCE, 1.0f), listStyle), "list-loading-indicator"), ((ThemeState) composer.consume(ThemeKey.key)).colors.primary, 0L, 0, 0.0f, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 2:
                TagList tagList = (TagList) target;
                Receiver tagReceiver = (Receiver) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                tagReceiver.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    TagChips.render(tagList, null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                // The error and the middle argument are unused; only the element and the context
                // matter here.
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                try {
                    ((Function1) null).invoke(target);
                } catch (Throwable cause) {
                    // Any Throwable from the handler call becomes the cause of an ApiException
                    // whose message names the element.
                    apiException = new ApiException("Exception in undelivered element handler for " + target, cause);
                }
                // Reporting happens after the try block and only when something was thrown, so the
                // failure goes to reportException with the given context instead of being thrown
                // from invoke.
                if (apiException != null) {
                    TextScopeProvider.reportException(context, apiException);
                }
                return unit;
            // Forwards the Throwable to the captured Handler's onError; the other two arguments
            // are unused.
            case 4:
                ((Handler) target).onError((Throwable) first);
                return unit;
            case 5:
                SelectionRangeState selectionState = (SelectionRangeState) target;
                int start = ((Integer) first).intValue();
                int end = ((Integer) second).intValue();
                boolean booleanValue = ((Boolean) third).booleanValue();
                // Arguments are start, end and a flag; with the flag false both offsets are first
                // mapped through the state's offsetMapper, with true they are used as given.
                if (!booleanValue) {
                    start = selectionState.offsetMapper.map(start);
                    end = selectionState.offsetMapper.map(end);
                }
                // With no selection the range is ignored and false is returned.
                if (selectionState.hasSelection) {
                    long packedRange = selectionState.selectionRange.packedRange;
                    int token = TextRanges.token;
                    // The current range packs start in the high 32 bits and end in the low 32; for
                    // packed (3 << 32) | 7, a request of 3 and 7 is unchanged and returns false
                    // without an edit.
                    if (start == ((int) (packedRange >> 32)) && end == ((int) (packedRange & 4294967295L))) {
                        result = false;
                        break;
                    }
                    int min = Math.min(start, end);
                    SelectionAction none = SelectionAction.None;
                    // Both offsets must lie between 0 and the text length inclusive, in either
                    // order; for text of length 5, (5, 2) passes while (6, 2) or (-1, 2) only
                    // hides the toolbar and returns false.
                    if (min >= 0 && Math.max(start, end) <= selectionState.selectionRange.content.text.length()) {
                        // A non-empty range built from mapped offsets enters selection mode; a
                        // collapsed range, or offsets passed with the flag true, hides the toolbar
                        // and resets the handle to None.
                        if (!booleanValue && start != end) {
                            selectionState.selectionController.enterSelectionMode(true);
                        } else {
                            SelectionController controller = selectionState.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(none);
                        }
                        // Sends the new packed range with the current content as a SelectionEdit,
                        // then returns true.
                        selectionState.editor.onEdit.dispatch(new SelectionEdit(selectionState.selectionRange.content, TextRangeUtils.pack(start, end), null));
                        break;
                    }
                    // Out-of-bounds offsets leave the selection as is but still hide the toolbar
                    // and reset the handle before returning false.
                    SelectionController controller = selectionState.selectionController;
                    controller.setToolbarVisible(false);
                    controller.setHandleState(none);
                }
                result = false;
                break;
            case 6:
                Retry retry = (Retry) target;
                LayoutScope innerScope = (LayoutScope) first;
                // Measures the child with the incoming constraints unchanged and lays out at its
                // size, passing the placeable and the captured Retry to a DispatchAction with
                // state 0.
                Placeable measuredItem = ((Measurable) second).measure(((Constraints) third).constraints);
                return innerScope.layout(measuredItem.width, measuredItem.height, elementOptions, new DispatchAction(measuredItem, retry, (byte) 0));
            case 7:
                LabelItem labelItem = (LabelItem) target;
                RowContentScope labelRow = (RowContentScope) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                labelRow.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    InputField.render(labelItem.label, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 1, 0, null, composer, 0, 24576, 244734);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                ContentHolder contentHolder = (ContentHolder) target;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                // State 8 computes its own change bits when bits 1 and 2 are both clear: bit 3
                // chooses changedInstance over changed for the first argument, and the outcome
                // sets 4 if it changed or 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                // The second argument is false only when bits 0, 1 and 4 read exactly 18; e.g.
                // flags 16 with an unchanged argument become 18 and pass false, while a changed
                // one gives 20 and passes true.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Records the captured holder together with the current scope and the first
                    // argument.
                    composer.recordUsage(contentHolder, composer.currentScope(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                ResumeTarget resumeTarget = (ResumeTarget) target;
                // Clears the slot ResumeTarget.updater manages on the target before clearing its
                // handle; all three arguments are unused.
                ResumeTarget.updater.set(resumeTarget, null);
                resumeTarget.clearHandle(null);
                return unit;
            case 10:
                StringAction stringAction = (StringAction) target;
                RowContentScope actionRow = (RowContentScope) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                actionRow.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    InputField.render(StringResources.stringRes(R.string.hint_cancel, composer), null, stringAction.tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 11:
                Function2 biTransform = (Function2) target;
                Event event = (Event) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Calls the captured function with the composer and 0; the Event argument is
                    // not read.
                    biTransform.invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                TagsState tagsState = (TagsState) target;
                ListItemHolder listItemHolder = (ListItemHolder) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                listItemHolder.getClass();
                // Like state 8, but the change bits always come from changed on the list item
                // holder: 4 if it changed, 2 if not, and only when bits 1 and 2 were both clear.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(listItemHolder) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ItemPlacement placement = listItemHolder.placement;
                    // Modifiers apply in this order: the item's placement, top and bottom padding
                    // given as 40 and NaN, a surface-colored background shaped from the theme's
                    // small shape, then inner padding.
                    Modifier3 sized = LayoutModifiers.paddingTopBottom(new PlacementModifier(placement), 40.0f, Float.NaN);
                    long color = ((ElementOptionsState) composer.consume(SurfaceColorKey.key)).color;
                    LocalKey themeKey = ThemeKey.key;
                    Modifier3 padding = SizeModifiers.padding(UiElements.background(sized, color, ColorSpec.of(((ThemeState) composer.consume(themeKey)).shapes.small, new CornerSize(0.0f), null, null, new CornerSize(0.0f), 6)), 16.0f, 0.0f, 12.0f, 0.0f, 10);
                    IntrinsicMeasurePolicy policy = BoxLayout.measurePolicy(LayoutHelper.alignCenter, false);
                    // Folds the 64-bit compound key hash to an int with Long.hashCode, which XORs
                    // the high and low 32-bit halves.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap scopeMap = composer.currentLocals();
                    Modifier3 withRememberedModifier = ComposeHelpers.withRememberedModifier(composer, padding);
                    NodeConstructors.DEFAULT.getClass();
                    // Opens a reusable node: a new one is created from the default constructor
                    // while inserting, otherwise the existing node is reused; the setters below
                    // write measure policy, locals, key hash and modifier into it.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(NodeConstructors.DEFAULT);
                    } else {
                        composer.useNode();
                    }
                    MathUtils.setValue(SetKeys.Measure, composer, policy);
                    MathUtils.setValue(SetKeys.Location, composer, scopeMap);
                    Integer keyHash = hashCode;
                    MathUtils.setValue(SetKeys.CompositeKey, composer, keyHash);
                    MathUtils.endGroup(composer);
                    MathUtils.setValue(SetKeys.Modifier, composer, withRememberedModifier);
                    // The tag count is the single format argument; e.g. three selected tags fill
                    // search_selected_tags with 3.
                    Object[] formatArgs = {Integer.valueOf(tagsState.tags.size())};
                    InputField.render(StringResources.formattedStringRes(R.string.search_selected_tags, formatArgs, composer), null, ((ThemeState) composer.consume(themeKey)).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(themeKey)).typography.body, composer, 0, 0, 131066);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Calls release on the captured object; the arguments are unused.
            case 13:
                ((Releasable) target).release();
                return unit;
            case 14:
                FieldSelectionState fieldSelection = (FieldSelectionState) target;
                int rangeStart = ((Integer) first).intValue();
                int rangeEnd = ((Integer) second).intValue();
                boolean useLayout = ((Boolean) third).booleanValue();
                TextState textState = fieldSelection.state;
                TextSelection selection;
                // The flag selects which text value is checked and updated: the layout value,
                // written with setRange, when true; the current value, written with setCursor,
                // when false.
                if (useLayout) {
                    selection = textState.layout.getValue();
                } else {
                    selection = textState.getCurrent();
                }
                long packed = selection.packed;
                // Needs an active selection and both offsets between 0 and the text length
                // inclusive, in either order; anything else returns false with no change.
                if (fieldSelection.hasSelection && Math.min(rangeStart, rangeEnd) >= 0 && Math.max(rangeStart, rangeEnd) <= selection.text.length()) {
                    int token = TextRanges.token;
                    // A range equal to the packed current one changes nothing but still returns
                    // true here, unlike state 5, which returns false in the same case.
                    if (rangeStart == ((int) (packed >> 32)) && rangeEnd == ((int) (packed & 4294967295L))) {
                        break;
                    }
                    long pack = TextRangeUtils.pack(rangeStart, rangeEnd);
                    // Only a non-empty range on the current value sets the Selection event; a
                    // collapsed range or any layout update sets None, and the event is set before
                    // the range is written.
                    if (!useLayout && rangeStart != rangeEnd) {
                        fieldSelection.selectionEvents.update(SelectionEvent.Selection);
                    } else {
                        fieldSelection.selectionEvents.update(SelectionEvent.None);
                    }
                    TextState updated = fieldSelection.state;
                    if (useLayout) {
                        updated.setRange(pack);
                        break;
                    }
                    updated.setCursor(pack);
                    break;
                }
                result = false;
                break;
            default:
                SelectionController selectionController = (SelectionController) target;
                Modifier3 modifier = (Modifier3) first;
                composer = (ComposerScope) second;
                ((Integer) third).getClass();
                // Every path from this start reaches the endGroup below, so the group is always
                // closed before the modifier is returned.
                composer.startReplaceableGroup(1980580247);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LocalDensity);
                Object rememberedState = composer.rememberedValue();
                EmptyMarker empty = SlotMarkers.empty;
                // The empty marker means nothing was remembered yet, so the size state starts at
                // PackedSize(0) on first composition and the same state object is reused
                // afterwards.
                if (rememberedState == empty) {
                    rememberedState = States.mutableStateOf(new PackedSize(0L));
                    composer.updateRememberedValue(rememberedState);
                }
                ObservableState observableState = (ObservableState) rememberedState;
                // The click callback is rebuilt only when a different controller instance arrives
                // and the toggle callback only when the density changes; both share the remembered
                // size state.
                boolean controllerChanged = composer.changedInstance(selectionController);
                Object rememberedClick = composer.rememberedValue();
                if (controllerChanged || rememberedClick == empty) {
                    rememberedClick = new ClickLambda(selectionController, observableState, (byte) 9);
                    composer.updateRememberedValue(rememberedClick);
                }
                Function0 cancelableTask = (Function0) rememberedClick;
                boolean densityChanged = composer.changed(density);
                Object rememberedToggle = composer.rememberedValue();
                if (densityChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleLambda(density, observableState, (byte) 0);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function1 transform = (Function1) rememberedToggle;
                PointerKey pointerKey = PointerKeys.none;
                // Returns the given modifier extended with a pointer handler built from both
                // callbacks, so this state yields a Modifier3 rather than Unit.
                Modifier3 withPointerHandler = ComposeHelpers.withPointerHandler(modifier, new ComposableContentLambda(cancelableTask, transform, (byte) 14));
                composer.endGroup(false);
                return withPointerHandler;
        }
        // Only states 5 and 14 reach here; the boolean is boxed to Boolean.
        return result;
    }

    /**
     * Selects state 13; the int argument is ignored, and the two-argument invoke then renders the
     * captured content.
     */
    public SwitchLambda(RenderableContent target, int i) {
        this.stateId = 13;
        this.captured = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (stateId) {
            case 0:
                CheckedCollector target = (CheckedCollector) this.captured;
                // Used as a fold over the emission context: the first argument is the running
                // count and the second the next context element; the returned count feeds the next
                // call.
                int intValue = (Integer) first;
                LabeledItem element = (LabeledItem) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                // Finds the element with the same key in the collector's own context to compare
                // against.
                LabeledItem collectElement = target.collectContext.get(key);
                // Job elements are compared by ancestry, not identity, so an emission from a
                // scoped job nested under the collecting job is accepted.
                if (key == kotlinx.coroutines.Job.Key) {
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
                        // Reads the parent handle through Unsafe with a volatile read at
                        // Job.parentHandleOffset; a null handle ends the walk with no job.
                        ParentHandle parentHandle = (ParentHandle) UnsafeAccess.unsafe.getObjectVolatile(scoped, Job.parentHandleOffset);
                        if (parentHandle != null) {
                            emissionJob = parentHandle.getParent();
                        } else {
                            emissionJob = null;
                        }
                    }
                    // Any other job, including none when the collector has one, fails with the
                    // flow invariant message.
                    if (emissionJob != collectJob) {
                        Checks.fail("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ",
                                emissionJob, ", expected child of ", collectJob,
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
                        return null;
                    }
                    // A matching job counts only when the collector has a job; when neither side
                    // has a job the count is left unchanged.
                    if (collectJob != null) {
                        intValue++;
                    }
                } else if (element == collectElement) {
                    // A non-job element counts only if it is the very same object the collector's
                    // context holds.
                    intValue++;
                } else {
                    // A mismatch sets the count to Integer.MIN_VALUE, so later increments keep it
                    // far negative, e.g. MIN_VALUE + 3 after three more matches, and it never
                    // equals a real element count.
                    intValue = Integer.MIN_VALUE;
                }
                return Integer.valueOf(intValue);
            case 1:
                NodeSetter modifierSetter = NodeSetters.SET_MODIFIER;
                NodeSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
                NodeSetter localsSetter = NodeSetters.SET_LOCALS;
                NodeSetter policySetter = NodeSetters.SET_MEASURE_POLICY;
                Modifier3 base = EmptyModifier.INSTANCE;
                SavedFilter target2 = (SavedFilter) this.captured;
                int intValue2 = (Integer) second;
                ComposerScope composerScope = (ComposerScope) first;
                EmptyMarker empty = SlotMarkers.empty;
                NodeConstructor factory = NodeConstructors.DEFAULT;
                // Two-argument composable test shared by states 1, 2 and 4: the second argument is
                // false only when bits 0 and 1 read exactly 2; flags 2 or 6 pass false, while 0, 1
                // or 3 pass true.
                if (composerScope.shouldExecute(intValue2 & 1, ((intValue2 & 3) != 2))) {
                    // Lays out the card as a column padded by 16 on all sides, with 4 spacing
                    // between children, aligned to the start.
                    Modifier3 padded = Paddings.all(base, 16.0f);
                    ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(4.0f, true, new Log2((byte) 18)), LayoutHelper.horizontalStart, composerScope, 6);
                    int hashCode = Long.hashCode(composerScope.compoundKeyHash);
                    LocalsMap locals = composerScope.currentLocals();
                    Modifier3 columnModifier = SharedHelpers.withRememberedModifier(composerScope, padded);
                    NodeCompanion.instance.getClass();
                    // Opens the column node, creating it while inserting and reusing it otherwise,
                    // then writes measure policy, locals, key hash and modifier in that order.
                    composerScope.startReusableNode();
                    if (composerScope.inserting) {
                        composerScope.createNode(factory);
                    } else {
                        composerScope.useNode();
                    }
                    NodeUpdater.set(policySetter, composerScope, columnPolicy);
                    NodeUpdater.set(localsSetter, composerScope, locals);
                    ComposeHelpers.setKeyHash(hashCode, composerScope, keyHashSetter, composerScope);
                    NodeUpdater.set(modifierSetter, composerScope, columnModifier);
                    String str = target2.keywords;
                    List list = target2.tags;
                    // The keywords label and value appear only for non-blank keywords; otherwise
                    // an empty group with its own key is started and closed.
                    if (!TextUtils2.isBlank(str)) {
                        composerScope.startReplaceGroup(148046193);
                        String keywordsLabel = CoroutineRunner.stringResource(R.string.saved_filters_item_keywords, composerScope);
                        InputField.text(keywordsLabel, LayoutModifiers.fillMaxWidth(base, 1.0f), ((ThemeState) composerScope.consume(ThemeKey.local)).colors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.labelStyle, composerScope, 48, 0, 131064);
                        InputField.text(target2.keywords, null, ((ThemeState) composerScope.consume(ThemeKey.local)).colors.valueColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.valueStyle, composerScope, 0, 0, 131066);
                        composerScope.end(false);
                    } else {
                        composerScope.startReplaceGroup(148575704);
                        composerScope.end(false);
                    }
                    // The tags heading and chip group appear only for a non-empty tag list, again
                    // with an empty group of its own key otherwise.
                    if (!list.isEmpty()) {
                        composerScope.startReplaceGroup(148652398);
                        String tagsLabel = CoroutineRunner.stringResource(R.string.saved_filters_item_tags, composerScope);
                        Modifier3 tagsModifier = Paddings.sides(LayoutModifiers.fillMaxWidth(base, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        InputField.text(tagsLabel, tagsModifier, ((ThemeState) composerScope.consume(ThemeKey.local)).colors.labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composerScope.consume(ThemeKey.local)).typography.labelStyle, composerScope, 48, 0, 131064);
                        // Chip items are rebuilt only when the tag list changes or nothing is
                        // remembered; each tag becomes one ChipItem carrying its name, in list
                        // order.
                        boolean tagsChanged = composerScope.changed(list);
                        Object chips = composerScope.rememberedValue();
                        if (tagsChanged || chips == empty) {
                            ArrayList chipList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                chipList.add(new ChipItem(((Tag) it.next()).name, null, 6));
                            }
                            composerScope.updateRememberedValue(chipList);
                            chips = chipList;
                        }
                        List chipItems = (List) chips;
                        Object chipTransform = composerScope.rememberedValue();
                        // The chip transform captures nothing, so it is created once and kept.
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
                    // The row holds three labels 8 apart and vertically centered: match all or any
                    // from matchAll, a bullet, then exact or partial from exactMatch.
                    ColumnPolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0f, true, new Log2((byte) 18)), LayoutHelper.verticalCenter, composerScope, 6);
                    int hashCode2 = Long.hashCode(composerScope.compoundKeyHash);
                    LocalsMap locals2 = composerScope.currentLocals();
                    Modifier3 rowModifier = SharedHelpers.withRememberedModifier(composerScope, base);
                    NodeCompanion.instance.getClass();
                    composerScope.startReusableNode();
                    if (composerScope.inserting) {
                        composerScope.createNode(NodeConstructors.DEFAULT);
                    } else {
                        composerScope.useNode();
                    }
                    NodeUpdater.set(policySetter, composerScope, rowPolicy);
                    NodeUpdater.set(localsSetter, composerScope, locals2);
                    ComposeHelpers.setKeyHash(hashCode2, composerScope, keyHashSetter, composerScope);
                    NodeUpdater.set(modifierSetter, composerScope, rowModifier);
                    InputField.text(CoroutineRunner.stringResource(target2.matchAll ? R.string.search_advanced_match_all : R.string.search_advanced_match_any, composerScope), null, AppTheme.colors(composerScope).labelColor, 0L, new FontStyleValue(1), null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerScope).labelStyle, composerScope, 0, 0, 131034);
                    InputField.text("•", null, AppTheme.colors(composerScope).labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerScope).labelStyle, composerScope, 6, 0, 131066);
                    InputField.text(CoroutineRunner.stringResource(target2.exactMatch ? R.string.search_advanced_exact_match : R.string.search_advanced_partial_match, composerScope), null, AppTheme.colors(composerScope).labelColor, 0L, new FontStyleValue(1), null, 0L, null, 0L, 0, false, 0, 0, AppTheme.typography(composerScope).labelStyle, composerScope, 0, 0, 131034);
                    // Closes the row node and then the column node, the reverse of the order they
                    // were opened.
                    composerScope.end(true);
                    composerScope.end(true);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                SavedFiltersViewModel target3 = (SavedFiltersViewModel) this.captured;
                int intValue3 = (Integer) second;
                ComposerScope composerScope2 = (ComposerScope) first;
                EmptyMarker empty2 = SlotMarkers.empty;
                if (composerScope2.shouldExecute(intValue3 & 1, ((intValue3 & 3) != 2))) {
                    ValueState filtersState = StringUtils.collectAsState(target3.filters, composerScope2);
                    FeedbackHost controller = (FeedbackHost) composerScope2.consume(AppControllerLocal.local);
                    // The dialog state is remembered with a saver built from SavedFilter's
                    // serializer.
                    DialogState dialogState = DialogStates.remember(Serializers.saver(SavedFilter.Companion.serializer(), composerScope2), composerScope2, 1);
                    // Reads the latest error and shows it with a callback to the view model's
                    // errorHandled.
                    Throwable error = (Throwable) StringUtils.collectAsState(FlowAdapters.adapt(target3.errors), composerScope2).getValue();
                    boolean targetChanged = composerScope2.changedInstance(target3);
                    Object errorHandler = composerScope2.rememberedValue();
                    // Each callback below is rebuilt only when the object it captures changes, or
                    // when nothing is remembered yet; otherwise the remembered one is reused.
                    if (targetChanged || errorHandler == empty2) {
                        DelegateFunction errorHandledRef = new DelegateFunction(0, target3, SavedFiltersViewModel.class, "errorHandled", "errorHandled()V", 0, (byte) 27);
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
                    // Uses | rather than || so both changed checks always run; the dispatch action
                    // is rebuilt when either the view model or the controller changes.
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
                SettingsStore target4 = (SettingsStore) this.captured;
                boolean booleanValue = ((Boolean) first).booleanValue();
                boolean booleanValue2 = ((Boolean) second).booleanValue();
                // Dispatches one FlagsChange carrying both booleans in argument order.
                target4.dispatch(new FlagsChange(booleanValue, booleanValue2));
                return Unit.INSTANCE;
            case 4:
                TextInputState target5 = (TextInputState) this.captured;
                int intValue4 = (Integer) second;
                ComposerScope composerScope3 = (ComposerScope) first;
                if (composerScope3.shouldExecute(intValue4 & 1, ((intValue4 & 3) != 2))) {
                    // The clear icon appears only when the snapshot text is non-empty; an empty
                    // text starts and ends an empty group with its own key.
                    if (target5.snapshot().chars.length() > 0) {
                        composerScope3.startReplaceGroup(1203470048);
                        VectorIcon clearIcon = UiHelpers.clearIcon();
                        Modifier3 base2 = EmptyModifier.INSTANCE;
                        // The clear callback refers to clearText for the captured state and is
                        // rebuilt only when the state object changes.
                        boolean stateChanged = composerScope3.changed(target5);
                        Object clearHandler = composerScope3.rememberedValue();
                        if (stateChanged || clearHandler == SlotMarkers.empty) {
                            DelegateFunction clearTextRef = new DelegateFunction(0, target5, UiComponents.class, "clearText", "clearText(Landroidx/compose/foundation/text/input/TextFieldState;)V", 1, (byte) 29);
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
                LongHolder target6 = (LongHolder) this.captured;
                PointerChange scope = (PointerChange) first;
                OffsetHolder holder = (OffsetHolder) second;
                // Consumes the pointer change first, then stores the holder's offset in the
                // captured LongHolder.
                scope.consume();
                target6.value = holder.offset;
                return Unit.INSTANCE;
            case 6:
                ToggleRegistry target7 = (ToggleRegistry) this.captured;
                boolean booleanValue3 = ((Boolean) second).booleanValue();
                // For each listener, writes the first argument's entry as the flag XOR its current
                // value: with true an enabled entry turns off and a disabled or missing one turns
                // on; with false each entry keeps its value.
                for (ToggleListener listener : (Set<ToggleListener>) target7.listeners) {
                    boolean enabled = StringUtils.areEqual(listener.store.values.get(first), Boolean.TRUE);
                    listener.store.update(first, booleanValue3 != enabled);
                }
                return Unit.INSTANCE;
            case 7:
                ObserverRegistration target8 = (ObserverRegistration) this.captured;
                Set set = (Set) first;
                StateSnapshot snapshot = (StateSnapshot) second;
                SignalSink signal;
                // Chooses the channel to signal while holding the lock and offers to it only after
                // the lock is released.
                synchronized (target8.lock) {
                    HashedSet observed = target8.observedSet;
                    found: {
                        // With no observed set, the single observed object alone decides whether
                        // the changed set is relevant.
                        if (observed == null) {
                            if (ListUtils.contains((Iterable) set, target8.observedSingle)) {
                                signal = target8.channel;
                            } else {
                                signal = null;
                            }
                        } else {
                            Object[] elements = observed.elements;
                            long[] metadata = observed.metadata;
                            // lastIndex is the last metadata word to scan; a metadata array
                            // shorter than two words gives a negative value and no match.
                            int lastIndex = metadata.length - 2;
                            if (lastIndex >= 0) {
                                int index = 0;
                                // Scan the metadata groups; a control byte below 0x80 marks an occupied slot
                                while (true) {
                                    long group = metadata[index];
                                    // Words whose control bytes mark no occupied slot are skipped
                                    // without checking each byte.
                                    if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Every word but the last scanned checks 8 slots; the last
                                        // checks 7, because index - lastIndex is 0 there. E.g.
                                        // with lastIndex 2, words 0 and 1 give 8 and word 2 gives
                                        // 7.
                                        int slots = 8 - (~(index - lastIndex) >>> 31);
                                        for (int slot = 0; slot < slots; slot++) {
                                            // The low byte of the shifted group is the current
                                            // slot's control byte, and (index << 3) + slot is its
                                            // element index, e.g. word 2, slot 5 is element 21.
                                            if ((0xffL & group) < 128L && set.contains(elements[(index << 3) + slot])) {
                                                signal = target8.channel;
                                                break found;
                                            }
                                            group >>= 8;
                                        }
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
                // Signals at most once per call, with Unit, and only when some observed object is
                // in the changed set.
                if (signal != null) {
                    signal.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 8:
                ChangeObserver target9 = (ChangeObserver) this.captured;
                Set set2 = (Set) first;
                StateSnapshot snapshot2 = (StateSnapshot) second;
                AtomicReference atomicReference = target9.pendingChanges;
                // Merges the change set into the pending value without locking: null becomes the
                // set itself, a pending set becomes a two-element list, and a pending list gets
                // the set appended.
                retry: while (true) {
                    Object pending = atomicReference.get();
                    Collection merged;
                    if (pending == null) {
                        merged = (Collection) set2;
                    } else if (pending instanceof Set) {
                        merged = CollectionBuilders.listOfAll(new Set[]{(Set) pending, set2});
                    } else {
                        // Any other pending type is reported as an unexpected notification and the
                        // call fails.
                        if (!(pending instanceof List)) {
                            RuntimeErrors.report("Unexpected notification");
                            Failures.fail();
                            return null;
                        }
                        merged = ListUtils.plus((Collection) pending, CollectionBuilders.listOfOne(set2));
                    }
                    // If the swap fails while the reference still holds the same pending value it
                    // is retried with the same merge; if another thread changed the value, the
                    // merge restarts from a fresh read.
                    while (!atomicReference.compareAndSet(pending, merged)) {
                        if (atomicReference.get() != pending) {
                            continue retry;
                        }
                    }
                    // A ChangeTask is posted only when tryClaim returns true; the merged changes
                    // stay pending either way.
                    if (target9.tryClaim()) {
                        target9.scheduler.post(new ChangeTask(target9, (byte) 13));
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                String header = (String) first;
                HeaderSink sink = (HeaderSink) this.captured;
                List values = (List) second;
                header.getClass();
                values.getClass();
                // Copies all values of the header to the sink in one call, after null-checking the
                // name and the list.
                sink.appendAll(header, values);
                return Unit.INSTANCE;
            case 10:
                kotlin.Pair pair;
                CharSequence charSequence = (CharSequence) first;
                char[] chars = (char[]) this.captured;
                int startIndex = ((Integer) second).intValue();
                charSequence.getClass();
                // Searches case-sensitively from startIndex for any captured char and pairs the
                // found index with 1, or returns null when the index is negative.
                int matchIndex = TextUtils2.indexOfAny(charSequence, chars, startIndex, false);
                if (matchIndex < 0) {
                    pair = null;
                } else {
                    pair = new kotlin.Pair(Integer.valueOf(matchIndex), 1);
                }
                return pair;
            case 11:
                TextClassification textClassification = (TextClassification) this.captured;
                ComposerScope composerScope4 = (ComposerScope) first;
                ((Integer) second).intValue();
                composerScope4.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String label = String.valueOf(textClassification.getLabel());
                composerScope4.end(false);
                return label;
            case 12:
                RemoteAction remoteAction = (RemoteAction) this.captured;
                ComposerScope composerScope5 = (ComposerScope) first;
                ((Integer) second).intValue();
                composerScope5.startReplaceGroup(-1376593684);
                String title = remoteAction.getTitle().toString();
                composerScope5.end(false);
                return title;
            case 13:
                RenderableContent target10 = (RenderableContent) this.captured;
                ComposerScope composerScope6 = (ComposerScope) first;
                ((Integer) second).getClass();
                // Renders the captured content with the flags from changedFlags(1); the incoming
                // int is only null-checked.
                target10.render(CoroutineUtilsKt.changedFlags(1), composerScope6);
                return Unit.INSTANCE;
            case 14:
                String header2 = (String) first;
                HeaderWriter writer = (HeaderWriter) this.captured;
                List values2 = (List) second;
                header2.getClass();
                values2.getClass();
                // Same copy as state 9, but into the writer's headers.
                writer.headers.appendAll(header2, values2);
                return Unit.INSTANCE;
            case 15:
                HeaderTarget target11 = (HeaderTarget) this.captured;
                String headerName = (String) first;
                Iterable headerValues = (List) second;
                Unit unit = Unit.INSTANCE;
                headerName.getClass();
                headerValues.getClass();
                // Content-Length and Content-Type are never copied; the match is exact and
                // case-sensitive, so other spellings pass through.
                if ("Content-Length".equals(headerName) || "Content-Type".equals(headerName)) {
                    return unit;
                }
                // Repeatable headers are added once per value; all others become one header joined
                // by "," or, for Cookie, by "; ", e.g. Cookie values a=1 and b=2 give "a=1; b=2".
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
                WidthCalculator target12 = (WidthCalculator) this.captured;
                PackedSize size = (PackedSize) first;
                AnchoredDraggableDefaults defaults = (AnchoredDraggableDefaults) second;
                // Only the low 32 bits of the packed size are passed and only the low 32 bits of
                // the result are kept, so the high half is always 0; a result of (5 << 32) | 40
                // becomes 40.
                long result = target12.compute(0, (int) (size.value & 0xffffffffL)) & 0xffffffffL;
                return new Bounds(result);
            default:
                SizeCalculator target13 = (SizeCalculator) this.captured;
                PackedSize size2 = (PackedSize) first;
                AnchoredDraggableDefaults defaults2 = (AnchoredDraggableDefaults) second;
                // Passes the full packed size and the defaults to compute and wraps the result
                // unchanged.
                long result2 = target13.compute(0L, size2.value, defaults2);
                return new Bounds(result2);
        }
    }
}
