/*
 * Captures every argument of one Compose.render call so the same render can run again later as a
 * two-argument function. That function receives the composer and a flags value. The fields hold
 * the arguments in the order render takes them. first, second and third are integer flag words
 * that invoke adjusts before the call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProcessorParams implements Function2 {
    public final LayoutSource source;
    public final ModifierSpec modifier;
    public final boolean flag;
    public final InputTransform inputTransform;
    public final TextSource textSource;
    public final KeyboardConfig keyboardConfig;
    public final KeyboardActionHandler keyboardActions;
    public final LineLimitSpec lineLimits;
    public final TextLayoutHandler layoutHandler;
    public final InteractionTracker interactions;
    public final CursorPaint cursorPaint;
    public final OutputTransform outputTransform;
    public final FieldDecorator decorator;
    public final boolean enabled;
    public final int first;
    public final int second;
    public final int third;

    public ProcessorParams(LayoutSource source, ModifierSpec modifier, boolean flag, InputTransform inputTransform, TextSource textSource, KeyboardConfig keyboardConfig, KeyboardActionHandler keyboardActions, LineLimitSpec lineLimits, TextLayoutHandler layoutHandler, InteractionTracker interactions, CursorPaint cursorPaint, OutputTransform outputTransform, FieldDecorator decorator, boolean enabled, int first, int second, int third) {
        this.source = source;
        this.modifier = modifier;
        this.flag = flag;
        this.inputTransform = inputTransform;
        this.textSource = textSource;
        this.keyboardConfig = keyboardConfig;
        this.keyboardActions = keyboardActions;
        this.lineLimits = lineLimits;
        this.layoutHandler = layoutHandler;
        this.interactions = interactions;
        this.cursorPaint = cursorPaint;
        this.outputTransform = outputTransform;
        this.decorator = decorator;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object scope, Object flags) {
        ComposerScope composer = (ComposerScope) scope;
        ((Integer) flags).getClass();
        // Sets the lowest bit of the first flag word before it goes through updateChangedFlags.
        // For example, first = 6 becomes 7 before conversion.
        int i = first | 1;
        int changed = CoroutineUtilsKt.updateChangedFlags(i);
        // second goes through updateChangedFlags without that extra bit, and third is passed
        // unchanged.
        int changed1 = CoroutineUtilsKt.updateChangedFlags(second);
        // The composer is inserted between enabled and the three flag words, matching render's
        // parameter order.
        Compose.render(source, modifier, flag, inputTransform, textSource, keyboardConfig, keyboardActions, lineLimits, layoutHandler, interactions, cursorPaint, outputTransform, decorator, enabled, composer, changed, changed1, third);
        // Returns Unit to meet the Function2 contract; the call's only effect is the render.
        return Unit.INSTANCE;
    }
}
