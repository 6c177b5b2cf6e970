// Stand-in for the UI toolkit's Recomposer.State, in its order.
package unnamed;

public enum RecomposerState {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
