// Stand-in for Ktor's RenderRequestHook (a request body rendered before it is sent).
package unnamed;

public final class RequestHooks {
    public static final ClientHook RENDER_REQUEST = new ClientHook("RenderRequest");
}
