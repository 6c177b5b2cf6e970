/*
 * Abstract Period subtype whose serialization is handled by SerializedBaseSerializer.
 */
package unnamed;

@Serializable(
        with = SerializedBaseSerializer.class
)
public abstract class SerializedBase extends Period {
    public static final SerializedBaseCompanion Companion = new SerializedBaseCompanion();
}
