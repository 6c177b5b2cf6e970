/*
 * Reflective mutable property reference to YearOwner.year, reading through getYear and writing
 * through setYear with a nullable Integer.
 */
package unnamed;

public final class YearPropertyReference extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    /**
     * Single shared instance; the strings give the property name and its JVM getter signature.
     */
    public static final YearPropertyReference YEAR = new YearPropertyReference(YearOwner.class, "year", "getYear()Ljava/lang/Integer;", 0);

    @Override
    public final Object get(Object obj) {
        return ((YearOwner) obj).getYear();
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((YearOwner) obj).setYear((Integer) obj2);
    }

    public YearPropertyReference(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
