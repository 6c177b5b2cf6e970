package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

/**
 * The app's lazily made values, one per kind; 17 is the pattern of search text that a full-text
 * MATCH takes as it is: words of letters, digits and underscores (empty text too).
 */
public final class SupplierFunction implements Function0 {
    public final byte kind;

    public SupplierFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new Regex("[\\p{L}\\p{N}_\\s]*");
    }
}
