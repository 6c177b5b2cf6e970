// Stand-in for the UI toolkit's view of a layout's result (unsupported here).
package unnamed;

public interface LayoutSizeSource {
    ResultView resultView();
}
