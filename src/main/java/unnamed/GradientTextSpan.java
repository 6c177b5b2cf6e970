/*
 * Character style that paints text with a shader read from a derived state built over this span,
 * and applies the stored alpha on every draw. The span also holds a mutable size state that starts
 * from a packed initial value.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final BrushSource brush;
    public final float alpha;
    public final MutableState sizeState;
    public final ValueState shaderLazy;

    public GradientTextSpan(BrushSource brushSource, float f) {
        this.brush = brushSource;
        this.alpha = f;
        this.sizeState = States.mutableStateOf(new SizeValue(9205357640488583168L));
        this.shaderLazy = DerivedStates.derivedStateOf(new KindedLambda(this, (byte) 10));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        TextAppearanceProxy.setAlpha(textPaint, this.alpha);
        // Reading the derived state here means the shader is taken as currently computed each time
        // the paint is updated.
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
