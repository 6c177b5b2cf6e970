// Stand-in for the UI toolkit's awaiter of recomposition work (a cancellable continuation resumed with Unit).
package unnamed;

public interface PendingWork {
    void dispatch(Object value);
}
