// Stand-in for the interceptor that a Ktor receive hook adds to the client's receive pipeline (its handler; kind 2).
package unnamed;

public final class ReceiveInterceptor {
    public final ResponseHandler handler;
    public final byte kind;

    public ReceiveInterceptor(ResponseHandler handler, Object continuation, byte kind) {
        this.handler = handler;
        this.kind = kind;
    }
}
