/*
 * Mutable property reference to the int flags field of MetadataNode, shared as FLAGS_PROPERTY. The
 * name and signature string passed to the superclass identify that property for Kotlin reflection.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsPropertyReference extends MutablePropertyReference1Impl {
    public static final FlagsPropertyReference FLAGS_PROPERTY = new FlagsPropertyReference(MetadataNode.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

    @Override
    public final void set(Object receiver, Object value) {
        // Any Number is accepted and narrowed with intValue, so a Long of 4294967297 is stored as
        // 1.
        int flags = ((Number) value).intValue();
        ((MetadataNode) receiver).flags = flags;
    }

    @Override
    public final Object get(Object receiver) {
        return ((MetadataNode) receiver).flags;
    }

    public FlagsPropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
