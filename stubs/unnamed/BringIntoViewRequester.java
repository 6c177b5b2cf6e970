// Stand-in for the UI toolkit's BringIntoViewRequester that a text field's layout state holds; nothing asks it to scroll here.
package unnamed;

public final class BringIntoViewRequester {
}
