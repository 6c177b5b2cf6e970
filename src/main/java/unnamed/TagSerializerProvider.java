/*
 * Returns the shared TagSerializer instance from its one method.
 */
package unnamed;

public final class TagSerializerProvider {
    
    public final ValueSerializer serializer() {
        return TagSerializer.INSTANCE;
    }
};
