// Stand-in for kotlinx-datetime's FractionalSecondDirective: the fraction of a second with a number of digits in a range.
package unnamed;

import kotlin.ranges.IntRange;

public final class FractionDigits {
    public final IntRange digits;

    public FractionDigits(IntRange digits) {
        this.digits = digits;
    }
}
