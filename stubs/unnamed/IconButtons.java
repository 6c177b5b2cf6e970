// Stand-in for the UI toolkit's IconButton: a clickable box of at least 48 dp with its icon centred in it.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtons {
    /** IconButton(onClick, modifier) { Icon(painter, contentDescription, tint) }: bit 3 of defaults leaves the modifier empty. */
    public static void iconButton(IconPainter painter, String contentDescription, Function0 onClick, Modifier3 modifier, long tint,
            Object colors, ComposerScope composer, int changed, int defaults) {
        Modifier3 base = (defaults & 8) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        iconButton(onClick, base, (iconComposer, iconChanged) -> {
            Icons.painterIcon(painter, contentDescription, EmptyModifier.INSTANCE, tint, (ComposerScope) iconComposer);
            return Unit.INSTANCE;
        }, composer);
    }

    /** IconButton(onClick, modifier, content): the content (an Icon) centred in the clickable box. */
    public static void iconButton(Function0 onClick, Modifier3 modifier, Function2 content, ComposerScope composer) {
        composer.startNode();
        if (composer.inserting) {
            composer.createNode(NodeConstructors.DEFAULT);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(NodeSetters.SET_MEASURE_POLICY, composer, (IntrinsicMeasurePolicy) IconButtons::measureCentered);
        NodeUpdater.set(NodeSetters.SET_MODIFIER, composer, Clickables.clickable(modifier, true, null, null, onClick, 0));
        content.invoke(composer, 0);
        composer.end(true);
    }

    /**
     * A text field over a state (value, modifier, enabled, ..., textStyle, ..., isError, ..., keyboard options and actions, line
     * limits, ..., colours): edits the state's text; a line limit given keeps it to one line.
     */
    public static void show(IconResource value, Modifier3 modifier, boolean readOnly, Object label, Object placeholder, TextStyleSpec style,
            Object leading, Object trailing, boolean isError, Object transformation, InputOptions options, InputActionHandler actions,
            Object lineLimits, Object interaction, Object colors, Object shape, Object decoration, ComposerScope composer, int changed,
            int changed1, int defaults) {
        boolean single = lineLimits != null;
        TextFieldUi.textField(value.text(), typed -> {
            value.setText((String) typed);
            return Unit.INSTANCE;
        }, modifier == null ? EmptyModifier.INSTANCE : modifier, !readOnly, style, null, null, single, single ? 1 : Integer.MAX_VALUE, 1, null, null, null, null, null, composer, 0);
    }

    private static LayoutResult measureCentered(LayoutScope scope, List measurables, long constraints) {
        Placeable icon = ((Measurable) measurables.get(0)).measure(ConstraintsUtils.create(0, ConstraintsUtils.maxWidth(constraints), 0, ConstraintsUtils.maxHeight(constraints)));
        int size = scope.roundToPx(48.0f);
        int width = ConstraintsUtils.constrainWidth(constraints, Math.max(size, icon.width));
        int height = ConstraintsUtils.constrainHeight(constraints, Math.max(size, icon.height));
        return scope.layout(width, height, Collections.EMPTY_MAP, placer -> {
            Placer.placeRelative((Placer) placer, icon, (width - icon.width) / 2, (height - icon.height) / 2);
            return Unit.INSTANCE;
        });
    }
}
