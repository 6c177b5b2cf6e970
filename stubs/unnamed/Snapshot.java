// Stand-in for the UI toolkit's Snapshot: the stand-in has one, global snapshot.
package unnamed;

public class Snapshot {
    public long getId() {
        return 1L;
    }
}
