/*
 * A function that maps each stored item through a StoreQueryFunction built from the input string,
 * joins the results with the separator padded by spaces, and wraps the whole in parentheses. The
 * mode only picks the StoreQueryFunction variant: 0 gives one, any other value the other.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ParenthesizedJoiner implements Function1 {
   public final byte mode;
   public final ArrayList items;
   public final String separator;

   @Override
   public final Object invoke(Object value) {
      byte mode = this.mode;
      String separator = this.separator;
      String item = (String)value;
      String joined;
      String delimiter;
      StoreQueryFunction transform;
      switch(mode) {
      case 0:
         // With separator AND and two items, the output has the form "(x AND y)", where x and y
         // are the transformed items.
         delimiter = " " + separator + " ";
         transform = new StoreQueryFunction(item, (byte)2);
         joined = CollectionUtils.joinToString(this.items, delimiter, null, null, transform, 30);
         break;
      default:
         delimiter = " " + separator + " ";
         transform = new StoreQueryFunction(item, (byte)21);
         joined = CollectionUtils.joinToString(this.items, delimiter, null, null, transform, 30);
      }

      return SelectorUtils.concatThree("(", joined, ")");
   }

   public ParenthesizedJoiner(ArrayList items, String separator, byte mode) {
      this.mode = mode;
      this.items = items;
      this.separator = separator;
   }
}
