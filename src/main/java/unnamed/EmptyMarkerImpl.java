/*
 * A final Key subtype that adds no fields or methods.
 */
package unnamed;

public final class EmptyMarkerImpl extends Key {
}
