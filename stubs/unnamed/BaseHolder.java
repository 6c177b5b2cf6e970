// Stand-in for the library base class of value holders that IntegerHolder extends (no members are called).
package unnamed;

public abstract class BaseHolder {
}
