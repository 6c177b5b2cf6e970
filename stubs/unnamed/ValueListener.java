// Stand-in for a UI toolkit value callback (a text field's onValueChange): receives a new value.
package unnamed;

public interface ValueListener {
    void onValue(Object value);
}
