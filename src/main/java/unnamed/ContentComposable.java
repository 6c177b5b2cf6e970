/*
 * Builds a vertically stacked detail view for one ContentStyle item as the body of a composable
 * lambda. invoke receives a constraints scope, the composer and change flags, and emits one column
 * node. The column fills the width and scrolls only when its constraints bound the height. It is
 * padded by the navigation and status bar insets and then by $toolbarPadding. Inside it come the
 * title, an optional meta line, an optional description, the sections drawn by
 * ContentSections.render and, when $duration is non-null, a boxed duration badge, all read from
 * the nine final fields set in the constructor.
 */
package unnamed;

import kotlin.Unit;

import java.util.WeakHashMap;

public final class ContentComposable implements kotlin.jvm.functions.Function3 {

    /**
     * Extra padding applied after the window inset padding, so it sits inside the inset area.
     */
    final PaddingValues $toolbarPadding;
    final ContentStyle $theme;
    final ContentTheme $style;
    /**
     * $fontSize goes to the title and description text styles; $subtitleSize goes to the meta line
     * and the duration badge text.
     */
    final long $fontSize;
    final long $subtitleSize;
    final StringTheme $resource;
    final ContentOptions $options;
    final String $duration;
    /**
     * Value passed to UiElements.background as the fill of the duration badge, together with the
     * medium shape.
     */
    final long $durationBackground;

