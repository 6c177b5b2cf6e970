/*
 * Wraps a single Payload, set once at construction and never reassigned.
 */
package unnamed;

public final class ValueHolder {

    public final Payload value;

    public ValueHolder(final Payload value) {
        this.value = value;
    }

}
