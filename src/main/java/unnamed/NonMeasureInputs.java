/*
 * Bundles a text field's state, its style and three boolean flags as immutable values, with one
 * shared StateSaver and a toString that lists each field in declaration order.
 */
package unnamed;

public final class NonMeasureInputs {
   /**
    * A single StateSaver instance shared through this static field.
    */
   public static final StateSaver Saver = new StateSaver((byte)21);
   public final TextInputState textFieldState;
   public final TextStyleSpec textStyle;
   public final boolean singleLine;
   public final boolean softWrap;
   public final boolean isKeyboardTypePhone;

   public NonMeasureInputs(TextInputState textFieldState, TextStyleSpec textStyle, boolean singleLine, boolean softWrap, boolean isKeyboardTypePhone) {
      this.textFieldState = textFieldState;
      this.textStyle = textStyle;
      this.singleLine = singleLine;
      this.softWrap = softWrap;
      this.isKeyboardTypePhone = isKeyboardTypePhone;
   }

   @Override
   public final String toString() {
      return "NonMeasureInputs(textFieldState=" + this.textFieldState + ", textStyle=" + this.textStyle + ", singleLine=" + this.singleLine + ", softWrap=" + this.softWrap + ", isKeyboardTypePhone=" + this.isKeyboardTypePhone + ')';
   }
}