    public ContentComposable(PaddingValues d, ContentStyle c, ContentTheme eVar, long j, long j2, StringTheme vlVar, ContentOptions options, String str, long j3) {
        this.$toolbarPadding = d;
        this.$theme = c;
        this.$style = eVar;
        this.$fontSize = j;
        this.$subtitleSize = j2;
        this.$resource = vlVar;
        this.$options = options;
        this.$duration = str;
        this.$durationBackground = j3;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object p0, Object p1, Object p2) {
        BoxConstraintsScope scope = (BoxConstraintsScope) p0;
        ComposerScope y2 = (ComposerScope) p1;
        int intValue = ((Integer) p2).intValue();
        // Dereferences scope so that a null scope fails here, before any composer work starts.
        scope.getClass();
        // When the bits under mask 6 are unset, the caller gave no change information for scope,
        // so the composer is asked and 4 (changed) or 2 (unchanged) is recorded.
        if ((intValue & 6) == 0) {
            intValue |= y2.changed(scope) ? 4 : 2;
        }
        // The body runs only when shouldExecute agrees; it gets the lowest flag bit and whether
        // the bits under mask 19 differ from 18. For example, an unchanged scope (2) with bit 16
        // set gives 18 & 19 = 18, so the second argument is false and the group can be skipped.
        if (y2.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            boolean bounded = ConstraintUtils.hasBoundedHeight(scope.constraints);
            Modifier3 base = EmptyModifier.INSTANCE;
            Modifier3 r;
            // Vertical scrolling is attached only for a bounded height; otherwise r stays the
            // empty modifier. Each branch opens a group with its own key, even when empty, so the
            // composer can tell which branch ran.
            if (bounded) {
                y2.startReplaceGroup(-693775317);
                r = ScrollModifiers.verticalScroll(base, ScrollModifiers.rememberScrollState(y2), true);
                y2.endGroup(false);
            } else {
                y2.startReplaceGroup(-693773970);
                y2.endGroup(false);
                r = base;
            }
            // Resulting modifier chain: full width, optional scroll, system inset padding, then
            // $toolbarPadding.
            Modifier3 pRn = SizeModifiers.fillMaxWidth(base, 1.0f).then(r);
            WeakHashMap insetsCache = InsetsHolder.cache;
            Insets navigationBars = SystemInsets.current(y2).navigationBars;
            Insets statusBars = SystemInsets.current(y2).statusBars;
            // Combining navigation and status bars means the column is kept clear of both.
            UnionInsets insets = new UnionInsets(navigationBars, statusBars);
            Modifier3 pRn2 = PaddingModifiers.padding(InsetsModifiers.windowInsetsPadding(pRn, new SidedInsets(insets, 32)), this.$toolbarPadding);
            // Column measure policy with children spaced 12 apart and aligned to the horizontal
            // start.
            ColumnPolicy aux = ColumnLayout.measurePolicy(new SpacedArrangement(12.0f, true, new AlignmentLambda((byte) 18)), LayoutHelper.horizontalStart, y2, 6);
            int hashCode = Long.hashCode(y2.compoundKeyHash);
            LocalsMap f2 = y2.currentLocals();
            Modifier3 sf = ModifierMaterializer.materialize(y2, pRn2);
            UiNodeDefaults.INSTANCE.getClass();
            // Opens the column node: it is created through the default constructor while the
            // composer is inserting and reused otherwise, then its measure policy, locals, key
            // hash and materialized modifier are set. The matching endGroup(true) closes it at the
            // end of the body.
            y2.startNode();
            boolean inserting = y2.inserting;
            NodeConstructor constructor = NodeConstructors.DEFAULT;
            if (inserting) {
                y2.createNode(constructor);
            } else {
                y2.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(setPolicy, y2, aux);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(setLocals, y2, f2);
            Integer hash = hashCode;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(setKeyHash, y2, hash);
            NodeUpdater.finishKeyHash(y2);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(setModifier, y2, sf);
            ContentStyle content = this.$theme;
            String str3 = content.title;
            ContentTheme contentTheme = this.$style;
            TypographySet typography = contentTheme.typography;
            TextStyleSpec bodyStyle = typography.bodyLarge;
            TextStyleSpec detailStyle = typography.bodyMedium;
            long j = this.$fontSize;
            // Title text uses a copy of bodyLarge given $fontSize.
            UiElements.text(str3, null, TextStyleSpec.copy(bodyStyle, j, 0L, null, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, y2, 0, 1018);
            String str4 = PostUtils.metaLine(content);
            String str5 = content.subtitle;
            boolean metaBlank = StringUtils.isBlank(str4);
            long j2 = this.$subtitleSize;
            // The meta line is left out only when metaLine is blank and subtitle is null or blank.
            if (metaBlank && (str5 == null || StringUtils.isBlank(str5))) {
                y2.startReplaceGroup(375955666);
                y2.endGroup(false);
            } else {
                y2.startReplaceGroup(375676015);
                // The joined string is rebuilt only when either source string changed or nothing
                // was remembered yet; otherwise the cached string is reused.
                boolean changed = y2.changed(str4) | y2.changed(str5);
                Object remembered = y2.rememberedValue();
                if (changed || remembered == SlotMarkers.empty) {
                    // A blank metaLine becomes null and listOfNotNull drops nulls. So "5 min" with
                    // "News" gives "5 min · News", and a blank meta with "News" gives just "News".
                    remembered = CollectionUtils.joinToString(ArrayUtils.listOfNotNull(new String[]{StringUtils.isBlank(str4) ? null : str4, str5}), " \u00b7 ", null, null, null, 62);
                    y2.updateRememberedValue(remembered);
                }
                UiElements.text((String) remembered, null, TextStyleSpec.copy(typography.bodySmall, j2, 0L, null, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, y2, 0, 1018);
                y2.endGroup(false);
            }
            String str6 = content.description;
            // The description is shown only when it is non-null and not blank, in bodyMedium at
            // $fontSize.
            if (str6 != null && !StringUtils.isBlank(str6)) {
                y2.startReplaceGroup(376056757);
                UiElements.text(str6, null, TextStyleSpec.copy(detailStyle, j, 0L, null, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, y2, 0, 1018);
                y2.endGroup(false);
            } else {
                y2.startReplaceGroup(376176882);
                y2.endGroup(false);
            }
            // The item's sections come after the header texts, inside the same column.
            ContentSections.render(content, this.$resource, contentTheme, null, this.$options, null, y2, 0, 72);
            String str7 = this.$duration;
            // The badge exists only for a non-null $duration; an empty string still produces a
            // badge.
            if (str7 != null) {
                y2.startReplaceGroup(376471878);
                Modifier3 spaced = PaddingModifiers.paddingOf(SizeModifiers.fillMaxWidth(base, 1.0f), contentTheme.spacing.section);
                ShapeSpec shape = ShapeDefaults.medium;
                // Badge modifier: full width, padding from contentTheme.spacing.section,
                // background with the medium shape, then 14 of inner padding around the text.
                Modifier3 badge = PaddingModifiers.paddingAll(UiElements.background(spaced, this.$durationBackground, shape), 14.0f);
                BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(LayoutHelper.alignTopStart, false);
                int hashCode2 = Long.hashCode(y2.compoundKeyHash);
                LocalsMap f3 = y2.currentLocals();
                Modifier3 sf2 = ModifierMaterializer.materialize(y2, badge);
                y2.startNode();
                if (y2.inserting) {
                    y2.createNode(constructor);
                } else {
                    y2.useNode();
                }
                NodeUpdater.set(setPolicy, y2, boxPolicy);
                NodeUpdater.set(setLocals, y2, f3);
                // Performs the same key-hash set and finish steps as the column node, through one
                // helper.
                SelectorUtils.rememberIntAndRefresh(hashCode2, y2, setKeyHash, y2);
                NodeUpdater.set(setModifier, y2, sf2);
                UiElements.text(str7, null, TextStyleSpec.copy(detailStyle, j2, 0L, null, null, null, 0L, 0L, null, 16777214), 0, false, 0, 0, null, y2, 0, 1018);
                // endGroup(true) closes the badge box node; the following endGroup(false) closes
                // its replace group.
                y2.endGroup(true);
                y2.endGroup(false);
            } else {
                y2.startReplaceGroup(376883186);
                y2.endGroup(false);
            }
            // Closes the column node opened by startNode above.
            y2.endGroup(true);
        } else {
            y2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
