package unnamed;

public final class SerializerHolder {

    /**
     * Always returns the same shared OfflineCopySerializer.INSTANCE.
     */
    public final SerializerSpec serializer() {
        return OfflineCopySerializer.INSTANCE;
    }
}
