/*
 * Parses a run of decimal characters as an integer bounded by optional minimum and maximum digit
 * counts, optionally negates it, and hands the number to a nested parser for the final value. When
 * both bounds are equal, the constructor passes that fixed length to the superclass and rejects
 * any length outside 1..9.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LengthRangeField extends NamedField {

    public final Integer minLength;
    public final Integer maxLength;
    public final NestedParser nestedParser;
    public final boolean negative;

    public LengthRangeField(Integer minLength, Integer maxLength, NestedParser nestedParser, String name, boolean negative) {
        super(Intrinsics.areEqual(minLength, maxLength) ? minLength : null, name);

        this.minLength = minLength;
        this.maxLength = maxLength;
        this.nestedParser = nestedParser;
        this.negative = negative;

        Integer length = Intrinsics.areEqual(minLength, maxLength)
                ? minLength
                : null;
        if (length != null) {
            kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(1, 9);
            // Example: bounds 3 and 3 pass, while 10 and 10 fail the 1..9 check.
            if (1 > length || length > range.getLast()) {
                Errors.fail("Invalid length for field ", name, ": ", length);
                throw null;
            }
        }
    }

    @Override
    public LabeledValue parse(
            ParseContext parsedField, CharSequence start, int input, int end) {
        start.getClass();

        Integer maxLength = this.maxLength;
        // The digit count end - input is checked against the maximum first, then the minimum, e.g.
        // 5 characters with maximum 4 returns a LengthViolation tagged 2.
        if (maxLength != null && end - input > maxLength) {
            return new LengthViolation(maxLength, (byte) 2);
        }

        Integer minLength = this.minLength;
        if (minLength != null && end - input < minLength) {
            return new LengthViolation(minLength, (byte) 1);
        }

        int i = 0;

        while (input < end) {
            // Accumulates left to right in base 10 without checking that each character is a
            // digit, e.g. "042" goes 0, 4, 42.
            i = i * 10 + (start.charAt(input) - '0');
            if (i < 0) // overflow
                return ParseFailure.NO_MATCH;

            ++input;
        }

        boolean negative = this.negative;
        Object value = nestedParser.parseValue(parsedField, (negative ? -i : i));
        // A null from the nested parser makes the whole parse return null instead of a failure
        // object.
        if (value == null) {
            return null;
        }
        return new ParseSuccess(value);
    }
}
