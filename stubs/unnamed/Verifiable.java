// Stand-in for the library type whose verifyTarget TypeCheckedAction implements: checks that its target is of a known kind.
package unnamed;

public interface Verifiable {
    void verifyTarget();
}
