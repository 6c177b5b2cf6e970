// Stand-in for the date-time library's Copyable: a parse output that can be copied.
package unnamed;

public interface CopyableValue {
    Object copy();
}
