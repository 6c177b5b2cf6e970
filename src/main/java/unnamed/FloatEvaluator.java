/*
 * Adapts CurveMath.evaluate to a two-argument function: p0 is the EaseCurve, p1 the Float input,
 * and items are passed along unchanged. Kind 0 passes false as the flag; every other kind passes
 * true.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatEvaluator implements Function2 {

    public final byte kind;
    public final Interpolator[] items;

    public FloatEvaluator(Interpolator[] adVarArr, byte b) {
        this.kind = b;
        this.items = adVarArr;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                return Float.valueOf(CurveMath.evaluate((EaseCurve) p0, false, this.items, ((Float) p1).floatValue()));
            default:
                return Float.valueOf(CurveMath.evaluate((EaseCurve) p0, true, this.items, ((Float) p1).floatValue()));
        }
    }
}
