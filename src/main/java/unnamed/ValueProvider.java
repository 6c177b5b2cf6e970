/*
 * Function0 that returns the stored Substitution on every invoke; kind is kept, but both switch
 * branches return the same payload.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {

    public final byte kind;
    public final Substitution payload;

    public ValueProvider(Substitution comparator, byte b) {
        this.kind = b;
        this.payload = comparator;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.payload;
            default:
                return this.payload;
        }
    }
}
