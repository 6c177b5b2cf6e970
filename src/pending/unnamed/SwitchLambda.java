package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.fibelatti.pinboard.R;

/**
 * One function object whose invoke runs the body chosen by stateId. Each body casts captured to
 * its own type, so stateId and the captured type must always agree, or invoke throws
 * ClassCastException.
 */
public final class SwitchLambda implements ComposeLambda {
    // Selects which body invoke runs for the captured value
    public final byte stateId;
    public final Object captured;

    /**
     * Always selects body 9. The waiter argument is not stored.
     */
    public SwitchLambda(ResumeTarget resumeTarget, ResumeWaiter waiter) {
        this.stateId = 9;
        this.captured = resumeTarget;
    }

    /**
     * Always selects body 3 and keeps only the element. The channel argument is not stored.
     */
    public SwitchLambda(ElementChannel channel, Object element) {
        this.stateId = 3;
        this.captured = element;
    }

    /**
     * The caller must pair stateId with a captured value of the type that body casts to.
     */
    public SwitchLambda(Object captured, byte stateId) {
        this.stateId = stateId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        int intValue;
        ComposerScope composer;
        Unit unit = Unit.INSTANCE;
        Object target = this.captured;
        ElementOptions elementOptions = ElementOptions.DEFAULT;
        ApiException apiException = null;
        // Returned only by bodies 5 and 14, which break out of the switch. Every other body
        // returns directly.
        boolean result = true;
        switch (this.stateId) {
            case 0:
                TextLayoutState textLayoutState = (TextLayoutState) target;
                MeasureScope measureScope = (MeasureScope) first;
                Measurer measurer = (Measurer) second;
                Constraints constraints = (Constraints) third;
                float f = ((DpValue) textLayoutState.handleDragPosition.getValue()).value;
                int roundedPx = measureScope.roundToPx(f);
                // A drag position of exactly 0 dp passes Integer.MAX_VALUE as the last bound,
                // leaving it unlimited. Any other value pins that bound to the rounded pixel size.
                MeasuredLayout measured = measurer.measure(ConstraintHelper.fixed(constraints.constraints, ConstraintHelper.range(0, Integer.MAX_VALUE, roundedPx, DpValue.areEqual(f, 0.0f) ? Integer.MAX_VALUE : roundedPx)));
                return measureScope.layout(measured.width, measured.height, elementOptions, new SizeLambda(measured, (byte) 2));
            case 1:
                ListStyle listStyle = (ListStyle) target;
                Receiver receiver = (Receiver) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                // Throws NullPointerException if the receiver is null.
                receiver.getClass();
                // The second argument is false only when bit 16 is set and bit 1 is clear. For
                // example, flags 16 give (16 & 17) == 16, while flags 0 or 17 give true. When the
                // body is skipped, skipToGroupEnd keeps the group structure intact.
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    IconRenderer.render(TestTags.tagged(ToolbarHelper.wrapWith(LayoutModifiers.fillWeight(Spacing.Default, 1.0f), listStyle), "list-loading-indicator"), ((ThemeState) composer.consume(ThemeKey.key)).palette.primary, 0L, 0, 0.0f, composer, 0);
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
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    TagSet.render(tagList, null, null, null, 0.0f, null, composer, 48, 124);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                Throwable error = (Throwable) first;
                CoroutineContext context = (CoroutineContext) third;
                try {
                    ((Function1) null).invoke(target);
                } catch (Throwable cause) {
                    // Any failure is wrapped, and the element is named in the message.
                    apiException = new ApiException("Exception in undelivered element handler for " + target, cause);
                }
                if (apiException != null) {
                    // The failure is reported through the context instead of thrown, so invoke
                    // still returns Unit.
                    TextScopeProvider.reportException(context, apiException);
                }
                return unit;
            case 4:
                ((Handler) target).onError((Throwable) first);
                return unit;
            case 5:
                SelectionState selectionState = (SelectionState) target;
                int start = ((Integer) first).intValue();
                int end = ((Integer) second).intValue();
                boolean booleanValue = ((Boolean) third).booleanValue();
                // When third is false, both offsets are first mapped through offsetMapper. When it
                // is true, they are used as given.
                if (!booleanValue) {
                    start = selectionState.offsetMapper.map(start);
                    end = selectionState.offsetMapper.map(end);
                }
                // Without a selection nothing changes, and the result is false.
                if (selectionState.hasSelection) {
                    long packedRange = selectionState.selectionRange.packedRange;
                    int token = TextRanges.token;
                    // The packed range holds start in the high 32 bits and end in the low 32. For
                    // example, start 2 and end 5 pack as (2L << 32) | 5. A range equal to the
                    // current one is a no-op and returns false.
                    if (start == ((int) (packedRange >> 32)) && end == ((int) (packedRange & 4294967295L))) {
                        result = false;
                        break;
                    }
                    int min = Math.min(start, end);
                    SelectionAction none = SelectionAction.None;
                    // Both offsets must lie within 0 and the text length, inclusive. Out-of-range
                    // offsets only hide the toolbar and reset the handles below, and the result is
                    // false.
                    if (min >= 0 && Math.max(start, end) <= selectionState.selectionRange.content.text.length()) {
                        // Only a non-empty range from mapped offsets enters selection mode. An
                        // empty range or unmapped offsets hide the toolbar instead.
                        if (!booleanValue && start != end) {
                            selectionState.selectionController.enterSelectionMode(true);
                        } else {
                            SelectionController controller = selectionState.selectionController;
                            controller.setToolbarVisible(false);
                            controller.setHandleState(none);
                        }
                        selectionState.editor.onEdit.dispatch(new SelectionEdit(selectionState.selectionRange.content, TextRangeUtils.pack(start, end), null));
                        // A dispatched edit leaves result true.
                        break;
                    }
                    SelectionController controller = selectionState.selectionController;
                    controller.setToolbarVisible(false);
                    controller.setHandleState(none);
                }
                result = false;
                break;
            case 6:
                Retry retry = (Retry) target;
                MeasureScope innerScope = (MeasureScope) first;
                // The child is measured with the incoming constraints unchanged.
                MeasuredLayout measuredItem = ((Measurer) second).measure(((Constraints) third).constraints);
                return innerScope.layout(measuredItem.width, measuredItem.height, elementOptions, new DispatchAction(measuredItem, retry, (byte) 0));
            case 7:
                LabelItem labelItem = (LabelItem) target;
                RowContentScope labelRow = (RowContentScope) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                labelRow.getClass();
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
                    InputField.render(labelItem.label, null, 0L, 0L, null, null, 0L, new FieldSpec(3), 0L, 0, false, 1, 0, null, composer, 0, 24576, 244734);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                ContentHolder contentHolder = (ContentHolder) target;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                // Bits 2 and 4 are both clear when the change state of first is still unknown. Bit
                // 8 picks an instance comparison over an equality comparison. The outcome sets 4
                // for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.changed(first) : composer.changedInstance(first)) ? 4 : 2;
                }
                // 19 is 16 | 2 | 1, so flags 18 (unchanged, skippable) are the only case where the
                // second argument is false.
                if (composer.shouldUpdate(intValue & 1, (intValue & 19) != 18)) {
                    composer.recordUsage(contentHolder, composer.currentScope(), first, false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                ResumeTarget resumeTarget = (ResumeTarget) target;
                // The updater field is cleared before clearHandle runs.
                ResumeTarget.updater.set(resumeTarget, null);
                resumeTarget.clearHandle(null);
                return unit;
            case 10:
                StringAction stringAction = (StringAction) target;
                RowContentScope actionRow = (RowContentScope) first;
                composer = (ComposerScope) second;
                intValue = ((Integer) third).intValue();
                actionRow.getClass();
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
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
                if (composer.shouldUpdate(intValue & 1, (intValue & 17) != 16)) {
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
                // Same change-state rule as body 8, here comparing listItemHolder by equality.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(listItemHolder) ? 4 : 2;
                }
                if (composer.shouldUpdate(intValue & 1, (intValue & 19) != 18)) {
                    ItemPlacement placement = listItemHolder.placement;
                    UiModifier sized = LayoutModifiers.paddingTopBottom(new PlacementModifier(placement), 40.0f, Float.NaN);
                    long color = ((ElementOptionsState) composer.consume(SurfaceColorKey.key)).color;
                    LocalKey themeKey = ThemeKey.key;
                    UiModifier padding = SizeModifiers.padding(TagSet.withTag(sized, color, ColorSpec.of(((ThemeState) composer.consume(themeKey)).shapes.small, new CornerSize(0.0f), null, null, new CornerSize(0.0f), 6)), 16.0f, 0.0f, 12.0f, 0.0f, 10);
                    LayoutPolicy policy = BoxLayouts.policyFor(LayoutHelper.alignCenter, false);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    ScopeMap scopeMap = composer.currentScope();
                    UiModifier withRememberedModifier = ComposeHelpers.withRememberedModifier(composer, padding);
                    NodeConstructors.DEFAULT.getClass();
                    composer.startReusableNode();
                    // While inserting, a new node is created. Otherwise the existing node is
                    // reused.
                    if (composer.inserting) {
                        composer.startNode(ComposeNode.CreateNode);
                    } else {
                        composer.skipNode();
                    }
                    MathUtils.setValue(SetKeys.Measure, composer, policy);
                    MathUtils.setValue(SetKeys.Location, composer, scopeMap);
                    Integer keyHash = hashCode;
                    MathUtils.setValue(SetKeys.CompositeKey, composer, keyHash);
                    MathUtils.endGroup(composer);
                    MathUtils.setValue(SetKeys.Modifier, composer, withRememberedModifier);
                    Object[] formatArgs = {Integer.valueOf(tagsState.tags.size())};
                    InputField.render(StringResources.formattedStringRes(R.string.search_selected_tags, formatArgs, composer), null, ((ThemeState) composer.consume(themeKey)).palette.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeState) composer.consume(themeKey)).typography.body, composer, 0, 0, 131066);
                    // Pairs with startReusableNode above. The two calls must stay balanced.
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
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
                // The useLayout flag picks the layout value over the current text state. The same
                // flag later decides between setRange and setCursor.
                if (useLayout) {
                    selection = textState.layout.getValue();
                } else {
                    selection = textState.getCurrent();
                }
                long packed = selection.packed;
                // The selection is updated only when both offsets lie between 0 and the text
                // length, inclusive. Otherwise the result is false.
                if (fieldSelection.hasSelection && Math.min(rangeStart, rangeEnd) >= 0 && Math.max(rangeStart, rangeEnd) <= selection.text.length()) {
                    int token = TextRanges.token;
                    // An unchanged range returns true without touching the state.
                    if (rangeStart == ((int) (packed >> 32)) && rangeEnd == ((int) (packed & 4294967295L))) {
                        break;
                    }
                    long pack = TextRangeUtils.pack(rangeStart, rangeEnd);
                    // Only a non-empty range from the current state signals Selection. Otherwise
                    // None is signalled.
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
                UiModifier modifier = (UiModifier) first;
                composer = (ComposerScope) second;
                ((Integer) third).getClass();
                // This group key must be closed by the endGroup(false) below. Remembered values
                // must be read in the same order on every composition.
                composer.startReplaceableGroup(1980580247);
                DensityScope density = (DensityScope) composer.consume(CompositionLocals.LocalDensity);
                Object rememberedState = composer.rememberedValue();
                EmptyMarker empty = Markers.EMPTY;
                // The size state is created once, on first composition.
                if (rememberedState == empty) {
                    rememberedState = Snapshots.createState(new PackedSize(0L));
                    composer.setRemembered(rememberedState);
                }
                ObservableState observableState = (ObservableState) rememberedState;
                boolean controllerChanged = composer.changedInstance(selectionController);
                Object rememberedClick = composer.rememberedValue();
                // The click handler is rebuilt when the controller instance changes, so it never
                // holds an outdated controller.
                if (controllerChanged || rememberedClick == empty) {
                    rememberedClick = new ClickLambda(selectionController, observableState, (byte) 9);
                    composer.setRemembered(rememberedClick);
                }
                Function0 cancelableTask = (Function0) rememberedClick;
                boolean densityChanged = composer.changed(density);
                Object rememberedToggle = composer.rememberedValue();
                // The toggle is rebuilt when the density changes.
                if (densityChanged || rememberedToggle == empty) {
                    rememberedToggle = new ToggleLambda(density, observableState, (byte) 0);
                    composer.setRemembered(rememberedToggle);
                }
                Function1 transform = (Function1) rememberedToggle;
                PointerKey pointerKey = PointerKeys.none;
                UiModifier withPointerHandler = ComposeHelpers.withPointerHandler(modifier, new ComposableContentLambda(cancelableTask, transform, (byte) 14));
                composer.endGroup(false);
                return withPointerHandler;
        }
        // Reached only from bodies 5 and 14.
        return result;
    }
}
