/*
 * A singleton mutable property reference for OffsetFields.offsetSecondsOfMinute, so generic code
 * can read and write that field through get and set.
 */
package unnamed;

public final class OffsetSecondsOfMinuteProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
   public static final OffsetSecondsOfMinuteProperty INSTANCE = new OffsetSecondsOfMinuteProperty(OffsetFields.class, "offsetSecondsOfMinute", "getOffsetSecondsOfMinute()Ljava/lang/Integer;", 0);

   /**
    * The value is cast to Integer: null is stored as null, while any other type throws
    * ClassCastException.
    */
   @Override
   public final void set(Object receiver, Object value) {
      ((OffsetFields)receiver).offsetSecondsOfMinute = (Integer)value;
   }

   @Override
   public final Object get(Object receiver) {
      return ((OffsetFields)receiver).offsetSecondsOfMinute;
   }

   public OffsetSecondsOfMinuteProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
