/*
 * Kotlin mutable property reference to the int field flags of FlagsOwner, shared as INSTANCE. get
 * boxes the int, and set unboxes any Number through intValue, so a Long outside the int range is
 * truncated.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class FlagsProperty extends MutablePropertyReference1Impl {
   public static final FlagsProperty INSTANCE = new FlagsProperty(FlagsOwner.class, "flags", "getFlags$org_jetbrains_kotlin_kotlin_metadata()I", 0);

   @Override
   public final void set(Object receiver, Object value) {
      ((FlagsOwner) receiver).flags = ((Number) value).intValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((FlagsOwner) receiver).flags;
   }

   public FlagsProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
