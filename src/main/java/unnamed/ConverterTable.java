/*
 * Builds a fixed table of conversion policies once, when the class is first initialized, and
 * exposes them as constants. Each policy pairs a forward converter with a reverse one, and most
 * pick their behaviour from a byte kind code. convertOrFalse is a separate helper that runs one
 * conversion rule on a value and falls back to Boolean.FALSE.
 */
package unnamed;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ConverterTable {

    /**
     * Every constant is static final, so each must be assigned exactly once in the static block
     * below, in the order written there.
     */
    public static final FadePolicy POLICY_1;
    public static final FadePolicy POLICY_2;
    public static final FadePolicy POLICY_3;
    public static final FadePolicy POLICY_4;
    public static final FadePolicy POLICY_5;
    public static final FadePolicy POLICY_6;
    public static final FadePolicy POLICY_7;
    public static final FadePolicy POLICY_8;
    public static final FadePolicy POLICY_9;
    public static final FadePolicy POLICY_10;
    public static final FadePolicy POLICY_11;
    public static final FadePolicy POLICY_12;
    public static final FadePolicy POLICY_13;
    public static final FadePolicy POLICY_14;
    public static final FadePolicy POLICY_15;
    public static final FadePolicy POLICY_16;
    public static final ValuePolicy POLICY_17;
    public static final ValuePolicy POLICY_18;
    public static final ValuePolicy POLICY_19;
    public static final ValuePolicy POLICY_20;
    public static final FadePolicy POLICY_21;
    public static final FadePolicy POLICY_22;
    public static final ValuePolicy POLICY_23;
    public static final ValuePolicy POLICY_24;
    public static final ValuePolicy POLICY_25;
    public static final FadePolicy POLICY_26;
    public static final FadePolicy POLICY_27;
    public static final FadePolicy POLICY_28;
    public static final ValuePolicy POLICY_29;
    public static final ValuePolicy POLICY_30;
    public static final ValuePolicy POLICY_31;

    /**
     * The converter is called with the scope first and the value second; a null input or a null
     * converter result both yield Boolean.FALSE. For example, a non-null value the converter maps
     * to null gives FALSE, not null.
     */
    public static final Object convertOrFalse(Object value, ConversionRule converter, ConversionScope transformer) {
        return value != null && (value = converter.convert(transformer, value)) != null ? value : Boolean.FALSE;
    }

    static {
        new FadePolicy(new ConvertLambda((byte) 27), new RevertLambda((byte) 18));

        // The forward and reverse codes of one policy are independent numbers: POLICY_1 pairs
        // forward kind 4 with reverse kind 0, so a code on one side says nothing about the other.
        POLICY_1 = new FadePolicy(new ConvertStep((byte) 4), new RevertStep((byte) 0));

        POLICY_2 = new FadePolicy(new ConvertStep((byte) 16), new RevertStep((byte) 12));

        POLICY_3 = new FadePolicy(new ConvertStep((byte) 25), new RevertStep((byte) 15));

        POLICY_4 = new FadePolicy(new ConvertStep((byte) 26), new RevertStep((byte) 16));

        // The two sides need not come from the same family; here a ConvertStep is paired with a
        // RevertLambda, while POLICY_10 and POLICY_11 use lambdas on both sides.
        POLICY_5 = new FadePolicy(new ConvertStep((byte) 2), new RevertLambda((byte) 27));

        POLICY_6 = new FadePolicy(new ConvertStep((byte) 13), new RevertStep((byte) 8));

        POLICY_7 = new FadePolicy(new ConvertStep((byte) 24), new RevertStep((byte) 17));

        POLICY_8 = new FadePolicy(new ConvertStep((byte) 27), new RevertStep((byte) 18));

        POLICY_9 = new FadePolicy(new ConvertStep((byte) 28), new RevertLambda((byte) 17));

        POLICY_10 = new FadePolicy(new ConvertLambda((byte) 28), new RevertLambda((byte) 19));

        POLICY_11 = new FadePolicy(new ConvertLambda((byte) 29), new RevertLambda((byte) 20));

        POLICY_12 = new FadePolicy(new ConvertStep((byte) 0), new RevertLambda((byte) 21));

        POLICY_13 = new FadePolicy(new ConvertStep((byte) 1), new RevertLambda((byte) 22));

        POLICY_14 = new FadePolicy(new ConvertStep((byte) 3), new RevertLambda((byte) 23));

        POLICY_15 = new FadePolicy(new ConvertStep((byte) 5), new RevertLambda((byte) 24));

        new FadePolicy(new ConvertStep((byte) 6), new RevertLambda((byte) 25));

        POLICY_16 = new FadePolicy(new ConvertStep((byte) 7), new RevertLambda((byte) 26));

        // The only policy built from shared singleton converters rather than byte-coded steps.
        POLICY_17 = new ValuePolicy(DefaultConvert.INSTANCE, DefaultRevert.INSTANCE);

        // ValuePolicy is built from the same kind of forward and reverse pair as FadePolicy; the
        // declared field type decides which of the two a caller receives.
        POLICY_18 = new ValuePolicy(new ConvertStep((byte) 8), new RevertLambda((byte) 28));

        POLICY_19 = new ValuePolicy(new ConvertStep((byte) 9), new RevertLambda((byte) 29));

        POLICY_20 = new ValuePolicy(new ConvertStep((byte) 10), new RevertStep((byte) 1));

        // FadePolicy and ValuePolicy constants are interleaved, so a policy's number does not tell
        // its type; check the declaration above.
        POLICY_21 = new FadePolicy(new ConvertStep((byte) 11), new RevertStep((byte) 2));

        POLICY_22 = new FadePolicy(new ConvertStep((byte) 12), new RevertStep((byte) 3));

        POLICY_23 = new ValuePolicy(new ConvertStep((byte) 14), new RevertStep((byte) 4));

        POLICY_24 = new ValuePolicy(new ConvertStep((byte) 15), new RevertStep((byte) 5));

        POLICY_25 = new ValuePolicy(new ConvertStep((byte) 17), new RevertStep((byte) 6));

        POLICY_26 = new FadePolicy(new ConvertStep((byte) 18), new RevertStep((byte) 7));

        POLICY_27 = new FadePolicy(new ConvertStep((byte) 19), new RevertStep((byte) 9));

        POLICY_28 = new FadePolicy(new ConvertStep((byte) 20), new RevertStep((byte) 10));

        POLICY_29 = new ValuePolicy(new ConvertStep((byte) 21), new RevertStep((byte) 11));

        POLICY_30 = new ValuePolicy(new ConvertStep((byte) 22), new RevertStep((byte) 13));

        POLICY_31 = new ValuePolicy(new ConvertStep((byte) 23), new RevertStep((byte) 14));
    }
}
