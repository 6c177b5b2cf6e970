/*
 * Hands out the shared OfflineCopySerializer instance as the ValueSerializer.
 */
package unnamed;

public final class SerializerHolder {

    public final ValueSerializer serializer() {
        return OfflineCopySerializer.INSTANCE;
    }
}
