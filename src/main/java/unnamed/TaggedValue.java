/*
 * An immutable pair of a TagKey and an untyped value, with no behavior of its own.
 */
package unnamed;

public final class TaggedValue {
   public final TagKey key;
   public final Object value;

   public TaggedValue(TagKey key, Object value) {
      this.key = key;
      this.value = value;
   }
}
