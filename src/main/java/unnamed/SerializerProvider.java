/*
 * Returns the shared PeriodSerializer instance from its one method.
 */
package unnamed;

public final class SerializerProvider {

    public final ValueSerializer serializer() {
        return PeriodSerializer.INSTANCE;
    }

};
