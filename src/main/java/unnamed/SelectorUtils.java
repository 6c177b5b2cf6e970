/*
 * Groups unrelated static helpers: string and builder concatenation, names and symbols for
 * numbered operator and member kinds, one float hash step, composer helpers and small checks. The
 * only state is the constant SEQUENCE.
 */
package unnamed;

public abstract class SelectorUtils implements ByteCodec {

    /**
     * Source for copyLeadingIndices; nine values, so at most nine can be copied.
     */
    public static final int[] SEQUENCE = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    /** A builder holding the five parts in order (a toString of name=value pairs). */
    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String appendTypeName(Renderer ds, Class cls, StringBuilder sb) {
        sb.append(ds.typeName(cls));
        return sb.toString();
    }

    /**
     * One hash-combining step: add the float's hash to the running value, then multiply. For
     * example, value 0.0f, previous 7 and multiplier 31 give (0 + 7) * 31 = 217.
     */
    public static int combineFloatHash(float value, int previous, int multiplier) {
        return (Float.hashCode(value) + previous) * multiplier;
    }

    /**
     * Stores a fresh, empty ObjectRef as the composer's remembered value and returns that same
     * object, so the caller and the slot share one holder.
     */
    public static kotlin.jvm.internal.Ref.ObjectRef rememberHolder(ComposerScope y) {
        kotlin.jvm.internal.Ref.ObjectRef ki = new kotlin.jvm.internal.Ref.ObjectRef();
        y.updateRememberedValue(ki);
        return ki;
    }

    /**
     * Maps codes 1 to 7 to operator symbols, using the same numbering as attributeOperatorName.
     * Any other code throws a NullPointerException through throw null.
     */
    public static String operatorSymbol(int i) {
        switch (i) {
            case 1: return "=";
            case 2: return "!=";
            case 3: return "^=";
            case 4: return "$=";
            case 5: return "*=";
            case 6: return "~=";
            case 7: return "|=";
            default: throw null;
        }
    }

    public static StringBuilder appendFloatPair(String prefix, float first, String separator, float second, String suffix) {
        StringBuilder sb3 = new StringBuilder(prefix);
        sb3.append(first);
        sb3.append(separator);
        sb3.append(second);
        sb3.append(suffix);
        return sb3;
    }

    public static StringBuilder buildMessage(String a, Object b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static String concatThree(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendTwoAndBuild(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concatWithValue(String a, NamedValue q, String b) {
        return new StringBuilder(a).append(q).append(b).toString();
    }

    /**
     * Runs ArgumentChecks.check on the message first, then returns a new DjError(0); the message
     * itself is not passed to the error.
     */
    public static DjError wrapCheckedDj(String message) {
        ArgumentChecks.check(message);
        return new DjError(0);
    }

    /**
     * Sets the int through the given setter on y, then calls finishKeyHash on y2;
     * ContentComposable passes the same composer for both.
     */
    public static void rememberIntAndRefresh(int value, ComposerScope y, NodeSetter rh, ComposerScope y2) {
        NodeUpdater.set(rh, y, value);
        NodeUpdater.finishKeyHash(y2);
    }

    /**
     * Returns quietly for null; any non-null value goes to ErrorReporter.fail().
     */
    public static void requireNull(Object obj) {
        if (obj == null) return;
        ErrorReporter.fail();
    }

    public static StringBuilder concatWithSymbol(String a, Symbol symbol, String b) {
        return new StringBuilder(a).append(symbol).append(b);
    }

    /**
     * Unknown codes give the four-letter string "null", not a null reference.
     */
    public static String attributeOperatorName(int i) {
        switch (i) {
            case 1: return "Equals";
            case 2: return "NotEquals";
            case 3: return "StartsWith";
            case 4: return "EndsWith";
            case 5: return "Contains";
            case 6: return "ContainsToken";
            case 7: return "DashMatch";
            default: return "null";
        }
    }

    /**
     * Zero throws a NullPointerException; any other value is lowered by one, so 5 gives 4 and
     * Integer.MIN_VALUE wraps to Integer.MAX_VALUE.
     */
    public static int decrementChecked(int value) {
        if (value == 0) throw null;
        return value - 1;
    }

    public static ProviderFlow wrapFlow(AppComponent ir, int i) {
        return FlowFactory.create(new DependencyProvider(ir, i));
    }

    /**
     * Same pattern as wrapCheckedDj, except the check is StateChecks.check.
     */
    public static DjError checkedStringDj(String message) {
        StateChecks.check(message);
        return new DjError(0);
    }

    /**
     * Codes 1 and 2 give false, 3 and 4 give true, and any other code throws a
     * NullPointerException.
     */
    public static boolean isBoundedKind(int i) {
        if (i == 1 || i == 2) return false;
        if (i == 3) return true;
        if (i == 4) return true;
        throw null;
    }

    public static StringBuilder concatIntPair(int number, String a, String b) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(number);
        sb.append(b);
        return sb;
    }

    public static String concatWithPost(String a, Post item, String b) {
        return new StringBuilder(a).append(item).append(b).toString();
    }

    public static String appendIntChar(StringBuilder sb, int number, char ch) {
        sb.append(number);
        sb.append(ch);
        return sb.toString();
    }

    public static String concatLong(String a, long value) {
        return new StringBuilder(a).append(value).toString();
    }

    public static void appendAllFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static StringBuilder concatFive(String a, String b, String c, String d, String e) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        sb.append(e);
        return sb;
    }

    /**
     * Resets the record's timer before storing the new time.
     */
    public static void resetAndSetTime(TimedRecord rd, long time) {
        rd.timer().reset();
        rd.setTime(time);
    }

    public static StringBuilder concatIntPairs(String a, int n1, String b, int n2, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(n1);
        sb.append(b);
        sb.append(n2);
        sb.append(c);
        return sb;
    }

    /**
     * Codes 1 to 4 map to member kind names; any other code gives the string "null".
     */
    public static String memberKindName(int i) {
        if (i == 1) return "DECLARATION";
        if (i == 2) return "FAKE_OVERRIDE";
        if (i == 3) return "DELEGATION";
        if (i == 4) return "SYNTHESIZED";
        return "null";
    }

    /**
     * Returns the first n values of SEQUENCE, so n = 3 gives {1, 2, 3}. An n above 9 makes
     * arraycopy throw IndexOutOfBoundsException, and a negative n throws
     * NegativeArraySizeException.
     */
    public static int[] copyLeadingIndices(int n) {
        int[] result = new int[n];
        System.arraycopy(SEQUENCE, 0, result, 0, n);
        return result;
    }

    /**
     * Same pattern as wrapCheckedDj, with ValueChecks.check as the check.
     */
    public static DjError checkedStringValue(String message) {
        ValueChecks.check(message);
        return new DjError(0);
    }
}
