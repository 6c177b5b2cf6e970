package unnamed;

import java.util.List;

/**
 * Re-invokes CssEscaper.render with the captured arguments and the composer passed in at call
 * time.
 */
public final class ListContentLambda implements ActionHandler2 {

    public final List items;
    public final Action state;
    public final Modifier3 modifier;
    public final Action style;
    public final ShapeSpec shape;
    public final float elevation;
    public final ClickCallback callback;
    public final TextStyleSpec textStyle;
    public final float width;
    public final int flags;
    public final short mask;

    public ListContentLambda(
        List items,
        Action style,
        Modifier3 modifier,
        Action style2,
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
        // Only the low 16 bits of i2 are kept.
        this.mask = (short) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;

        List textStyleSpec5 = this.items;
        Action textStyleSpec4 = this.state;
        Modifier3 animationWatch = this.modifier;
        Action textStyleSpec3 = this.style;
        ShapeSpec activeIndicator = this.shape;
        float itemPadding = this.elevation;
        ClickCallback pressSpinner = this.callback;
        TextStyleSpec textStyleSpec2 = this.textStyle;
        float lineWidth = this.width;
        int flags = this.flags;

        ComposerScope composer = (ComposerScope) obj;
        ((Integer) obj2).getClass();
        // The lowest bit is forced on before the captured flags pass through updateChangedFlags.
        // The mask is forwarded unchanged.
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
