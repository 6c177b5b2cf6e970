// Stand-in for the image loader's request interceptor check: whether a handler takes a request in a session.
package unnamed;

public interface RequestFilter {
    boolean canHandle(HandlerSession session, HandlerRequest request);
}
