/*
 * Numeric font weight limited to 1 through 1000, and equal, hashed and ordered purely by that
 * number. Nine instances for 100 through 900 are built once in the static block, and four of them
 * are published as named constants; SemiBoldAlias points at the same instance as SemiBold.
 */
package unnamed;

public final class FontWeight implements Comparable {
    public static final FontWeight Bold;
    public static final FontWeight Medium;
    public static final FontWeight Normal;
    public static final FontWeight SemiBold;
    public static final FontWeight SemiBoldAlias;
    public final int weight;

    static {
        FontWeight fontWeight = new FontWeight(100);
        FontWeight fontWeight2 = new FontWeight(200);
        FontWeight fontWeight3 = new FontWeight(300);
        FontWeight fontWeight4 = new FontWeight(400);
        FontWeight fontWeight5 = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight fontWeight7 = new FontWeight(700);
        FontWeight fontWeight8 = new FontWeight(800);
        FontWeight fontWeight9 = new FontWeight(900);
        Normal = fontWeight4;
        Medium = fontWeight5;
        // Same object as SemiBold, so both == and equals hold between the two constants.
        SemiBoldAlias = SemiBold;
        Bold = fontWeight7;
        FontWeight[] weights = {fontWeight, fontWeight2, fontWeight3, Normal, Medium, SemiBoldAlias, Bold, fontWeight8, fontWeight9};
        kotlin.collections.ArraysKt.asList(weights);
    }

    public FontWeight(int weight2) {
        this.weight = weight2;
        boolean z = false;
        // Accepts 1 through 1000: 0 and 1001 both fail the check and reach Errors.illegalArgument,
        // with the value in the message.
        if (1 <= weight2 && weight2 < 1001) {
            z = true;
        }
        if (!z) {
            Errors.illegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight2);
        }
    }

    @Override
    public final int compareTo(Object o) {
        FontWeight other = (FontWeight) o;
        // Ordering by weight agrees with equals and hashCode, so 400 sorts before 700 and two
        // instances of 400 compare as 0.
        return kotlin.jvm.internal.Intrinsics.compare(this.weight, other.weight);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FontWeight) {
            return this.weight == ((FontWeight) obj).weight;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The weight itself serves as the hash, so distinct weights never collide.
        return this.weight;
    }

    @Override
    public final String toString() {
        return MiscUtil.concatIntString(this.weight, "FontWeight(weight=", ")");
    }
}
