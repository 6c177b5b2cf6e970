// Stand-in for the library value that a ByteSwitchFunction branch receives and only checks for null (no members are called).
package unnamed;

public interface CallQueue {
}
