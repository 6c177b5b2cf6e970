// Stand-in for the result view that LayoutSizeSource would give (no members are called).
package unnamed;

public interface ResultView {
}
