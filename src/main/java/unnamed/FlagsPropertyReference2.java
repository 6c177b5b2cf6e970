/*
 * Reflective mutable property reference to FunctionProto.flags: get boxes the int into an Integer,
 * and set unboxes any Number with intValue.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsPropertyReference2 extends MutablePropertyReference1Impl {
    /**
     * Single shared instance; the name and JVM getter signature strings identify the property to
     * reflection.
     */
    public static final FlagsPropertyReference2 FLAGS = new FlagsPropertyReference2(FunctionProto.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((FunctionProto) obj).flags);
    }

    @Override
    public final void set(Object obj, Object obj2) {
        ((FunctionProto) obj).flags = ((Number) obj2).intValue();
    }

    public FlagsPropertyReference2(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
