/*
 * Returns the shared HolderSerializer instance as this type's ValueSerializer.
 */
package unnamed;

public final class SerializerHolder2 {
    public final ValueSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
