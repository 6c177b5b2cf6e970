/*
 * Describes an item that matches a key and labels it.
 */
package unnamed;

public interface FilterItem {
   boolean matches(OriginalMarkerKey key);

   String getLabel(OriginalMarkerKey key);

   String getDescription();
}
