// Stand-in for a library handle that its holder releases when done with it (DeferredOwner's handle, a released Compose target).
package unnamed;

public interface Releasable {
    void release();
}
