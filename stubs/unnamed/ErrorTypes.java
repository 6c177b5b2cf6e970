// Stand-in for kotlin-reflect's ErrorUtils.createErrorType: a type standing for one that could not be made, with its message.
package unnamed;

public final class ErrorTypes {
    public static ErrorType create(ErrorKind kind, String[] formatParams) {
        return new ErrorType(String.format(kind.debugMessage, (Object[]) formatParams));
    }

    /** ErrorUtils.isError: whether a type or descriptor stands for one that could not be resolved. */
    public static boolean isError(Object descriptor) {
        return descriptor instanceof ErrorType;
    }
}
