// Stand-in for the library base class that InstanceHolder extends (no members are called).
package unnamed;

public abstract class HolderBase {
}
