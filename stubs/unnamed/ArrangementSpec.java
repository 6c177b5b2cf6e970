// Stand-in for the UI toolkit's Arrangement.HorizontalOrVertical: an arrangement usable on both axes.
package unnamed;

public interface ArrangementSpec extends HorizontalArrangement {
}
