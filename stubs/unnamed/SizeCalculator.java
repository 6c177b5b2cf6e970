package unnamed;

/** Stand-in for the UI toolkit's size calculation that a list item's measure policy keeps (no member of it is called there). */
public interface SizeCalculator {
}
