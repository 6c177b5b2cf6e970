// Stand-in for the UI toolkit's KeyboardActionHandler as the first commit names it: the action a text field runs on its IME action.
package unnamed;

public interface Listener extends InputActionHandler {
    void onEvent(Signal event);
}
