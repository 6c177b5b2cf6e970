// Stand-in for Ktor's TransformResponseBodyHook (a response body read into the requested type).
package unnamed;

public final class ResponseHooks {
    public static final ClientHook TRANSFORM_BODY = new ClientHook("TransformResponseBody");
}
