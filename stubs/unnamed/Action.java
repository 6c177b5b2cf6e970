// Stand-in for the UI toolkit's FocusRequester as focus elements hold it: the handle that a focus host registers.
package unnamed;

public class Action {
}
