// Stand-in for the press callbacks that FlagNotifier launches: one when the press is seen, one when it ends.
package unnamed;

public interface SourceFlow {
    void onColorAvailable(long elapsedMillis, SinkChannel sink);

    void onStatusChanged(boolean finished);
}
