// Stand-in for the library type that ToIntFunctionAdapter ranks items by.
package unnamed;

public interface Ranked {
    int rank();
}
