// Stand-in for the second known kind of CheckTarget (no members are called).
package unnamed;

public interface SecondaryTarget extends CheckTarget {
}
