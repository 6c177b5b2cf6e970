package unnamed;

/** Stand-in for the UI toolkit's Painter as an image load result holds it (no members are called). */
public interface PainterSource {
}
