// Stand-in for a UI toolkit lambda class (kinds by a byte): kind 10 is ShaderBrushSpan's shader, made for the span's size once that is known.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class KindedLambda implements Function0 {
    public final Object owner;
    public final byte kind;

    public KindedLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        GradientTextSpan span = (GradientTextSpan) owner;
        long size = ((SizeValue) span.sizeState.getValue()).value;
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) size);
        if (size == SizeValue.UNSPECIFIED || !(width > 0f) || !(height > 0f)) {
            return null;
        }
        return span.brush.createShader(size);
    }
}
