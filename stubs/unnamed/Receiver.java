// Stand-in for the Compose receiver object (the state that produceState fills, a layout scope) that callers only pass on; no members are called.
package unnamed;

public interface Receiver {
}
