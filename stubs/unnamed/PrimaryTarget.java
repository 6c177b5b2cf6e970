// Stand-in for the first known kind of CheckTarget (no members are called).
package unnamed;

public interface PrimaryTarget extends CheckTarget {
}
