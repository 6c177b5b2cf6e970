// Stand-in for kotlin-reflect's ErrorScopeKind: why an error scope was made, with its debug message format.
package unnamed;

public enum ErrorTypeKind {
    INTEGER_LITERAL_TYPE_SCOPE("Scope for integer literal type (%s)");

    public final String debugMessage;

    ErrorTypeKind(String debugMessage) {
        this.debugMessage = debugMessage;
    }
}
