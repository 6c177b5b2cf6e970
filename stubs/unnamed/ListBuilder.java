// Stand-in for the UI toolkit's LazyListScope: the items of a lazy list, each a key and its content (a composable lambda of the item scope).
package unnamed;

import java.util.ArrayList;

public final class ListBuilder {
    public final ArrayList<Object> keys = new ArrayList<>();
    public final ArrayList<Object> contents = new ArrayList<>();

    /** item(key, contentType, content): bit 2 of mask leaves the content type unset. */
    public static void addItem(ListBuilder scope, Object key, Object content, int mask) {
        scope.keys.add(key);
        scope.contents.add(content);
    }
}
