// Stand-in for a slot that a library composable takes and hands on (a Switch's thumb content); no members are called here.
package unnamed;

public interface Handler {
    /** A failure handed to the slot. */
    void onError(Throwable error);
}
