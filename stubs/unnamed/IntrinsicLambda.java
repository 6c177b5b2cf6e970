// Stand-in for the UI toolkit's intrinsic-size lambdas ({ m, size -> m.maxIntrinsicHeight(size) } and the other three).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The kind picks the call: 0 min width, 1 max width, 2 min height, any other max height.
 */
public final class IntrinsicLambda implements Function2 {
    public static final IntrinsicLambda MIN_WIDTH = new IntrinsicLambda(0);
    public static final IntrinsicLambda MAX_WIDTH = new IntrinsicLambda(1);
    public static final IntrinsicLambda MIN_HEIGHT = new IntrinsicLambda(2);
    public static final IntrinsicLambda MAX_HEIGHT = new IntrinsicLambda(3);
    public final int kind;

    public IntrinsicLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object measurable, Object size) {
        Measurable child = (Measurable) measurable;
        int value = ((Number) size).intValue();
        switch (kind) {
            case 0:
                return child.minIntrinsicWidth(value);
            case 1:
                return child.maxIntrinsicWidth(value);
            case 2:
                return child.minIntrinsicHeight(value);
            default:
                return child.maxIntrinsicHeight(value);
        }
    }
}
