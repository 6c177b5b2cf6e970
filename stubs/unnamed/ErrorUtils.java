// Stand-in for kotlin-reflect's ErrorUtils.createErrorScope and the ErrorScope it makes: a member scope standing for
// something that could not be resolved, with its kind and debug message (throwing scopes fail on use).
package unnamed;

public final class ErrorUtils {
    public final ErrorTypeKind kind;
    public final boolean throwExceptions;
    public final String debugMessage;

    public ErrorUtils(ErrorTypeKind kind, boolean throwExceptions, String debugMessage) {
        this.kind = kind;
        this.throwExceptions = throwExceptions;
        this.debugMessage = debugMessage;
    }

    public static ErrorUtils createErrorScope(ErrorTypeKind kind, boolean throwExceptions, String[] formatParams) {
        return new ErrorUtils(kind, throwExceptions, String.format(kind.debugMessage, (Object[]) formatParams));
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + "}";
    }
}
