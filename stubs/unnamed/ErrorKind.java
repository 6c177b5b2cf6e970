// Stand-in for kotlin-reflect's ErrorTypeKind: why an error type was made, with its debug message format.
package unnamed;

public enum ErrorKind {
    INTERSECTION_OF_ERROR_TYPES("Intersection of error types %s"),
    ERROR_FLEXIBLE_TYPE("Error java flexible type with id %s. (%s..%s)");

    public final String debugMessage;

    ErrorKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
