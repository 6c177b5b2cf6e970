// Stand-in for the UI toolkit's font load result holder: the typeface once it is loaded (null before).
package unnamed;

public class FontLoadState {
    public Object typeface;
}
