// Stand-in for the library marker type that ExtendedMarker extends and a ByteSwitchFunction branch receives (no members are called).
package unnamed;

public class Marker {
}
