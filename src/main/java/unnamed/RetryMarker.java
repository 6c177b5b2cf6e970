/*
 * Stateless list event. Any two RetryMarker instances are equal, the hash comes from the class
 * name so equal instances hash alike, and it prints as Retry.
 */
package unnamed;

public final class RetryMarker extends ListEvent {
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class c = o.getClass();
            if (RetryMarker.class == c) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
