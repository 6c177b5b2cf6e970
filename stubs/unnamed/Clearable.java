// Stand-in for a library object whose contents can be cleared.
package unnamed;

public interface Clearable {
    void clear();
}
