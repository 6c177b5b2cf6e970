// Stand-in for the image loader's request that a RequestFilter is asked about; no members are called.
package unnamed;

public interface HandlerRequest {
}
