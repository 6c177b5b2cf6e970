// Stand-in for the library base class of the singletons DefaultInstanceHolder and SingletonHolder (no members are called).
package unnamed;

public abstract class SingletonBase {
}
