package unnamed;

/**
 * Every subtype serializes through SerializedBaseSerializer.
 */
@Serializable2(
        with = SerializedBaseSerializer.class
)
public abstract class SerializedBase extends Period {
    public static final SerializedBaseCompanion Companion = new SerializedBaseCompanion();
}
