/*
 * Captured-argument callback that calls CssEscaper.render again with the values it was built with,
 * plus a composer. invoke takes the composer and an Integer, checks the Integer only for null,
 * passes flags with bit 1 forced on through updateChangedFlags as the changed argument, and
 * forwards mask unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ListContentLambda implements Function2 {

    public final List items;
    public final Function1 state;
    public final Modifier3 modifier;
    public final Function1 style;
    public final ShapeSpec shape;
    public final float elevation;
    public final ClickCallback callback;
    public final TextStyleSpec textStyle;
    public final float width;
    public final int flags;
    /**
     * Narrowed from the int passed to the constructor, so values outside the short range wrap.
     */
    public final short mask;

    /**
     * The first Function1 parameter is stored as state and the second as style, so the field names
     * don't follow the parameter names.
     */
    public ListContentLambda(
        List items,
        Function1 style,
        Modifier3 modifier,
        Function1 style2,
        ShapeSpec shape,
        float f,
        ClickCallback pressCallback,
        TextStyleSpec textStyleSpec,
        float scaleFactor,
        int changed,
        int i2
    ) {
        this.items = items;
        this.state = style;
        this.modifier = modifier;
        this.style = style2;
        this.shape = shape;
        this.elevation = f;
        this.callback = pressCallback;
        this.textStyle = textStyleSpec;
        this.width = scaleFactor;
        this.flags = changed;
        this.mask = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;

        // The fields are copied to locals in the same order as render's parameters.
        List textStyleSpec5 = this.items;
        Function1 textStyleSpec4 = this.state;
        Modifier3 animationWatch = this.modifier;
        Function1 textStyleSpec3 = this.style;
        ShapeSpec activeIndicator = this.shape;
        float itemPadding = this.elevation;
        ClickCallback pressSpinner = this.callback;
        TextStyleSpec textStyleSpec2 = this.textStyle;
        float lineWidth = this.width;
        int flags = this.flags;

        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // Forcing bit 1 on before conversion turns flags 0 into 1 and leaves an odd flags value
        // unchanged.
        changed = CoroutineUtilsKt.updateChangedFlags(
            flags | 1
        );
        CssEscaper.render(
            textStyleSpec5,
            textStyleSpec4,
            animationWatch,
            textStyleSpec3,
            activeIndicator,
            itemPadding,
            pressSpinner,
            textStyleSpec2,
            lineWidth,
            composer,
            changed,
            this.mask
        );
        return Unit.INSTANCE;
    }
}
