// Stand-in for the UI toolkit's bottom-sheet state that a dismissible sheet reports; no members are called.
package unnamed;

public class SheetState {
}
