/*
 * A final Marker subclass that adds no members of its own.
 */
package unnamed;

public final class ExtendedMarker extends Marker {}
