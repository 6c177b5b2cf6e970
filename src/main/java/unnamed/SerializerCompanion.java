/*
 * Gives callers the shared serializer singleton for the rename-tag response type.
 */
package unnamed;

public final class SerializerCompanion {
   public final ValueSerializer serializer() {
      return RenameTagResponseDtoSerializer.INSTANCE;
   }
}
