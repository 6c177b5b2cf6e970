// Stand-in for the receiver that FlagNotifier hands to its first callback; no members are called.
package unnamed;

public interface SinkChannel {
}
