/*
 * A two-method contract whose implementers provide lock and unlock operations.
 */
package unnamed;

public interface Lockable {
    void lock();

    void unlock();
}
