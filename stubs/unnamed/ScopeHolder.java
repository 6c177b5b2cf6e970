// Stand-in for the UI toolkit's text field decoration box; the stand-in text field only passes it on.
package unnamed;

public interface ScopeHolder {
}
