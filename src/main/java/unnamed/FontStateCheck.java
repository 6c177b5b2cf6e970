/*
 * Function0 that checks that the captured FontLoadState has a typeface set, throwing an
 * illegal-state error if it does not, and otherwise returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FontStateCheck implements Function0 {
    /**
     * Picks a branch in invoke; the zero branch and every other value do the same check.
     */
    public final byte variant;
    public final FontLoadState $this_loadTypefaceOrThrow;

    public FontStateCheck(FontLoadState state, byte variant) {
        this.variant = variant;
        this.$this_loadTypefaceOrThrow = state;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte b = variant;
        Unit unit = Unit.INSTANCE;
        FontLoadState state = this.$this_loadTypefaceOrThrow;
        // The check reads state.typeface when invoke is called, not when the object is built, so
        // it sees whatever the state holds at that moment.
        switch (b) {
            case 0:
                if (state.typeface == null) {
                    throw Errors.illegalState("Font resolution state is not set.");
                }
                return unit;
            default:
                if (state.typeface == null) {
                    throw Errors.illegalState("Font resolution state is not set.");
                }
                return unit;
        }
    }
}
