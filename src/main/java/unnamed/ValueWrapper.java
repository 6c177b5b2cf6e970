package unnamed;

@Serializable
public final class ValueWrapper {
    public static final SerializerCompanion Companion = new SerializerCompanion();

    public final String value;

    public ValueWrapper(int fieldsMask, String value) {
        // Bit 0 of the mask marks the required value as present.
        if (1 != (fieldsMask & 1)) {
            // If missingFields returns, throw null raises a NullPointerException, so the object is
            // never built without its value.
            MissingFieldErrors.report(fieldsMask, 1, RenameTagResponseDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.value = value;
    }
}
