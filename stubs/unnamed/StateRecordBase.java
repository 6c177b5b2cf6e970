// Stand-in for the UI toolkit's StateObjectImpl: the base of snapshot state objects.
package unnamed;

public abstract class StateRecordBase {
}
