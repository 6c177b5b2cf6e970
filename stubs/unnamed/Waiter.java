// Stand-in for the UI toolkit's observed-scope waiter: resumed when the state it observes changes.
package unnamed;

public interface Waiter {
    Object observed();

    void resume(Object value);
}
