// Stand-in for the library value that a ByteSwitchFunction branch receives and ignores (no members are called).
package unnamed;

public interface PartialResult {
}
