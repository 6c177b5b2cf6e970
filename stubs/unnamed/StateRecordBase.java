package unnamed;

/** Stand-in for the UI toolkit's StateObjectImpl: the base of snapshot state objects. */
public abstract class StateRecordBase {
}
