/*
 * A reflective mutable property reference to the fractionOfSecond property of
 * DateTimeFieldsHolder. get and set cast the receiver and forward to its getter and setter,
 * casting the value to FractionValue, and one shared INSTANCE is provided.
 */
package unnamed;

public final class FractionOfSecondProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {
   public static final FractionOfSecondProperty INSTANCE = new FractionOfSecondProperty(DateTimeFieldsHolder.class, "fractionOfSecond", "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;", 0);

   @Override
   public final Object get(Object receiver) {
      return ((DateTimeFieldsHolder)receiver).getFractionOfSecond();
   }

   @Override
   public final void set(Object receiver, Object value) {
      ((DateTimeFieldsHolder)receiver).setFractionOfSecond((FractionValue)value);
   }

   public FractionOfSecondProperty(Class owner, String name, String signature, int flags) {
      super(owner, name, signature, flags);
   }
}
