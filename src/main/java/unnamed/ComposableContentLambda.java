/*
 * Bundles two captured objects with a byte selector so one Function3 class can serve as twenty-one
 * distinct composable bodies: cases 0 through 19 plus a default branch. Each invoke casts the
 * captured pair and the three call arguments to the types its case expects, so the selector and
 * the captured values must be built together. Most branches check change flags, then either emit
 * UI through rendering helpers or skip to the end of their group. Several build callbacks once and
 * cache them in the composer's remembered slots, rebuilding them only when the inputs they capture
 * report a change. One branch attaches a typeface span to text instead of composing, and two
 * return a modifier built from remembered state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.fibelatti.pinboard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

// Shared body of several three-argument composable lambdas; `kind` selects which one runs.
public final class ComposableContentLambda implements kotlin.jvm.functions.Function3 {
    /**
     * Selector read on every invoke. Values 0 to 19 pick a dedicated case, and any other value,
     * including negative bytes, falls to the default branch that renders the URL-parameter field
     * and chips.
     */
    public final byte kind;
    /**
     * First captured input, cast differently per case: for example a dismiss callback in case 0, a
     * Spannable in case 15, or the parameter-change callback in the default branch. A value of the
     * wrong type for the chosen kind fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    /**
     * Second captured input, paired with first. Case 11 hands it straight to the rendered item
     * without casting it; every other case casts it.
     */
    public final Object second;

    /**
     * The selector is the last constructor argument but the first field assigned. The two objects
     * must be supplied in the order the chosen case reads them, because nothing checks the pairing
     * until invoke runs.
     */
    public ComposableContentLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Every branch ends in a return, so control never falls out of the switch. If a kind is paired
     * with arguments of other types, the first cast in its branch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The three arguments mean different things per `kind`. Most cases take (scope, composer,
        // change flags) and return UnitValue.instance. Case 15 takes (span config, start, end),
        // and cases 14 and 16 return a Modifier3 instead of UnitValue.
        switch (this.kind) {
            // Shows a fixed informational dialog inside the scope's modifier. This case folds the
            // scope into its change flags: if bits 2 and 4 are both clear, the composer is asked
            // whether the scope changed, and bit 4 (changed) or bit 2 (unchanged) is set. Trace:
            // flags 16 with an unchanged scope become 18, and 18 & 19 is 18, so shouldExecute
            // receives false as its second argument. Flags 17 become 19, which keeps it true.
            case 0: {
                Function0 onDismiss = (Function0) this.first;
                Function0 onConfirm = (Function0) this.second;
                LayoutScope scope = (LayoutScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                // getClass serves only as a null check here: a null scope throws
                // NullPointerException before any composer call.
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    Dialogs.show("App Review Mode", onDismiss, onConfirm, LayoutScope.buildModifier(scope, EmptyModifier.INSTANCE, null, 7),
                            "Bookmarks are only saved locally and will be deleted on logout.", null, composer, 24582, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders the content with the icon that DirectionIcons returns for the captured
            // direction. Unlike cases 0, 8, 11 and 17, this case never folds the scope into the
            // flags, so only bits 1 and 16 decide. The second shouldExecute argument is false
            // exactly when bit 16 is set and bit 1 is clear, as with flags 16; flags 17 keep it
            // true.
            case 1: {
                DirectionMode direction = (DirectionMode) this.first;
                ComposableFunction content = (ComposableFunction) this.second;
                ItemScope scope = (ItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Layouts.render(DirectionIcons.INSTANCE.getIconFor(direction), content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Feeds the post's title, url, description and notes into the bookmark editor along
            // with the captured source. Title and description go through accessor methods, while
            // url and notes are read as raw fields and reach the editor exactly as stored on the
            // post.
            case 2: {
                BookmarkSource bookmarkSource = (BookmarkSource) this.first;
                Post post = (Post) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    BookmarkEditor.edit(bookmarkSource, post.getTitleOrDefault(), post.url, post.getDescriptionOrDefault(), post.notes, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders the captured label as read-only text in the captured style. Most positional
            // arguments are zeros and nulls; only the label, a TextAlignment built from 3 and the
            // style vary per call.
            case 3: {
                String label = (String) this.first;
                TextStyleSpec textStyle = (TextStyleSpec) this.second;
                RowItemScope scope = (RowItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    InputField.render(label, null, 0L, 0L, null, null, 0L, new TextAlignment(3), 0L, 2, false, 1, 0, textStyle, composer, 0, 24960,
                            109566);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Keeps one ContentHolder per call site in a remembered slot, so the same object
            // survives later passes. Its item list is cleared before transform runs, so each pass
            // rebuilds the items from scratch. Without the clear, every recomposition would append
            // another copy of the same items before render.
            case 4: {
                Function1 transform = (Function1) this.first;
                Renderable renderable = (Renderable) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Object next = composer.rememberedValue();
                    // SlotMarkers.empty marks a slot with no stored value yet, so the holder is
                    // created only on the first pass through this call site and reused afterwards.
                    if (next == SlotMarkers.empty) {
                        next = new ContentHolder();
                        composer.updateRememberedValue(next);
                    }
                    ContentHolder contentHolder = (ContentHolder) next;
                    contentHolder.items.clear();
                    transform.invoke(contentHolder);
                    contentHolder.render(renderable, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Opens a replaceable group under a different key for null and non-null content, so
            // the two outcomes never share slot layout. When content is null, the group is opened
            // and closed with nothing inside. The single endGroup after the if closes whichever
            // group was started, so each branch must keep opening exactly one group.
            case 5: {
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.first;
                ContentData data = (ContentData) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (content == null) {
                        composer.startReplaceableGroup(-825696039);
                    } else {
                        composer.startReplaceableGroup(111911976);
                        content.invoke(data, composer, 0);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Runs the expansion animation for the captured expandable with the captured state,
            // passing null for every optional argument.
            case 6: {
                ExpansionAnimationState expansionState = (ExpansionAnimationState) this.first;
                Expandable expandable = (Expandable) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ExpansionAnimations.animate(expansionState, null, expandable, null, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Renders one toolbar item wired to the captured action callback, with the scope used
            // only for its null check.
            case 7: {
                ToolbarItem item = (ToolbarItem) this.first;
                Function2 onAction = (Function2) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ToolbarHelper.renderItem(item, onAction, null, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Casts the item state to ToolbarItemState, so any other ItemState subtype throws
            // ClassCastException here. The forwarded flags keep bits 1 to 3, which hold the scope
            // change state just computed, and add 64; for example, flags 4 (scope changed) are
            // forwarded as 68.
            case 8: {
                ItemState itemState = (ItemState) this.first;
                Function2 onAction = (Function2) this.second;
                RowItemScope scope = (RowItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    ToolbarItemState menuItem = (ToolbarItemState) itemState;
                    ToolbarHelper.renderMenu(scope, menuItem.label, onAction, menuItem.icon, 0L, composer, (intValue & 14) | 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Back button whose icon comes from the captured state, so a new icon value changes
            // what is painted on the next pass. The tint is read from the theme's accent colour,
            // and the content description comes from the navigate-back string resource.
            case 9: {
                Function0 onNavigateBack = (Function0) this.first;
                ValueState backIcon = (MutableValueState) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconButton.show(VectorPainters.rememberPainter((VectorIcon) backIcon.getValue(), composer), StringResources.get(R.string.cd_navigate_back, composer), onNavigateBack, null,
                            ((ThemeState) composer.consume(ThemeKey.key)).colors.accent, null, composer, 8, 40);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Produces one of three outputs: nothing when iconContent is null, an icon button when
            // it carries an icon, and a text button otherwise. Each output opens its own
            // replaceable group key, so switching between them replaces slots rather than reusing
            // them. The outer group opened for a non-null iconContent is closed by the endGroup
            // after the inner if.
            case 10: {
                IconContent iconContent = (IconContent) this.first;
                Function1 onClick = (Function1) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    if (iconContent == null) {
                        composer.startReplaceableGroup(-468339070);
                        composer.endGroup(false);
                    } else {
                        VectorIcon icon = iconContent.icon;
                        composer.startReplaceableGroup(-468339069);
                        if (icon != null) {
                            composer.startReplaceableGroup(-1676427674);
                            IconPainter painter = VectorPainters.rememberPainter(icon, composer);
                            String label = iconContent.label;
                            // The click action captures both onClick and iconContent, so it is
                            // rebuilt when either reports a change. Otherwise the IconClickAction
                            // cached on an earlier pass is reused.
                            boolean changed = composer.changed(onClick) | composer.changedInstance(iconContent);
                            Object next = composer.rememberedValue();
                            if (changed || next == SlotMarkers.empty) {
                                next = new IconClickAction(onClick, iconContent, (byte) 0);
                                composer.updateRememberedValue(next);
                            }
                            IconButton.show(painter, label, (Function0) next, Layouts.paddingOf(EmptyModifier.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11),
                                    ((ThemeState) composer.consume(ThemeKey.key)).colors.primary, null, composer, 3080, 32);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-1676002416);
                            boolean changed = composer.changed(onClick) | composer.changedInstance(iconContent);
                            Object next = composer.rememberedValue();
                            if (changed || next == SlotMarkers.empty) {
                                next = new IconClickAction(onClick, iconContent, (byte) 1);
                                composer.updateRememberedValue(next);
                            }
                            Function0 onButtonClick = (Function0) next;
                            // Text-button path: the button uses the remembered shape, the same
                            // padding modifier as the icon path and padding values of 12, 6, 12
                            // and 6. Its content is a remembered composable lambda that captures
                            // iconContent.
                            ButtonShape shape = ShapeDefaults.rememberShape(composer);
                            Modifier3 modifier = Layouts.paddingOf(EmptyModifier.INSTANCE, 0.0f, 0.0f, 16.0f, 0.0f, 11);
                            EdgePadding defaultPadding = SpacingTokens.defaultPadding;
                            Buttons.render(onButtonClick, shape, modifier, false, null, new EdgePadding(12.0f, 6.0f, 12.0f, 6.0f),
                                    ComposableLambdas.rememberComposableLambda(-560266086, new SwitchLambda(iconContent, (byte) 7), composer), composer, 805306752, 376);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Generic row item: this.second is handed to item.render uncast, together with the
            // scope's change bits (flags & 14), so the item sees whether the scope changed. For
            // example, folded flags 20 pass on 4.
            case 11: {
                ComposableFunction item = (ComposableFunction) this.first;
                RowItemScope scope = (RowItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    item.render(scope, this.second, composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Two checkbox rows for the match-all and exact-match options, followed by vertical
            // spacing of 8 and 24 respectively. Each row's toggle handler is cached separately,
            // tagged 0 and 1, and rebuilt whenever onChange or matchOptions reports a change, so a
            // new options object produces handlers that capture it.
            case 12: {
                MatchOptions matchOptions = (MatchOptions) this.first;
                Function2 onChange = (Function2) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String matchAllTitle = StringResources.get(R.string.search_advanced_match_all, composer);
                    String matchAllDesc = StringResources.get(R.string.search_advanced_match_all_description, composer);
                    boolean matchAll = matchOptions.matchAll;
                    Modifier3 matchAllModifier = Layouts.symmetricPaddingOf(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2);
                    boolean changed = composer.changed(onChange) | composer.changed(matchOptions);
                    // rememberedValue takes no key, so consecutive reads are told apart only by
                    // their position in the sequence. Reordering these blocks or making one of
                    // them conditional would hand a block another block's stored handler.
                    Object next = composer.rememberedValue();
                    if (changed || next == SlotMarkers.empty) {
                        next = new MatchHandler(onChange, matchOptions, (byte) 0);
                        composer.updateRememberedValue(next);
                    }
                    CheckboxRows.render(matchAllTitle, matchAll, (Function1) next, matchAllModifier, matchAllDesc, null, composer, 3072, 32);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(EmptyModifier.INSTANCE, 8.0f));
                    String exactMatchTitle = StringResources.get(R.string.search_advanced_exact_match, composer);
                    String exactMatchDesc = StringResources.get(R.string.search_advanced_exact_match_description, composer);
                    boolean exactMatch = matchOptions.exactMatch;
                    Modifier3 exactMatchModifier = Layouts.symmetricPaddingOf(EmptyModifier.INSTANCE, 16.0f, 0.0f, 2);
                    boolean changed2 = composer.changed(onChange) | composer.changed(matchOptions);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == SlotMarkers.empty) {
                        next2 = new MatchHandler(onChange, matchOptions, (byte) 1);
                        composer.updateRememberedValue(next2);
                    }
                    CheckboxRows.render(exactMatchTitle, exactMatch, (Function1) next2, exactMatchModifier, exactMatchDesc, null, composer, 3072, 32);
                    Spacers.spacer(composer, LayoutModifiers.paddingVertical(EmptyModifier.INSTANCE, 24.0f));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Turns each argument value into a chip with a painter, then renders the list with two
            // handlers that both capture onSelectionChange and matchOptions. The chips are rebuilt
            // on every pass rather than cached. They are built inside a replaceable group, which
            // keeps the per-item painter calls in their own group however many arguments there
            // are.
            case 13: {
                MatchOptions matchOptions = (MatchOptions) this.first;
                Function1 onSelectionChange = (Function1) this.second;
                ContentScope scope = (ContentScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    composer.startReplaceableGroup(-805437254);
                    Iterable iterable = matchOptions.items;
                    // This result is only the initial list capacity; the loop below still adds
                    // exactly one chip per argument, whatever value is returned.
                    int capacity = CollectionUtils.collectionSizeOrDefault(iterable, 10);
                    ArrayList chips = new ArrayList<>(capacity);
                    for (Argument argument : (Iterable<Argument>) iterable) {
                        String value = argument.value;
                        IconPainter painter = VectorPainters.rememberPainter(TextScopeProvider.textScope(), composer);
                        chips.add(new ChipItem(value, painter, 4));
                    }
                    composer.endGroup(false);
                    // Handlers tagged 0 and 1 are cached in separate slots and rebuilt together
                    // when the callback or the options change. The one tagged 0 is passed as the
                    // list's second argument and the one tagged 1 as its fourth.
                    boolean changed = composer.changed(onSelectionChange) | composer.changed(matchOptions);
                    Object next = composer.rememberedValue();
                    if (changed || next == SlotMarkers.empty) {
                        next = new SelectHandler(onSelectionChange, matchOptions, (byte) 0);
                        composer.updateRememberedValue(next);
                    }
                    Function1 onRemove = (Function1) next;
                    Modifier3 modifier = Layouts.paddingOf(LayoutModifiers.fillWeight(EmptyModifier.INSTANCE, 1.0f), 0.0f, 0.0f, 0.0f, 8.0f, 7);
                    boolean changed2 = composer.changed(onSelectionChange) | composer.changed(matchOptions);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == SlotMarkers.empty) {
                        next2 = new SelectHandler(onSelectionChange, matchOptions, (byte) 1);
                        composer.updateRememberedValue(next2);
                    }
                    // The list text uses the theme's body style copied with FontFamily.Default,
                    // and the trailing content is a remembered composable lambda capturing
                    // matchOptions.
                    CssEscaper.renderList(chips, onRemove, modifier, (Function1) next2, null, 0.0f, null,
                            TextStyleSpec.create$default(((ThemeState) composer.consume(ThemeKey.key)).typography.bodyStyle, 0L, 0L, null, null, FontFamily.Default, 0L, 0L, null,
                                    16777183), 0.0f, Layouts.defaultContentPadding(11, 0.0f), ComposableLambdas.rememberComposableLambda(-2101989005, new SwitchLambda(matchOptions, (byte) 12), composer), composer,
                            805306752, 6, 368);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Returns a Modifier3 rather than Unit and only unboxes its flags, so a null third
            // argument throws and the remembered setup runs on every pass with no skip check. The
            // state is created once from onToggle, and the AnimatedValue is built once from that
            // state's value at first composition. The effect built below captures both objects.
            case 14: {
                Function0 onToggle = (Function0) this.first;
                Function1 transform = (Function1) this.second;
                Modifier3 modifier = (Modifier3) obj;
                ComposerScope composer = (ComposerScope) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceableGroup(759876635);
                Object next = composer.rememberedValue();
                if (next == SlotMarkers.empty) {
                    next = States.mutableStateOf(onToggle);
                    composer.updateRememberedValue(next);
                }
                ValueState state = (ValueState) next;
                Object next2 = composer.rememberedValue();
                if (next2 == SlotMarkers.empty) {
                    TimeNanos value = (TimeNanos) state.getValue();
                    long packedValue = value.packed;
                    EasingCurve easing = Easings.defaultEasing;
                    TimeNanos threshold = new TimeNanos(4333543705419175690L);
                    next2 = new AnimatedValue(value, easing, threshold, 8);
                    composer.updateRememberedValue(next2);
                }
                AnimatedValue animatedValue = (AnimatedValue) next2;
                // The effect is rebuilt only when the remembered AnimatedValue instance changes.
                // That slot is written only while empty, so the instance stays the same across
                // passes unless the slot itself is cleared.
                boolean changedInstance = composer.changedInstance(animatedValue);
                Object next3 = composer.rememberedValue();
                if (changedInstance || next3 == SlotMarkers.empty) {
                    next3 = new AnimationEffect(state, animatedValue, null, (byte) 5);
                    composer.updateRememberedValue(next3);
                }
                // Keyed on the constant Unit.INSTANCE, so the key itself never differs between
                // passes.
                SharedHelpers.rememberValueChanged((Function2) next3, composer, Unit.INSTANCE);
                AnimationProgress animationState = animatedValue.state;
                boolean changed = composer.changed(animationState);
                Object next4 = composer.rememberedValue();
                if (changed || next4 == SlotMarkers.empty) {
                    next4 = new ProgressReader(animationState, (byte) 0);
                    composer.updateRememberedValue(next4);
                }
                // The transform receives a reader over the animation progress rather than a
                // progress value, and its return value becomes this case's result. The group
                // opened at the start is closed before returning.
                Modifier3 result = (Modifier3) transform.invoke((Function0) next4);
                composer.endGroup(false);
                return result;
            }
            // Applies a typeface span from start to end of the captured Spannable, resolving the
            // font from the span config. Missing config fields fall back: weight to
            // FontWeight.Normal, style to 0 and synthesis to 65535. For example, a config with
            // only a family set resolves with that family, Normal, 0 and 65535.
            case 15: {
                Spannable spannable = (Spannable) this.first;
                SpanContext spanContext = (SpanContext) this.second;
                TextSpanConfig spanConfig = (TextSpanConfig) obj;
                int start = (Integer) obj2;
                int end = (Integer) obj3;
                FontFamily fontFamily = spanConfig.fontFamily;
                FontWeight configuredWeight = spanConfig.fontWeight;
                FontWeight fontWeight = configuredWeight == null ? FontWeight.Normal : configuredWeight;
                FontStyleValue fontStyleValue = spanConfig.fontStyle;
                int fontStyle = fontStyleValue != null ? fontStyleValue.value : 0;
                FontSynthesisValue fontSynthesisValue = spanConfig.fontSynthesis;
                int fontSynthesis = fontSynthesisValue != null ? fontSynthesisValue.value : 65535;
                TypefaceResolverState resolverState = (TypefaceResolverState) spanContext.state;
                FontResolutionState resolved = ((FontResolver) resolverState.fontResolver).resolve(fontFamily, fontWeight, fontStyle, fontSynthesis);
                Typeface typeface;
                // A result that is not a ResolvedTypeface is wrapped in a new TypefaceReference
                // built with the previous lastResolved, stored back as lastResolved, and then read
                // for its typeface. The getClass calls make a null typeface throw
                // NullPointerException before setSpan is reached.
                if (!(resolved instanceof ResolvedTypeface)) {
                    TypefaceReference previous = resolverState.lastResolved;
                    Object resolvedTypeface = (resolverState.lastResolved = new TypefaceReference(resolved, previous)).typeface;
                    resolvedTypeface.getClass();
                    typeface = (Typeface) resolvedTypeface;
                } else {
                    Object value = resolved.value;
                    value.getClass();
                    typeface = (Typeface) value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at either
                // edge of the range is not covered by the span.
                spannable.setSpan(new CustomTypefaceSpan(typeface, (byte) 1), start, end, 33);
                return Unit.INSTANCE;
            }
            // Builds a pointer-input modifier driven by the interaction source. The coroutine
            // scope and a visibility state starting at null are remembered once. The press handler
            // is rebuilt when the source changes and registered through rememberObjectChanged, and
            // the hover handler is rebuilt when the scope instance, the source or the hover state
            // changes. The chain starts from EmptyModifier, and this case returns it instead of
            // Unit.
            case 16: {
                Interactions interactions = (Interactions) this.first;
                InteractionTracker interactionSource = (InteractionTracker) this.second;
                Modifier3 modifier = (Modifier3) obj;
                ComposerScope composer = (ComposerScope) obj2;
                ((Integer) obj3).getClass();
                composer.startReplaceableGroup(-102778667);
                Object next = composer.rememberedValue();
                if (next == SlotMarkers.empty) {
                    // Obtained inside the empty check, so the same scope instance is handed back
                    // on later passes.
                    next = SharedHelpers.rememberCoroutineScope(composer);
                    composer.updateRememberedValue(next);
                }
                ContextProvider coroutineScope = (ContextProvider) next;
                Object next2 = composer.rememberedValue();
                if (next2 == SlotMarkers.empty) {
                    next2 = States.mutableStateOf(null);
                    composer.updateRememberedValue(next2);
                }
                MutableValueState visibility = (MutableValueState) next2;
                MutableValueState hoverState = PointerStates.resolve(interactions, composer);
                boolean changed = composer.changed(interactionSource);
                Object next3 = composer.rememberedValue();
                if (changed || next3 == SlotMarkers.empty) {
                    next3 = new PressHandler(visibility, interactionSource, (byte) 3);
                    composer.updateRememberedValue(next3);
                }
                SharedHelpers.rememberObjectChanged(interactionSource, (Function1) next3, composer);
                boolean changed2 = composer.changedInstance(coroutineScope) | composer.changed(interactionSource) | composer.changed(hoverState);
                Object next4 = composer.rememberedValue();
                if (changed2 || next4 == SlotMarkers.empty) {
                    next4 = new HoverHandler(coroutineScope, visibility, interactionSource, hoverState);
                    composer.updateRememberedValue(next4);
                }
                Modifier3 result = PointerModifiers.pointerInput(EmptyModifier.INSTANCE, interactionSource, (PointerInputEventHandler) next4);
                composer.endGroup(false);
                return result;
            }
            // Folds the incoming modifier into the flags the same way case 0 folds its scope, then
            // renders the preference row with the current values of both captured states. The
            // forwarded flags shift bits 1 to 3 up by nine into bits 10 to 12: flags 4 (modifier
            // changed) become 2048, and flags 2 become 1024.
            case 17: {
                ValueState bookmarkSource = (MutableValueState) this.first;
                ValueState onClick = (MutableValueState) this.second;
                Modifier3 modifier = (Modifier3) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                modifier.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(modifier) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    PreferenceRows.render((BookmarkSource) bookmarkSource.getValue(), (Function0) onClick.getValue(), (Function0) onClick.getValue(), modifier, null, composer,
                            (intValue << 9) & 7168);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Tag editor made of a description text, then a tag input fed from the current
            // TagsState. Its four method-reference callbacks to the view model are each cached in
            // their own slot and rebuilt when the view model instance changes. Two of them both
            // target addTag, with tags 3 and 4, and are told apart only by their slot position.
            case 18: {
                TagsViewModel tagsViewModel = (TagsViewModel) this.first;
                ValueState state = (MutableValueState) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String description = StringResources.get(R.string.user_preferences_default_tags_description, composer);
                    LocalKey themeKey = ThemeKey.key;
                    TextStyleSpec labelStyle = ((ThemeState) composer.consume(themeKey)).typography.labelStyle;
                    InputField.render(description, null, ((ThemeState) composer.consume(themeKey)).colors.surface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle,
                            composer, 0, 0, 131066);
                    // state.getValue is read afresh for each field, so the query, suggestions,
                    // title and selected tags each come from whatever state value is current at
                    // that point in the pass.
                    String searchQuery = ((TagsState) state.getValue()).searchQuery;
                    boolean changed = composer.changedInstance(tagsViewModel);
                    Object next = composer.rememberedValue();
                    if (changed || next == SlotMarkers.empty) {
                        AdaptedFunction adaptedFunction = new AdaptedFunction(1, tagsViewModel, TagsViewModel.class, "setTagSearchQuery",
                                "setTagSearchQuery(Ljava/lang/String;)V", 0, (byte) 2);
                        composer.updateRememberedValue(adaptedFunction);
                        next = adaptedFunction;
                    }
                    Function1 onSearchQueryChange = (Function1) (Callback) next;
                    boolean changed2 = composer.changedInstance(tagsViewModel);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == SlotMarkers.empty) {
                        AdaptedFunction adaptedFunction = new AdaptedFunction(1, tagsViewModel, TagsViewModel.class, "addTag", "addTag(Ljava/lang/String;)V", 0, (byte) 3);
                        composer.updateRememberedValue(adaptedFunction);
                        next2 = adaptedFunction;
                    }
                    Function1 onAddTag = (Function1) (Callback) next2;
                    List suggestions = ((TagsState) state.getValue()).suggestions;
                    boolean changed3 = composer.changedInstance(tagsViewModel);
                    Object next3 = composer.rememberedValue();
                    if (changed3 || next3 == SlotMarkers.empty) {
                        AdaptedFunction adaptedFunction = new AdaptedFunction(1, tagsViewModel, TagsViewModel.class, "addTag", "addTag(Ljava/lang/String;)V", 0, (byte) 4);
                        composer.updateRememberedValue(adaptedFunction);
                        next3 = adaptedFunction;
                    }
                    Function1 onSuggestionClick = (Function1) (Callback) next3;
                    TagsState tagsState = (TagsState) state.getValue();
                    tagsState.getClass();
                    // An empty selection picks the empty-state title; one or more selected tags
                    // pick the added-tags title.
                    String title = StringResources.get(tagsState.selectedTags.isEmpty() ? R.string.tags_empty_title : R.string.tags_added_title,
                            composer);
                    List selectedTags = ((TagsState) state.getValue()).selectedTags;
                    boolean changed4 = composer.changedInstance(tagsViewModel);
                    Object next4 = composer.rememberedValue();
                    if (changed4 || next4 == SlotMarkers.empty) {
                        AdaptedFunction adaptedFunction = new AdaptedFunction(1, tagsViewModel, TagsViewModel.class, "removeTag",
                                "removeTag(Lcom/fibelatti/pinboard/features/tags/domain/model/Tag;)V", 0, (byte) 5);
                        composer.updateRememberedValue(adaptedFunction);
                        next4 = adaptedFunction;
                    }
                    TagInput.render(searchQuery, onSearchQueryChange, onAddTag, suggestions, onSuggestionClick, title, selectedTags, (Function1) (Callback) next4,
                            ComposableLambdas.paddingValues(EmptyModifier.INSTANCE, 16.0f, 16.0f), null, 0.0f, composer, 0, 1536);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Date-format preference row. The clear and reset actions take only a byte when built,
            // so they are cached once with no change check. The selector callback captures
            // onDateChange and the setting and is rebuilt when either changes; the trailing
            // remembered lambda also captures both.
            case 19: {
                DateFormatSetting dateFormatSetting = (DateFormatSetting) this.first;
                Function2 onDateChange = (Function2) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    DateInfo dateInfo = dateFormatSetting.dateInfo;
                    Object next = composer.rememberedValue();
                    if (next == SlotMarkers.empty) {
                        next = new ClearAction((byte) 25);
                        composer.updateRememberedValue(next);
                    }
                    Function1 clearAction = (Function1) next;
                    Object next2 = composer.rememberedValue();
                    if (next2 == SlotMarkers.empty) {
                        next2 = new ResetAction((byte) 27);
                        composer.updateRememberedValue(next2);
                    }
                    Function0 resetAction = (Function0) next2;
                    boolean changed = composer.changed(onDateChange) | composer.changedInstance(dateFormatSetting);
                    Object next3 = composer.rememberedValue();
                    if (changed || next3 == SlotMarkers.empty) {
                        next3 = new DateSelector(onDateChange, dateFormatSetting, (byte) 1);
                        composer.updateRememberedValue(next3);
                    }
                    PreferenceRows.renderSetting(dateInfo, clearAction, R.string.user_preferences_date_format, resetAction, (Function1) next3, null,
                            ComposableLambdas.rememberComposableLambda(1051482249, new SettingsItem(dateFormatSetting, onDateChange, (byte) 19), composer), composer, 1575992, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Any kind outside 0 to 19 lands here. It renders a description, a text field whose
            // submit action captures the remembered field state, the change callback and the
            // parameter set, and a chip list of the current parameters.
            default: {
                Function1 onParametersChange = (Function1) this.first;
                TreeSet parameters = (TreeSet) this.second;
                ColumnItemScope scope = (ColumnItemScope) obj;
                ComposerScope composer = (ComposerScope) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String description = StringResources.get(R.string.user_preferences_remove_url_parameters_description, composer);
                    LocalKey themeKey = ThemeKey.key;
                    InputField.render(description, null, ((ThemeState) composer.consume(themeKey)).colors.surface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((ThemeState) composer.consume(themeKey)).typography.labelStyle, composer, 0, 0, 131066);
                    ParamsState paramsState = CssEscaper.rememberParams$default(null, composer, 3);
                    boolean changed = composer.changed(paramsState) | composer.changed(onParametersChange) | composer.changed(parameters);
                    Object next = composer.rememberedValue();
                    if (changed || next == SlotMarkers.empty) {
                        next = new ParamsAction(paramsState, onParametersChange, parameters);
                        composer.updateRememberedValue(next);
                    }
                    // onSubmit is shared: the click handler, the trailing lambda and the change
                    // trigger all wrap it, and the click handler and change trigger are rebuilt
                    // whenever onSubmit itself is rebuilt.
                    Function0 onSubmit = (Function0) next;
                    Modifier3 modifier = LayoutModifiers.fillWeight(EmptyModifier.INSTANCE, 1.0f);
                    boolean changed2 = composer.changed(onSubmit);
                    Object next2 = composer.rememberedValue();
                    if (changed2 || next2 == SlotMarkers.empty) {
                        next2 = new ResetHandler(onSubmit, (byte) 1);
                        composer.updateRememberedValue(next2);
                    }
                    Modifier3 clickableModifier = ResourceUtils.clickable(modifier, (Function1) next2);
                    TextStyleSpec labelStyle = ((ThemeState) composer.consume(themeKey)).typography.labelStyle;
                    ComposableFunction defaultIcon = Buttons.defaultIcon;
                    ComposableFunction trailingContent = ComposableLambdas.rememberComposableLambda(-1982668245, new ParamsCallback(onSubmit, (byte) 1), composer);
                    InputOptions insets = new InputOptions(0, 4, 119);
                    boolean changed3 = composer.changed(onSubmit);
                    Object next3 = composer.rememberedValue();
                    if (changed3 || next3 == SlotMarkers.empty) {
                        next3 = new ChangeTrigger(onSubmit, (byte) 3);
                        composer.updateRememberedValue(next3);
                    }
                    TextFieldRow.render(paramsState, clickableModifier, false, labelStyle, null, defaultIcon, trailingContent, null, false, null, insets, (ChangeListener) next3,
                            InputBehaviors.defaultBehavior, null, SelectionColors.defaultColors, null, null, composer, 806879232, 102236160, 30997932);
                    // The painter is fetched on every pass, but it is captured into chips only
                    // when the list below is rebuilt.
                    IconPainter painter = VectorPainters.rememberPainter(TextScopeProvider.textScope(), composer);
                    boolean changed4 = composer.changed(parameters);
                    Object next4 = composer.rememberedValue();
                    // Chips are cached and rebuilt only when the parameter set reports a change. A
                    // TreeSet iterates in sorted order without duplicates, so the chips come out
                    // sorted and unique, and an empty set yields an empty list.
                    if (changed4 || next4 == SlotMarkers.empty) {
                        int capacity = CollectionUtils.collectionSizeOrDefault(parameters, 10);
                        ArrayList chips = new ArrayList<>(capacity);
                        next4 = chips;
                        for (String parameter : (TreeSet<String>) parameters) {
                            chips.add(new ChipItem(parameter, painter, 4));
                        }
                        composer.updateRememberedValue(next4);
                    }
                    List list = (List) next4;
                    // The handler passed with the chips captures both the callback and the set, so
                    // it is rebuilt when either changes.
                    boolean changed5 = composer.changed(onParametersChange) | composer.changed(parameters);
                    Object next5 = composer.rememberedValue();
                    if (changed5 || next5 == SlotMarkers.empty) {
                        next5 = new PressHandler(onParametersChange, parameters, (byte) 15);
                        composer.updateRememberedValue(next5);
                    }
                    CssEscaper.renderList(list, (Function1) next5, LayoutModifiers.fillWeight(ComposableLambdas.paddingValues(EmptyModifier.INSTANCE, 12.0f, 12.0f), 1.0f), null, null, 0.0f, null,
                            TextStyleSpec.create$default(((ThemeState) composer.consume(ThemeKey.key)).typography.bodyStyle, 0L, 0L, null, null, FontFamily.Default, 0L, 0L, null,
                                    16777183), 0.0f, Layouts.contentPaddingOf(2, 12.0f), null, composer, 805306368, 0, 1400);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
