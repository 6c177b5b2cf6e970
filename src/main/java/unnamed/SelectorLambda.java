package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Network module lambdas: kind 11 makes the JSON format (unknown keys ignored, lenient); 12 and 13 set up the plain client. */
public final class SelectorLambda implements Function0, Function1 {
    public final byte kind;

    public SelectorLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Json.build(options -> {
            options.ignoreUnknownKeys = true;
            options.isLenient = true;
            return Unit.INSTANCE;
        });
    }

    @Override
    public Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
