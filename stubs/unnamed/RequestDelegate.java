// Stand-in for the image library's RequestDelegate: what ties an image request to its lifecycle (no members are called).
package unnamed;

public interface RequestDelegate {
}
