// Stand-in for the UI toolkit's cursor Brush (as a text field takes it); the stand-in text field only passes it on.
package unnamed;

public interface InputState {
}
